/*
 * Fetches the class list through ApiRepository and passes the outcome to a ClassListContract.View.
 * loadClasses starts the loading indicator, subscribes to the repository call and keeps the
 * subscription in a CompositeDisposable so that stop() can cancel it. Each emitted result is
 * sorted into one of three cases: a non-empty list, null for no classes, or a network error.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.ClassResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

public class ClassListPresenter implements ClassListContract.Presenter {
    private ClassListContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public ClassListPresenter(ClassListContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear() disposes pending requests but leaves the container usable, so loadClasses can
        // still register new subscriptions after stop.
        disposables.clear();
    }

    @Override
    public void loadClasses() {
        // The view's showLoading starts the spinner here; onComplete or onError below stops it.
        view.showLoading();
        disposables.add(repository.getClasses()
                .subscribeWith(new DisposableObserver() {
                    public void handleResult(ClassResult classResult) {
                        // A null result and a non-success code are handled alike and reported as a
                        // network error, the same as a transport failure.
                        if (classResult != null &&
                                NumberUtils.isSuccess(classResult.getCode())) {
                            if (classResult.getClassList() != null &&
                                    classResult.getClassList().size() != 0) {
                                view.showClasses(classResult.getClassList());
                            } else {
                                view.showClasses(null);//数据为空
                            }
                        } else {
                            view.showNetworkError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner has to be stopped here as well, because RxJava never calls
                        // onComplete after onError.
                        view.showNetworkError();
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so each item arrives as Object and is cast; any
                        // other type would throw ClassCastException.
                        handleResult((ClassResult) o);
                    }
                }));
    }
}
