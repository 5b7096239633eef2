/*
 * Part of the video player stand-in (see NiceVideoPlayer): remembers the player that is playing.
 */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager instance = new NiceVideoPlayerManager();

    private NiceVideoPlayer currentPlayer;

    public static NiceVideoPlayerManager instance() {
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    /**
     * Stops and frees the player that is playing.
     */
    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }
}
