/*
 * Loads the students, arrangement info and models of one exam schedule from the API repository and
 * forwards them to the view. Each loadArrangement call shows loading and adds its subscription to
 * a shared composite. The subscriber then routes the outcome: a success goes to showExamStudents
 * or showEmpty, an unauthorized response to onError, a failure or thrown error to a toast, and the
 * finish to hideLoading. stop disposes every subscription held in the composite.
 */
package com.jalsaza.smartcampus.ui.exam.student;

import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.entity.result.ExamArrangementInfoResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ExamStudentPresenterImpl implements ExamStudentContract.ExamStudentPresenter {

    private ExamStudentContract.ExamStudentView view;
    private CompositeDisposable subscriptions;
    private ApiRepository repository;
    /**
     * These fields hold the latest successful result. They are written in onSuccess and passed
     * from there to the view.
     */
    private List<ExamStudentResp> students;
    private ExamArrangementInfoResp arrangementInfo;
    private List<ExamModelResp> modelInfo;

    public ExamStudentPresenterImpl(ExamStudentContract.ExamStudentView view) {
        this.view = view;
        subscriptions = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadArrangement(long examScheduleId) {
        view.showLoading();
        subscriptions.add(repository.getExamArrangementInfo(examScheduleId)
                .subscribeWith(new ResultSubscriber<ExamArrangementInfoResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(ExamArrangementInfoResult result) {
                        students = result.getStudents();
                        arrangementInfo = result.getInfo();
                        modelInfo = result.getModelInfo();
                        // A null or empty student list counts as no data, so the empty layout is
                        // shown even when the info and models came back.
                        if (students == null || students.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showExamStudents(students, arrangementInfo, modelInfo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        view.showToast(err);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void stop() {
        subscriptions.dispose();
    }
}
