/*
 * Loads a course list from ApiRepository for an id and passes the outcome to the view, with the
 * loading indicator shown for the length of the request. Each subscription goes into a
 * CompositeDisposable, and stop clears it so results that arrive afterwards never reach the view.
 * start does nothing, so loadCourses alone starts work.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.CourseListResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;

public class CourseListPresenter implements CourseListContract.Presenter {
    private CourseListContract.View view;
    private CompositeDisposable compositeDisposable;
    private ApiRepository repository;

    public CourseListPresenter(CourseListContract.View view) {
        this.view = view;
        this.compositeDisposable = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void loadCourses(long courseId) {
        view.showLoading();
        // The observer is a raw type, so onNext gets an Object and casts it to CourseListResult.
        // Any other emitted type would throw in onNext.
        compositeDisposable.add(repository.getCourseList(courseId).subscribeWith(new DisposableObserver() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not run after onError, so the loading indicator has to be hidden
                // here as well.
                view.showNetworkError();
                view.hideLoading();
            }

            public void handleResult(CourseListResult result) {
                // A null result and a code that NumberUtils.isSuccess rejects are both reported as
                // a network error.
                if (result == null || !NumberUtils.isSuccess(result.getCode())) {
                    view.showNetworkError();
                } else {
                    // A missing list and an empty list both become showCourses(null), so the view
                    // needs only one check for no data.
                    if (result.getList() == null || result.getList().size() == 0) {
                        view.showCourses(null);
                    } else {
                        view.showCourses(result.getList());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResult((CourseListResult) o);
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear disposes the pending requests but keeps the container usable, so loadCourses can
        // still be called after stop.
        compositeDisposable.clear();
    }
}
