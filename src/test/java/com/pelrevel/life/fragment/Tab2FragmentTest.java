/*
 * Robolectric tests for the videos tab and the SimplePlayer screen. One taps a video in the tab's
 * two-column grid and follows the started intent into the player, checking the VideoView got the
 * video's address and started. The other drives full screen and Back on a player built from a
 * hand-made intent, and checks that destroying the screen stops playback. find walks the view tree
 * to reach views the player builds in code, and tapVideo is public static so other tests can reuse
 * the tap.
 */
package com.pelrevel.life.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrevel.life.R;
import com.pelrevel.life.Views;
import com.pelrevel.life.activty.LauncherActivity;
import com.pelrevel.life.activty.SimplePlayer;
import com.pelrevel.life.adapter.Tab2Adapter;
import com.pelrevel.life.entity.VideoInfo;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {

    /**
     * Depth-first search that returns the first view of that type, the view itself included, or
     * null when there is none; a view that is not a ViewGroup fails the loop test at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the video at that position on the videos tab and returns the intent that it starts.
     */
    public static Intent tapVideo(LauncherActivity launcher, int position) {
        launcher.findViewById(R.id.tab_video).performClick();
        Tab2Fragment videos = (Tab2Fragment) launcher.getSupportFragmentManager().findFragmentByTag("tab1");
        Views.row(videos.list, position).performClick();
        Views.idle();
        // Null if the tap started nothing.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void tappingAVideoPlaysItInSimplePlayer() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Tab2Fragment videos = (Tab2Fragment) launcher.getSupportFragmentManager().findFragmentByTag("tab1");
        // 16 videos laid out in a grid of 2 columns.
        assertEquals(16, videos.list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) videos.list.getLayoutManager()).getSpanCount());
        // Item 5 is read before the tap, so the extras and the player can be compared with it.
        VideoInfo video = ((Tab2Adapter) videos.list.getAdapter()).getItem(5);

        Intent intent = tapVideo(launcher, 5);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getTitle(), intent.getStringExtra("title"));
        assertEquals(video.getUrl(), intent.getStringExtra("url"));

        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // The shadow records the URI the VideoView was given and the last playback call made on
        // it.
        ShadowVideoView playing = shadowOf(find(player.getWindow().getDecorView(), VideoView.class));
        assertEquals(video.getUrl(), playing.getVideoURIString());
        assertEquals(ShadowVideoView.START, playing.getCurrentVideoState());
        assertTrue(Views.texts(player.getWindow().getDecorView()).contains(video.getTitle()));
    }

    @Test
    public void backLeavesFullScreenFirstAndClosingReleasesThePlayer() {
        // Built by hand, so this test does not go through the videos tab.
        Intent intent = new Intent().putExtra("title", "西湖").putExtra("url", "file:///android_asset/v.mp4");
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        VideoView video = find(player.getWindow().getDecorView(), VideoView.class);

        // The first Button inside the player is the controller's full-screen button.
        find(videoPlayer, Button.class).performClick();
        assertTrue(videoPlayer.isFullScreen());
        // The first Back only leaves full screen; the screen stays open.
        player.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());

        player.onBackPressed();
        assertTrue(player.isFinishing());
        // The VideoView was found before full screen moved it; its STOP state after destroy shows
        // that closing released the player.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
