/*
 * Loads one student's scores by id through ApiRepository and hands them to a ScoreContract.View.
 * loadScores starts the loading indicator and keeps the subscription in a CompositeDisposable that
 * stop() clears. Each emitted result goes through handleResult. Unlike the class-list presenter,
 * failures appear as toasts carrying the server's message or the exception message, not a generic
 * network error.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

public class StudentScorePresenter implements ScoreContract.Presenter {
    private ScoreContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public StudentScorePresenter(ScoreContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing rather than disposing lets later loadScores calls still add subscriptions.
        disposables.clear();
    }

    @Override
    public void loadScores(long stuId) {
        // The view's showLoading starts the spinner here; onComplete or onError below stops it.
        view.showLoading();
        disposables.add(repository.getScoreByStuId(stuId)
                .subscribeWith(new DisposableObserver() {
                    public void handleResult(ScoreByStuIdResult scoreByStuIdResult) {
                        if (scoreByStuIdResult != null &&
                                NumberUtils.isSuccess(scoreByStuIdResult.getCode())) {
                            // A missing or empty list is sent as null so the view shows its empty
                            // image.
                            if (scoreByStuIdResult.getMap() != null && scoreByStuIdResult.getMap().size() != 0) {
                                view.showScores(scoreByStuIdResult.getMap());
                            } else {
                                view.showScores(null);
                            }
                        } else {
                            // A non-success result shows the server's msg. A null result gives no
                            // feedback beyond the spinner stopping when the call completes.
                            if (scoreByStuIdResult != null) {
                                view.showToast(scoreByStuIdResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can be null, in which case showToast receives null.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw observer delivers Object, so the cast assumes the repository
                        // emits only ScoreByStuIdResult.
                        handleResult((ScoreByStuIdResult) o);
                    }
                }));
    }
}
