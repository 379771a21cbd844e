/*
 * Fetches the exam evaluation list from ApiRepository and sends each outcome to the view.
 * loadExams() shows the spinner, subscribes, and keeps the subscription in a CompositeDisposable
 * that stop() clears. The ResultSubscriber callbacks handle the outcomes separately: unauthorized
 * leads to the view's onError(), success to showExams() or showEmpty(), a failure message or a
 * throwable to a toast. onFinished() hides the spinner.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.entity.result.ExamEvaluationListResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ExamEvaluationPresenterImpl implements ExamEvaluationContract.ExamEvaluationPresenter {
    private ExamEvaluationContract.ExamEvaluationView view;
    private CompositeDisposable disposables;
    private ApiRepository repository;
    /**
     * Holds the list from the latest successful response and is replaced, even by null, on each
     * success.
     */
    private List<ExamResp> exams;

    public ExamEvaluationPresenterImpl(ExamEvaluationContract.ExamEvaluationView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    /**
     * Calls disposables.clear(). loadExams() hands every request's subscription to disposables.
     */
    @Override
    public void stop() {
        // RxJava's clear() disposes the pending requests so their callbacks no longer reach the
        // view. Unlike dispose(), it leaves the container usable for later loadExams() calls.
        disposables.clear();
    }

    @Override
    public void loadExams() {
        view.showLoading();
        disposables.add(repository.getExamEvaluationList().subscribeWith(new ResultSubscriber<ExamEvaluationListResult>() {
            @Override
            public void onUnauthorized() {
                view.onError();
            }

            @Override
            public void onSuccess(ExamEvaluationListResult examEvaluationListResult) {
                exams = examEvaluationListResult.getList();
                // Null and empty lists both lead to showEmpty(). For example, a response with zero
                // exams hides the RecyclerView and shows the empty layout.
                if (exams == null || exams.size() == 0) {
                    view.showEmpty();
                } else {
                    view.showExams(exams);
                }
            }

            @Override
            public void onFailure(String message) {
                // Shows the server-supplied message as is. onThrowable() shows a fixed text
                // instead.
                view.showToast(message);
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
}
