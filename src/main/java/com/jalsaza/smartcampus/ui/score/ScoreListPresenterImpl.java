/*
 * Loads a class's score data with one ApiRepository request and hands it to the view's course and
 * student tabs. The spinner starts before the request, and onComplete or onError stops it. A
 * failed result shows the empty state instead of lists; otherwise the course tab is selected after
 * both lists are delivered. stop disposes the pending request.
 */
package com.jalsaza.smartcampus.ui.score;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.ScoreResult;
import com.jalsaza.smartcampus.network.ApiRepository;

public class ScoreListPresenterImpl implements ScoreListContract.ScoreListPresenter {
    private ScoreListContract.ScoreListView view;

    private CompositeDisposable disposables;
    private ApiRepository repository;

    public ScoreListPresenterImpl(ScoreListContract.ScoreListView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void selectTab(int position) {
        // Position 0 selects courses and 1 selects students; any other value changes nothing.
        if (position == 0) {
            view.showCourseTab();
        } else if (position == 1) {
            view.showStudentTab();
        }
    }

    @Override
    public void loadScores(long classId) {
        view.showLoading();
        // 获取本班成绩信息
        disposables.add(repository.getScore(classId).subscribeWith(new DisposableObserver<ScoreResult>() {
            @Override
            public void onNext(ScoreResult result) {
                // A null result or a code that NumberUtils.isSuccess rejects ends here, so neither
                // list is updated by this response.
                if (result == null || !NumberUtils.isSuccess(result.getCode())) {
                    // 获取失败
                    view.showEmpty();
                    return;
                }
                // 课程信息
                if (result.getCourseList() == null || result.getCourseList().size() == 0) {
                    view.showCourses(null);
                } else {
                    view.showCourses(result.getCourseList());
                }
                // 学生信息
                if (result.getStudentList() == null || result.getStudentList().size() == 0) {
                    view.showStudents(null);
                } else {
                    view.showStudents(result.getStudentList());
                }
                // 显示课程成绩列表
                selectTab(0);
            }

            @Override
            public void onError(Throwable t) {
                // RxJava never calls onComplete after onError, so the spinner has to be stopped
                // here as well.
                view.hideLoading();
                // 错误
                view.showEmpty();
            }

            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }));
    }

    @Override
    public void stop() {
        disposables.dispose();
    }
}
