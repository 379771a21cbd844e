/*
 * Presenter for the progress page; it keeps the view, a disposable set and a repository, and stop
 * clears the set's subscriptions.
 */
package com.jalsaza.smartcampus.ui.homework.progress;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

public class HomeworkProgressPresenter implements HomeworkProgressContract.Presenter {

    private CompositeDisposable disposables;
    private HomeworkProgressContract.View view;
    private ApiRepository repository;

    public HomeworkProgressPresenter(HomeworkProgressContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
            // clear disposes every held subscription but leaves the set usable, so it can be
            // restarted after stop.
            disposables.clear();
    }
}
