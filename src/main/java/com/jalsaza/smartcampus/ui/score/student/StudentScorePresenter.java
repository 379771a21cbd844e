/*
 * Loads one student's scores through ApiRepository and passes the outcome to a
 * StudentScoreContract.View. Each request's observer is kept in a CompositeDisposable, and stop
 * disposes them all at once.
 */
package com.jalsaza.smartcampus.ui.score.student;

import io.reactivex.observers.DisposableObserver;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

public class StudentScorePresenter implements StudentScoreContract.Presenter {

    private StudentScoreContract.View view;

    private ApiRepository scoreApi;

    private CompositeDisposable compositeDisposable;

    public StudentScorePresenter(StudentScoreContract.View view) {
        this.view = view;

        compositeDisposable = new CompositeDisposable();
        scoreApi = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadScores(long userId) {
        // Called before the request starts. StudentListFragment's showLoading shows the refresh
        // indicator, and onError(Throwable) and onComplete clear it through hideLoading.
        view.showLoading();

        DisposableObserver disposableObserver = new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // Each emission is cast to ScoreByStuIdResult before it is handled.
                handleResult((ScoreByStuIdResult) o);
            }

            public void handleResult(ScoreByStuIdResult result) {
                if (result != null && NumberUtils.isSuccess(result.getCode())) {
                    // A successful reply with a null or empty map becomes showScores(null), which
                    // the view shows as its empty state.
                    if (result.getMap() == null || result.getMap().size() == 0) {
                        view.showScores(null);
                    } else {
                        view.showScores(result.getMap());
                    }
                } else {
                    // A null result shows nothing; onComplete still clears the loading indicator.
                    if (result != null) {
                        view.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // A request error clears the indicator first, then shows the exception's message.
                view.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        };

        // subscribeWith returns the observer itself, so it can be added to the composite.
        compositeDisposable.add(scoreApi.getScoreByStuId(userId)
                .subscribeWith(disposableObserver));
    }

    @Override
    public void stop() {
        // A disposed CompositeDisposable disposes anything added to it later, so a loadScores call
        // after stop has its subscription disposed at once.
        compositeDisposable.dispose();
    }
}
