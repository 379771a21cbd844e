/*
 * Validates repair input, posts it through ApiRepository and routes each outcome back to the view.
 * Checks run in order: name, serial number, then description. The first failure shows a toast and
 * returns without contacting the server. Each accepted submission's subscription is kept in a
 * CompositeDisposable, which stop disposes.
 */
package com.jalsaza.smartcampus.ui.repair;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.entity.post.RepairPost;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

public class RepairPresenterImpl implements RepairContract.RepairPresenter {
    private RepairContract.RepairView view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public RepairPresenterImpl(RepairContract.RepairView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void submit(String name, String sno, String info) {
        if (TextUtils.isEmpty(name)) {
            view.showToast("\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
            return;
        }
        if (TextUtils.isEmpty(sno)) {
            view.showToast("\u8bf7\u8f93\u5165\u8bbe\u5907\u5e8f\u5217\u53f7");
            return;
        }
        // A description passes only with at least 10 characters, so 9 is rejected and 10 is sent.
        // Length is String.length, so each UTF-16 unit counts as one.
        if (TextUtils.isEmpty(info) || info.length() < 10) {
            view.showToast("\u62a5\u4fee\u63cf\u8ff0\u4e0d\u80fd\u5c11\u4e8e10\u4e2a\u5b57");
            return;
        }
        // In RepairActivity, showLoading turns the spinner on. It runs only after every check passes,
        // and onFinished turns it off.
        view.showLoading();
        // The chained setters map name, sno and info onto the post's asset name, asset number and
        // info.
        RepairPost repairPost = new RepairPost()
                .setAssetName(name)
                .setAssetNo(sno)
                .setInfo(info);
        disposables.add(repository.submitRepair(repairPost).subscribeWith(new ResultSubscriber<Result>() {
            @Override
            public void onSuccess(Result data) {
                view.showSubmitSuccess();
            }

            @Override
            public void onFailure(String msg) {
                // A rejection reported by the server shows the server's own message, while a
                // thrown error, handled in onThrowable, shows a fixed message instead.
                view.showToast(msg);
            }

            @Override
            public void onThrowable(Throwable t) {
                view.showToast("\u8bf7\u6c42\u6570\u636e\u51fa\u9519");
            }

            @Override
            public void onFinished() {
                view.hideLoading();
            }

            // An unauthorized reply calls onError, which RepairActivity maps to logout().
            @Override
            public void onUnauthorized() {
                view.onError();
            }
        }));
    }

    @Override
    public void stop() {
        // Disposes every request added to disposables, including a pending submission.
        this.disposables.dispose();
    }
}
