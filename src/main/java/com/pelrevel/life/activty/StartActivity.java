/*
 * Routes app start through the privacy dialog. If showPrivacy reports that it showed the dialog,
 * accepting opens LauncherActivity and declining only closes this screen. Otherwise
 * LauncherActivity opens at once. Each path finishes this activity.
 */
package com.pelrevel.life.activty;

import android.content.Intent;

import com.pelrevel.life.R;
import com.pelrevel.life.base.BaseActivity;
import com.pelrevel.life.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        boolean showed = PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        // False means no dialog was shown and no click will arrive, so the launch has to happen
        // here.
        if (!showed) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
