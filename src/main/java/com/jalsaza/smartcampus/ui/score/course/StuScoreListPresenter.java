/*
 * Loads student scores for an exam schedule id from ApiRepository and passes them to the view,
 * showing loading before the request and hiding it when it ends. Subscriptions are kept in a
 * CompositeDisposable that stop clears, so results arriving after stop are not delivered. start
 * does nothing.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.StuScoreResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

public class StuScoreListPresenter implements StuScoreListContract.Presenter {
    private StuScoreListContract.View view;
    private CompositeDisposable compositeDisposable;
    private ApiRepository repository;

    public StuScoreListPresenter(StuScoreListContract.View view) {
        this.view = view;
        this.compositeDisposable = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void loadStuScores(String examScheduleId) {
        view.showLoading();
        // Raw observer type: onNext receives an Object and casts it to StuScoreResult, so any
        // other emitted type throws there.
        compositeDisposable.add(repository.getStuScore(examScheduleId).subscribeWith(new DisposableObserver() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // onError ends the stream without onComplete, so loading must be hidden here too.
                view.showNetworkError();
                view.hideLoading();
            }

            public void handleResult(StuScoreResult result) {
                // A null result or a code that NumberUtils.isSuccess rejects is shown as a network
                // error.
                if (result == null || !NumberUtils.isSuccess(result.getCode())) {
                    view.showNetworkError();
                } else {
                    // A null list and an empty list both become showStuScores(null). For example,
                    // a successful reply with zero entries reaches the view as null.
                    if (result.getList() != null && result.getList().size() != 0) {
                        view.showStuScores(result.getList());
                    } else {
                        view.showStuScores(null);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResult((StuScoreResult) o);
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear disposes the running requests but leaves the container open, so loadStuScores
        // still works after stop.
        compositeDisposable.clear();
    }
}
