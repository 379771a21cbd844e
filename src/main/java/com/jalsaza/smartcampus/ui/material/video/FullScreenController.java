/*
 * Overlay laid on top of FullScreenIjkVideoView that shows the title and a single play-state
 * button. The video view calls setVideoView, setTitle and setPlayState on it when it is attached
 * and on every state change, so playState mirrors the player. A tap on the button then chooses
 * pause, replay or play from that mirrored state. The setters are package-private, so only classes
 * in this package drive it.
 */
package com.jalsaza.smartcampus.ui.material.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;

/**
 * 播放控制层：shows the title and one button that pauses, plays or replays by the play state.
 */
public class FullScreenController extends FrameLayout {
    private TextView tvVideoTitle;
    private ImageView ivPlayState;
    private FullScreenIjkVideoView videoView;
    private int playState;

    public FullScreenController(Context context) {
        super(context);
        // attachToRoot is true, which inflates the layout straight into this FrameLayout, so the
        // findViewById calls below find its views.
        LayoutInflater.from(context).inflate(R.layout.layout_full_screen_controller, this, true);
        tvVideoTitle = findViewById(R.id.tv_video_title);
        ivPlayState = findViewById(R.id.iv_play_state);
        ivPlayState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setVideoController has linked a player.
                if (videoView == null) {
                    return;
                }
                switch (playState) {
                    case FullScreenIjkVideoView.STATE_PLAYING:
                        videoView.pause();
                        break;
                    // At the end of the video, retry resets the position before starting; start
                    // alone would be called on a finished video.
                    case FullScreenIjkVideoView.STATE_PLAYBACK_COMPLETED:
                        videoView.retry();
                        break;
                    // Paused, and the initial state before any change arrives, both land here and
                    // start playback.
                    default:
                        videoView.start();
                        break;
                }
            }
        });
    }

    void setVideoView(FullScreenIjkVideoView videoView) {
        this.videoView = videoView;
    }

    void setTitle(String title) {
        tvVideoTitle.setText(title);
    }

    /**
     * The button offers what can be done next: pause while playing, replay at the end, play
     * otherwise.
     */
    void setPlayState(int playState) {
        this.playState = playState;
        switch (playState) {
            case FullScreenIjkVideoView.STATE_PLAYING:
                ivPlayState.setImageResource(R.drawable.dkplayer_ic_action_pause);
                break;
            case FullScreenIjkVideoView.STATE_PLAYBACK_COMPLETED:
                ivPlayState.setImageResource(R.drawable.dkplayer_ic_action_replay);
                break;
            default:
                ivPlayState.setImageResource(R.drawable.dkplayer_ic_action_play_arrow);
                break;
        }
    }
}
