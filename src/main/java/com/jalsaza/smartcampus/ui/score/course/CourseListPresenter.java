package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.CourseListResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import O000000o.O000000o.O0000O0o.O00000o0;
import O000000o.O000000o.O00000Oo.O000000o_2;

public class CourseListPresenter implements CourseListContract.Presenter {
    private CourseListContract.View2 view;
    private O000000o_2 compositeDisposable;
    private ApiRepository api;

    public CourseListPresenter(CourseListContract.View2 view) {
        this.view = view;
        this.compositeDisposable = new O000000o_2();
        this.api = new ApiRepository();
    }

    @Override
    public void loadCourses(long classId) {
        view.onError();
        compositeDisposable.O000000o(api.getCourseList(classId).subscribeWith(new O00000o0() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.showNetworkError();
            }

            public void handleResult(CourseListResult result) {
                if (result == null || !NumberUtils.isSuccess(result.getCode())) {
                    view.showNetworkError();
                } else {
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
    public void start3() {

    }

    @Override
    public void stop() {
        compositeDisposable.O00000Oo();
    }
}
