package com.pelrevel.life.activty;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.pelrevel.life.fragment.HomeFragment;
import com.pelrevel.life.fragment.MeFragment;
import com.pelrevel.life.fragment.NoteFragment;
import com.pelrevel.life.fragment.Tab2Fragment;

/**
 * The main screen: four tabs under a bottom bar. Each fragment is added once and then shown or
 * hidden, so its init() runs only once.
 */
public class LauncherActivity extends BaseActivity {

    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new NoteFragment(), new MeFragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_video, R.id.tab_note, R.id.tab_me};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a restart the fragment manager brings back the fragments it had; those are used.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.container, fragments[i], "tab" + i);
            }
        }
        transaction.commitNow();
        RadioGroup tabBar = findViewById(R.id.tab_bar);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction showHide = manager.beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == checkedId) {
                    showHide.show(fragments[i]);
                } else {
                    showHide.hide(fragments[i]);
                }
            }
            showHide.commitNow();
        });
        tabBar.check(R.id.tab_home);
    }
}
