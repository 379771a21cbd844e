/*
 * Plays one video full screen from the intent's "url" and "title" extras, and when created sends
 * an addHeat request for the "id" extra. The view is built in onCreate, started in onStart and
 * released in onStop, so it starts again each time the activity returns to the foreground. The
 * request's disposable is held in a composite, which onDestroy clears.
 */
package com.jalsaza.smartcampus.ui.material.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * 视频播放（Android 8.0 以下，没有画中画）：the same extras as VideoPiPActivity, "url", "title" and
 * "id".
 */
public class VideoMaterialActivity extends AppCompatActivity {
    private FullScreenIjkVideoView videoView;
    private CompositeDisposable disposables;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new FullScreenIjkVideoView(this);
        setContentView(videoView);
        videoView.setUrl(getIntent().getStringExtra("url"));
        videoView.setTitle(getIntent().getStringExtra("title"));
        videoView.setVideoController(new FullScreenController(this));
        // Opening a video counts a like for it.
        long id = getIntent().getLongExtra("id", 0);
        disposables = new CompositeDisposable();
        // If the "id" extra is missing, 0 is sent. Every callback is empty, so the result and any
        // error are dropped; the request runs only for its effect on the server.
        disposables.add(new ApiRepository().addHeat(id).subscribeWith(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // The video view handles the press first; only when it returns false does the activity
        // take the press and close.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        videoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes a pending addHeat call, so its observer gets no callbacks after the
        // activity is gone.
        disposables.clear();
    }
}
