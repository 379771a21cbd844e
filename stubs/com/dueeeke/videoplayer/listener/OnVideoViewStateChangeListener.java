// Stand-in for the DKPlayer library's video view state listener (com.dueeeke.videoplayer), which
// no registry serves. Only the members the app calls; the app's FullScreenIjkVideoView calls them.
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {

    /**
     * Called when the player's screen state changes.
     */
    void onPlayerStateChanged(int playerState);

    /**
     * Called when the play state changes: 3 playing, 4 paused, 5 played to the end.
     */
    void onPlayStateChanged(int playState);
}
