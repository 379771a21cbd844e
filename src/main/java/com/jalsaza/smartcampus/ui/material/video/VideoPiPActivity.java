/*
 * Plays one video, taken from the launching intent's "url" and "title" extras, in a full-width
 * view, and moves it into picture-in-picture when the user presses back during playback. A
 * play-state listener keeps a single picture-in-picture action in step with the player. That
 * action broadcasts a "media_control" intent with a control_type extra, and while in
 * picture-in-picture a receiver maps 1, 2 and 3 onto start, pause and retry. Leaving
 * picture-in-picture unregisters that receiver and restores the controller and the sized layout.
 * On creation the activity also sends the "id" extra to addHeat, and the subscription is held in
 * disposables until onDestroy clears it.
 */
package com.jalsaza.smartcampus.ui.material.video;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Rational;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.result.Result;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;

@RequiresApi(api = 26)
public class VideoPiPActivity extends AppCompatActivity {
    /**
     * Set to true in onCreate. Because it is static, all instances share it.
     */
    public static boolean isActive = false;
    private FullScreenIjkVideoView videoView;
    private FullScreenController controller;
    private CompositeDisposable disposables;
    /**
     * A single builder is reused for both the aspect ratio and the actions, so setPipAction and
     * onBackPressed both act on the same settings.
     */
    private final PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder();
    private int screenWidth;
    private BroadcastReceiver controlReceiver;

    /**
     * Replaces the whole action list with one action, so only one control is shown at a time. Each
     * caller passes a request code equal to its control value. With flags 0, a matching
     * PendingIntent is reused with its original extras, and that stays correct because each code
     * always carries the same control_type.
     */
    void setPipAction(@DrawableRes int icon, String title, int value, int requestCode) {
        ArrayList<RemoteAction> actions = new ArrayList<>();
        PendingIntent action = PendingIntent.getBroadcast(this, requestCode, new Intent("media_control").putExtra("control_type", value), 0);
        actions.add(new RemoteAction(Icon.createWithResource(this, icon), title, title, action));
        pipParamsBuilder.setActions(actions);
        setPictureInPictureParams(pipParamsBuilder.build());
    }

    @Override
    public void onBackPressed() {
        // Only a playing video tries picture-in-picture, at 16:9. If the system refuses, the
        // player's own back handling is tried. Only when both decline, or nothing is playing, does
        // the normal back run.
        if (videoView.isPlaying()) {
            pipParamsBuilder.setAspectRatio(new Rational(16, 9)).build();
            if (enterPictureInPictureMode(pipParamsBuilder.build()) || videoView.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoPiPActivity.isActive = true;
        videoView = new FullScreenIjkVideoView(this);
        setContentView(videoView);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Height is the width times 9/16 in integer math, plus one. For example, a 1080-pixel
        // width gives 1080*9/16 = 607, then 608.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1));
        videoView.setUrl(getIntent().getStringExtra("url"));
        videoView.setTitle(getIntent().getStringExtra("title"));
        controller = new FullScreenController(this);
        videoView.setVideoController(controller);
        videoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Offer the picture-in-picture action that fits the new play state
                switch (playState) {
                    // Playing offers control value 2, which the receiver turns into pause().
                    // Paused offers 1 (start), and completed offers 3 (retry). Any other state
                    // keeps the previous action.
                    case FullScreenIjkVideoView.STATE_PLAYING: {
                        setPipAction(R.drawable.dkplayer_ic_action_pause, "暂停", 2, 2);
                        break;
                    }
                    case FullScreenIjkVideoView.STATE_PAUSED: {
                        setPipAction(R.drawable.dkplayer_ic_action_play_arrow, "播放", 1, 1);
                        break;
                    }
                    case FullScreenIjkVideoView.STATE_PLAYBACK_COMPLETED: {
                        setPipAction(R.drawable.dkplayer_ic_action_replay, "重新播放", 3, 3);
                        break;
                    }
                }
            }
        });
        // A missing "id" extra falls back to 0, and that value is still sent to addHeat. The
        // observer does nothing with the result, completion or error.
        long id = getIntent().getLongExtra("id", 0);
        disposables = new CompositeDisposable();
        disposables.add(new ApiRepository().addHeat(id).subscribeWith(new DisposableObserver<Result>() {
            public void handleResult(Result result) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Result result) {
                handleResult(result);
            }
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the addHeat subscription, so its observer is not called after the
        // activity is destroyed.
        disposables.clear();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // On entry, the controller is detached and the view wraps its content, so the small window
        // shows only video. The receiver exists only during this span, so action taps are handled
        // only while in picture-in-picture.
        if (isInPictureInPictureMode) {
            videoView.setVideoController(null);
            videoView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            controlReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Intents without the "media_control" action are ignored. A missing
                    // control_type reads as 0, which matches no case.
                    if (intent == null || !"media_control".equals(intent.getAction())) {
                        return;
                    }
                    switch (intent.getIntExtra("control_type", 0)) {
                        case 1:
                            videoView.start();
                            break;
                        case 2:
                            videoView.pause();
                            break;
                        case 3:
                            videoView.retry();
                            break;
                    }
                }
            };
            registerReceiver(controlReceiver, new IntentFilter("media_control"));
        } else {
            // Undoes the entry steps: it drops the receiver, restores the same 9/16 sizing as
            // onCreate, reattaches the controller and asks for a new layout pass.
            unregisterReceiver(controlReceiver);
            controlReceiver = null;
            videoView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth * 9 / 16 + 1));
            videoView.setVideoController(controller);
            videoView.requestLayout();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: the player is released whenever the activity stops, and start is
        // called each time it becomes visible again.
        videoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.release();
    }
}
