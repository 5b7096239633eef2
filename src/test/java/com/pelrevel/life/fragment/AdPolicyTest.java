/*
 * Robolectric tests of when ads appear. AdCounter listens on EventBus for the close event each
 * shown video or dialog ad posts. Each test sets AdConfig fields or AdActivity.lastWatchVideo,
 * taps through screens, and compares the counts of ads and opened screens. These values are
 * static, so resetPolicy restores them after every test.
 */
package com.pelrevel.life.fragment;

import android.content.Intent;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.activty.GlDetailActivity;
import com.pelrevel.life.activty.LauncherActivity;
import com.pelrevel.life.activty.NoteActivity;
import com.pelrevel.life.activty.SimplePlayer;
import com.pelrevel.life.ad.ADCloseEvent;
import com.pelrevel.life.ad.ADDialogCloseEvent;
import com.pelrevel.life.ad.AdActivity;
import com.pelrevel.life.ad.AdConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdPolicyTest {

    /**
     * Counts the ads that the ad service stand-in shows: each one posts its close event.
     */
    public static class AdCounter {
        int videos;
        int dialogs;

        @Subscribe
        public void onVideoClosed(ADCloseEvent event) {
            videos++;
        }

        @Subscribe
        public void onDialogClosed(ADDialogCloseEvent event) {
            dialogs++;
        }
    }

    private final AdCounter ads = new AdCounter();
    private LauncherActivity launcher;

    @Before
    public void countAds() throws ReflectiveOperationException {
        // A fresh bus, as in a new process: screens of earlier tests stay registered on the old one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Nulling the static field makes the next getDefault() build a new bus.
        bus.set(null, null);
        EventBus.getDefault().register(ads);
    }

    @After
    public void resetPolicy() {
        EventBus.getDefault().unregister(ads);
        // Statics outlive a test, so leaving these set would change which ads the next test sees.
        AdConfig.vacation = AdConfig.VACATION_WORKING;
        AdConfig.adDisable = false;
        AdActivity.lastWatchVideo = 0;
    }

    /**
     * Checks that exactly one screen was started and that it is the given one.
     */
    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // No other screen answered the same close event.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void onHolidaysEachTapOpensItsScreenOnceTheVideoAdCloses() throws InterruptedException {
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        HomeFragment home = (HomeFragment) launcher.getSupportFragmentManager().findFragmentByTag("tab0");
        // The guide list fills from background work, so the looper runs until the list has rows.
        Views.waitFor(() -> home.list2.getAdapter().getItemCount() > 0);
        Views.row(home.list2, 0).performClick();
        Views.idle();
        assertOpened(GlDetailActivity.class);
        // Each tap passes through one video ad, so the count rises by one per opened screen: 1
        // here, 2 after the video, 3 after the new note.
        assertEquals(1, ads.videos);

        Tab2FragmentTest.tapVideo(launcher, 0);
        assertEquals(2, ads.videos);
        launcher.findViewById(R.id.tab_note).performClick();
        launcher.findViewById(R.id.add).performClick();
        Views.idle();
        assertOpened(NoteActivity.class);
        assertEquals(3, ads.videos);
        // curVideoClass is expected to be cleared once the last video ad has closed.
        assertNull(AdActivity.curVideoClass);
    }

    @Test
    public void adDisableSkipsEveryAd() {
        AdConfig.vacation = AdConfig.VACATION_HOLIDAY;
        AdConfig.adDisable = true;
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent play = Tab2FragmentTest.tapVideo(launcher, 1);
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // The player is also set up, so any ad it showed would be counted too.
        Robolectric.buildActivity(SimplePlayer.class, play).setup();
        assertEquals(0, ads.videos);
        assertEquals(0, ads.dialogs);
        // lastWatchVideo must stay at 0 while ads are disabled.
        assertEquals(0, AdActivity.lastWatchVideo);
    }

    @Test
    public void dialogAdsComeOutsideWorkingHoursAtMostOncePerInterval() {
        // With the working-hours setting, opening a note screen shows no dialog ad.
        Robolectric.buildActivity(NoteActivity.class).setup();
        assertEquals(0, ads.dialogs);

        AdConfig.vacation = AdConfig.VACATION_OFF_WORK;
        Robolectric.buildActivity(NoteActivity.class).setup();
        assertEquals(1, ads.dialogs);
        // A second open right after the first falls within the interval, so the count stays at 1.
        Robolectric.buildActivity(NoteActivity.class).setup();
        assertEquals(1, ads.dialogs);

        // Moving the last time back by one full WatchVideoDelay makes the interval look elapsed,
        // so the next open shows a second dialog.
        AdActivity.lastWatchVideo -= AdActivity.WatchVideoDelay;
        Robolectric.buildActivity(NoteActivity.class).setup();
        assertEquals(2, ads.dialogs);
    }
}
