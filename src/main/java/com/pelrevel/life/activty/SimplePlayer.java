/*
 * Plays one video from a URL in a NiceVideoPlayer with a TxVideoPlayerController, titled from the
 * intent extras that playVideo() sets. init() wires the back button, starts playback at once and
 * asks the ad base class to show two banners. A back press leaves full screen first and only
 * otherwise goes through normal back handling. onDestroy releases the player through the shared
 * NiceVideoPlayerManager.
 */
package com.pelrevel.life.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelrevel.life.R;
import com.pelrevel.life.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());

        initVideoPlayer();

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // The same title appears in the top bar and in the player controller.
        topBar.setTitle(title);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is attached before start(), so playback begins with its title and
        // controls in place.
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void onDestroy() {
        // Release goes through the process-wide manager instance rather than the bound view. It
        // runs before super.onDestroy().
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, a back press only exits full screen and the activity stays open.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
