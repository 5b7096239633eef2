/*
 * Stand-in for the video player library com.xiao.nicevideoplayer, which no registry serves. A small
 * working replacement with only what this app calls: it plays the address through Android's own
 * VideoView, shows its controller over the picture, and can fill the screen and leave it again.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private final FrameLayout container;
    private final VideoView videoView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        videoView = new VideoView(context);
        container.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only Android's own player is here, so the type changes nothing.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        if (headers == null) {
            videoView.setVideoURI(Uri.parse(url));
        } else {
            videoView.setVideoURI(Uri.parse(url), headers);
        }
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.start();
    }

    void release() {
        videoView.stopPlayback();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Moves the picture and its controller over the whole window.
     */
    void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        removeView(container);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /**
     * Puts the picture and its controller back in this view.
     */
    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
    }
}
