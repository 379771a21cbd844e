/*
 * Validates a password change and sends it to the server, reporting each outcome back to the view.
 * modifyPassword checks the inputs in order and stops at the first problem with a toast. Only when
 * all checks pass does it start loading and subscribe to the request. Subscriptions gather in one
 * CompositeDisposable so stop can cancel a pending request.
 */
package com.jalsaza.smartcampus.ui.account.fragment.password;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.post.ModifyPasswordPost;
import com.jalsaza.smartcampus.entity.result.Result;

/**
 * @description: 修改密码 Presenter
 */
public class ModifyPwdPresenter implements ModifyPwdContract.Presenter {
    private ModifyPwdContract.ModifyPwdView view;
    /**
     * Holds the request's subscription. stop clears it.
     */
    private CompositeDisposable subscriptions;
    private ApiRepository repository;

    public ModifyPwdPresenter(ModifyPwdContract.ModifyPwdView view) {
        this.view = view;
        subscriptions = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword, String reNewPassword) {
        // TextUtils.isEmpty is true only for null or "", so a password made of spaces passes these
        // checks.
        if (TextUtils.isEmpty(oldPassword)) {
            view.showToast("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            view.showToast("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(reNewPassword)) {
            view.showToast("请再次输入新密码");
            return;
        }

        // The comparison is exact and case-sensitive: "abc" and "Abc" give the mismatch toast.
        if (!newPassword.equals(reNewPassword)) {
            view.showToast("输入的新密码不一致");
            return;
        }

        // showLoading starts the fragment's spinner before the request is sent. This blocks further
        // confirm taps.
        view.showLoading();
        // Only the old and new passwords are sent; the repeat exists just for the match check
        // above.
        ModifyPasswordPost post = new ModifyPasswordPost()
                .setOldPassword(oldPassword)
                .setNewPassword(newPassword);

        subscriptions.add(repository.modifyPassword(post)
                .subscribeWith(new ResultSubscriber<Result>() {
                    @Override
                    public void onUnauthorized() {
                        // An unauthorized response maps to onError, which in the fragment logs
                        // out.
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        view.onModifySuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // A thrown error gets a fixed message instead of its details, unlike
                        // onFailure, which shows the message it receives.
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
        // clear disposes every added subscription but leaves the container usable, so a later
        // modifyPassword can still add to it.
        subscriptions.clear();
    }
}
