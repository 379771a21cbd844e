/*
 * Checks the length of the submitted feedback and answers the view with one of two toast messages;
 * submit makes no call outside the view.
 */
package com.jalsaza.smartcampus.ui.suggestion;

import android.text.TextUtils;

import com.jalsaza.smartcampus.network.ApiRepository;
import io.reactivex.disposables.CompositeDisposable;

public class SuggestionPresenter implements SuggestionContract.Presenter {

    private SuggestionContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public SuggestionPresenter(SuggestionContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void submit(String describes) {
        // Null or empty text fails the first test; otherwise at least 10 characters are needed, so
        // 9 characters get the second message and 10 get the first.
        if (!TextUtils.isEmpty(describes) && describes.length() >= 10) {
            view.showToast("该功能暂未开放");
        } else {
            view.showToast("描述长度不能少于10个字");
        }
    }

    @Override
    public void stop() {
        // Disposes whatever disposables holds when the view stops.
        disposables.dispose();
    }

}
