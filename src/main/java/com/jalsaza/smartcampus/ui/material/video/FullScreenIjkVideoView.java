/*
 * Wraps Android's VideoView in a black FrameLayout and keeps a play state of its own. start, pause
 * and the completion callback all go through setPlayState, and retry goes through start.
 * setPlayState stores the state, updates the attached controller and then notifies each listener
 * in the order it was added. setUrl must come before start, since start plays whatever path is
 * set; after release, start reopens the stored url.
 */
package com.jalsaza.smartcampus.ui.material.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放控件：the framework's VideoView plays the url, an optional FullScreenController lies on
 * top of it, and every play state change goes to the listeners and the controller.
 */
public class FullScreenIjkVideoView extends FrameLayout {
    /**
     * Public so the controller and listeners can compare against them; setPlayState is only ever
     * called with these three values.
     */
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private VideoView videoView;
    private FullScreenController controller;
    private List<OnVideoViewStateChangeListener> listeners = new ArrayList<>();
    private String url;
    private String title;
    private int playState;
    /**
     * release drops the media player, so the next start opens the url again.
     */
    private boolean released;

    public FullScreenIjkVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
        // The path goes to the VideoView at once and is also kept in url, so start can set it
        // again after a release.
        videoView.setVideoPath(url);
    }

    public void setTitle(String title) {
        this.title = title;
        if (controller != null) {
            controller.setTitle(title);
        }
    }

    /**
     * Replaces the controller on top of the video; null leaves the bare video.
     */
    public void setVideoController(FullScreenController controller) {
        // The old controller is removed from the view tree first, so at most one controller sits
        // over the video.
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            // The new controller gets the current title and state right away, so it shows the
            // right button even when attached after playback began.
            controller.setVideoView(this);
            controller.setTitle(title);
            controller.setPlayState(playState);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * The view keeps no screen state of its own that back would undo, so back is left to the
     * activity.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void start() {
        if (released) {
            videoView.setVideoPath(url);
            // Cleared here, so only the first start after a release reopens the path.
            released = false;
        }
        videoView.start();
        // The state is set to playing as soon as start is requested, without waiting for the
        // player to finish preparing.
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        videoView.pause();
        setPlayState(STATE_PAUSED);
    }

    /**
     * 重新播放：plays again from the beginning.
     */
    public void retry() {
        // seekTo comes before start so the position is reset before playback resumes.
        videoView.seekTo(0);
        start();
    }

    public void release() {
        videoView.stopPlayback();
        // The play state is left as it was, so the controller and the listeners keep their last
        // state until start is called again.
        released = true;
    }

    private void setPlayState(int playState) {
        this.playState = playState;
        if (controller != null) {
            controller.setPlayState(playState);
        }
        for (OnVideoViewStateChangeListener listener : listeners) {
            listener.onPlayStateChanged(playState);
        }
    }
}
