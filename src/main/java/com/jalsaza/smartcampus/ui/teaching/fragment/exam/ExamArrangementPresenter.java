/*
 * Loads the exam arrangement list from the API repository and routes each outcome to the view.
 * Every request is kept in one CompositeDisposable, which stop clears so that no callbacks reach
 * the view after that. The spinner is shown before a request and hidden in onFinished.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.entity.result.ExamArrangementListResult;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ExamArrangementPresenter implements ExamArrangementContract.Presenter {

    private ExamArrangementContract.View view;
    private CompositeDisposable disposables;
    /**
     * Holds the list from the last successful response. It can be null if the response carried no
     * list.
     */
    private List<ExamResp> examList;
    private ApiRepository repository;

    public ExamArrangementPresenter(ExamArrangementContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear disposes every pending request, and the same container can still take new ones
        // afterward.
        disposables.clear();
    }

    @Override
    public void loadExamList() {
        // The spinner starts before subscribing. onFinished is the only place it is turned off.
        view.showLoading();
        // The subscription returned by subscribeWith is passed to disposables.
        disposables.add(repository.getExamArrangementList()
                .subscribeWith(new ResultSubscriber<ExamArrangementListResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(ExamArrangementListResult data) {
                        examList = data.getList();
                        // A null list and an empty list both lead to the empty view, so
                        // showExamList always receives at least one exam.
                        if (examList == null || examList.size() == 0) {
                            view.showEmptyView();
                        } else {
                            view.showExamList(examList);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Network or parsing errors show a fixed message, while server failures
                        // show the message the server sent.
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }
}
