/*
 * Robolectric tests of the first-start flow. StartActivity keeps showing the privacy dialog until
 * the user agrees. Agreeing opens LauncherActivity with its four tab fragments, and disagreeing
 * closes without starting anything. Within one test the agreement persists across starts, so a
 * second start sees the first one's answer.
 */
package com.pelrevel.life.activty;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.fragment.HomeFragment;
import com.pelrevel.life.fragment.MeFragment;
import com.pelrevel.life.fragment.NoteFragment;
import com.pelrevel.life.fragment.Tab2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clicks one button of the newest alert dialog, then idles the looper so the click's result is
     * applied.
     */
    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Views.idle();
    }

    @Test
    public void firstStartAsksAndAgreeingOpensTheFourTabs() {
        StartActivity start = start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // Copied, so the check after switching tabs compares against the fragments as they were
        // first added.
        List<Fragment> fragments = new ArrayList<>(launcher.getSupportFragmentManager().getFragments());
        List<Class<?>> classes = new ArrayList<>();
        for (Fragment fragment : fragments) {
            classes.add(fragment.getClass());
        }
        // The order follows LauncherActivity's array, which adds the fragments under tags tab0 to
        // tab3.
        assertEquals(Arrays.asList(HomeFragment.class, Tab2Fragment.class, NoteFragment.class, MeFragment.class), classes);
        // Home is checked at start, so it is shown and the Me tab is hidden.
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(3).isHidden());

        // Switching tabs shows and hides the same four fragments; none is added again.
        launcher.findViewById(R.id.tab_me).performClick();
        launcher.findViewById(R.id.tab_home).performClick();
        launcher.findViewById(R.id.tab_me).performClick();
        assertEquals(fragments, launcher.getSupportFragmentManager().getFragments());
        // After ending on Me, visibility is the reverse of the start.
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(3).isHidden());
    }

    @Test
    public void afterAgreeingTheNextStartOpensTheMainScreenAtOnce() {
        start();
        click(AlertDialog.BUTTON_POSITIVE);

        StartActivity again = start();
        // Only the first start's dialog was ever shown; the second start opens the main screen
        // without asking.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextTime() {
        StartActivity start = start();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        // Null means no next screen was started after disagreeing.
        assertNull(shadowOf(start).getNextStartedActivity());

        StartActivity again = start();
        // Disagreeing stores nothing, so the next start shows the dialog again and stays open.
        assertFalse(again.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
