/*
 * Drives the homework index. loadHomeworks first pushes this week's Sunday-to-Saturday range to
 * the view, then shows loading and requests the list. It keeps the subscription so stop can cancel
 * it. The fetched list is stored and handed to the view, and openHomework later reads a paper id
 * from that same list by position, so the view and presenter must index it identically.
 */
package com.jalsaza.smartcampus.ui.homework.index;

import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.HomeworkIndexResp;
import com.jalsaza.smartcampus.entity.result.HomeworkIndexResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.List;

public class HomeworkPresenterImpl implements HomeworkContract.HomeworkPresenter {

    private HomeworkContract.HomeworkView view;

    private CompositeDisposable subscriptions;
    private ApiRepository repository;

    /**
     * Set only by a successful load. openHomework reads it, so it holds nothing until the first
     * result arrives.
     */
    private List<HomeworkIndexResp> homeworks;

    public HomeworkPresenterImpl(HomeworkContract.HomeworkView view) {
        this.view = view;
        this.subscriptions = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void openHomework(int position) {
        // The position comes from the adapter bound to this same list, so it maps straight to the
        // tapped entry.
        long paperId = homeworks.get(position).getPaperId();
        view.openQuestions(paperId);
    }

    @Override
    public void stop() {
        // Clearing disposes every pending request so no callback reaches a finished view, and
        // later additions are still allowed.
        this.subscriptions.clear();
    }

    @Override
    public void loadHomeworks() {
        Calendar c = Calendar.getInstance();
        // The week starts on Sunday whatever the locale, so a Wednesday yields the Sunday before
        // it.
        c.setFirstDayOfWeek(Calendar.SUNDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtils.format("yyyy-MM-dd", c.getTime());
        // Still within that week, Saturday is its last day, so the range always spans seven days,
        // for example Sunday the 4th to Saturday the 10th.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtils.format("yyyy-MM-dd", c.getTime());
        // The date text joins both yyyy-MM-dd strings around a fixed separator.
        view.showWeekDate("本周", String.format("%s至%s", startDate, endDate));
        view.showLoading();
        subscriptions.add(this.repository.getHomeworkIndex()
                .subscribeWith(new ResultSubscriber<HomeworkIndexResult>() {

                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(HomeworkIndexResult result) {
                        // The list is stored before display so openHomework can map positions back
                        // to papers.
                        homeworks = result.getList();
                        view.showHomeworks(homeworks);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        // Hides the spinner shown before the request started.
                        view.hideLoading();
                    }
                }));
    }
}
