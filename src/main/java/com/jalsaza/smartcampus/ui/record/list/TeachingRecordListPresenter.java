/*
 * Loads all records with one request, splits them by type into a teaching list and a work list,
 * and passes both to the view. refresh shows the loading indicator, subscribes through
 * ApiRepository, and leaves it to the subscriber's onFinished to hide it. Subscriptions are held
 * in a CompositeDisposable, which stop clears. selectTab only changes which list is visible and
 * fetches nothing.
 */
package com.jalsaza.smartcampus.ui.record.list;

import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;
import com.jalsaza.smartcampus.entity.result.TeachingRecordListResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class TeachingRecordListPresenter implements TeachingRecordContract.TeachingRecordPresenter {

    /**
     * stop clears this, which disposes any pending request so its callbacks no longer reach the
     * view.
     */
    private CompositeDisposable subscriptions;
    private TeachingRecordContract.TeachingRecordView view;
    /**
     * Created on the first successful response, then cleared and refilled on each later one. The
     * adapters hold these same list objects, so they see the new contents.
     */
    private List<TeachingRecordResp> teachingRecords;
    private List<TeachingRecordResp> workRecords;

    private ApiRepository mRepository;

    public TeachingRecordListPresenter(TeachingRecordContract.TeachingRecordView teachingRecordView) {
        this.view = teachingRecordView;
        this.subscriptions = new CompositeDisposable();
        mRepository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void selectTab(int position) {
        // Only positions 0 and 1 are handled; any other position changes nothing.
        switch (position) {
            case 0:
                view.showTeachingTab();
                break;
            case 1:
                view.showWorkTab();
                break;
        }
    }

    @Override
    public void stop() {
        subscriptions.clear();
    }

    @Override
    public void refresh() {
        view.showLoading();
        ResultSubscriber<TeachingRecordListResult> subscriber = new ResultSubscriber<TeachingRecordListResult>() {

            @Override
            public void onSuccess(TeachingRecordListResult result) {
                if (teachingRecords == null) {
                    teachingRecords = new ArrayList<>();
                } else {
                    teachingRecords.clear();
                }
                if (workRecords == null) {
                    workRecords = new ArrayList<>();
                } else {
                    workRecords.clear();
                }

                // Type "1" is a teaching record, type "2" a work record
                for (TeachingRecordResp record : result.getLogList()) {
                    // Example: records with types "1", "2", "3", "1" give two teaching records and
                    // one work record. The "3" record hits the default case and is skipped.
                    List<TeachingRecordResp> array;
                    switch (record.getType()) {
                        case "1":
                            array = teachingRecords;
                            break;
                        case "2":
                            array = workRecords;
                            break;
                        default:
                            continue;
                    }
                    array.add(record);
                }

                // Both lists are sent on every success, even when empty, so both tabs redraw.
                view.showTeachingRecords(teachingRecords);

                view.showWorkRecords(workRecords);
            }

            @Override
            public void onFailure(String message) {
                view.showToast(message);
            }

            @Override
            public void onThrowable(Throwable throwable) {
                // Errors thrown during the request show a fixed message instead of the exception
                // text.
                view.showToast("请求数据出错");
            }

            @Override
            public void onFinished() {
                view.hideLoading();
            }

            @Override
            public void onUnauthorized() {
                // An unauthorized response goes to the view's onError, which logs out in
                // RecordListActivity.
                view.onError();
            }
        };

        // Adding the subscription here lets stop dispose it. Each refresh adds one more
        // subscription.
        subscriptions.add(mRepository.getTeachingRecordList().subscribeWith(subscriber));
    }
}
