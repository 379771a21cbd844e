/*
 * Loads the duty records for its view. loadData shows the loader, asks ApiRepository for the
 * records, and routes the outcome back to the view as a list of records, a toast or an
 * unauthorized callback. onFinished hides the loader again. One presenter serves one view, set in
 * the constructor and never replaced.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import com.jalsaza.smartcampus.entity.result.DutyRecordResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the duty record list. Every request it starts is added to subscriptions, so stop()
 * can cancel it.
 */
public class DutyRecordListPresenter implements DutyRecordListContract.Presenter {

    private CompositeDisposable subscriptions;
    private DutyRecordListContract.View view;
    private ApiRepository repository;

    public DutyRecordListPresenter(DutyRecordListContract.View onDutyRecordView) {
        this.view = onDutyRecordView;
        this.subscriptions = new CompositeDisposable();
        repository = new ApiRepository();
    }


    /**
     * Nothing loads here; records are fetched only when loadData is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear(), unlike dispose(), leaves the composite usable, so loadData can still add
        // requests after a stop.
        subscriptions.clear();
    }

    @Override
    public void loadData() {
        // The view is called before the request is subscribed, so whatever it shows comes before
        // any result callback.
        view.showLoading();
        ResultSubscriber<DutyRecordResult> subscriber = new ResultSubscriber<DutyRecordResult>() {

            @Override
            public void onSuccess(DutyRecordResult result) {
                view.showRecords(result.getList());
            }

            @Override
            public void onFailure(String message) {
                view.showToast(message);
            }

            // onFailure shows the message it is given, but a throwable is never shown; a fixed
            // text takes its place.
            @Override
            public void onThrowable(Throwable throwable) {
                view.showToast("请求数据出错");
            }

            @Override
            public void onFinished() {
                view.hideLoading();
            }

            // An unauthorized reply goes to view.onError, not to a toast.
            @Override
            public void onUnauthorized() {
                view.onError();
            }
        };
        // Adding the disposable here is what lets stop() cancel a request that is still pending.
        subscriptions.add(repository.getDutyRecords().subscribeWith(subscriber));
    }
}
