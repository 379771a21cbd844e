/*
 * Handles the forgot-password flow in two steps. sendVerificationCode validates the email,
 * remembers it, requests a code, and on success starts a 60-second countdown that blocks further
 * requests. submit checks that the code and password are filled in, then posts them with the
 * remembered email. Each request shows the spinner and hides it again in onFinished. stop disposes
 * pending requests and cancels the timer, so no callback reaches the view afterwards.
 */
package com.jalsaza.smartcampus.ui.account.fragment.forget;

import android.os.CountDownTimer;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.common.util.ValidateUtil;
import com.jalsaza.smartcampus.entity.post.ForgetPasswordPost;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {

    private ForgetPwdContract.View view;
    /**
     * Holds every running request, so stop can cancel them together.
     */
    private CompositeDisposable disposables;
    private ApiRepository repository;
    private CountDownTimer countDownTimer;
    /**
     * This is true from the start of the countdown until onFinish, and sendVerificationCode
     * returns early while it is set.
     */
    private boolean countingDown = false;
    /**
     * Holds the email from the last send that passed validation, which is what submit posts. If no
     * code has been requested yet, it is still null when submit builds the post.
     */
    private String email;

    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    private void startCountDown() {
        // 60000 ms in 1000 ms steps gives about one label update per second, counting down from
        // 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            // Integer division truncates the milliseconds left, so 59,400 ms shows 59.
            @Override
            public void onTick(long millisUntilFinished) {
                //每秒回调一次，更新按钮上的剩余秒数
                view.setRequestCodeText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                //倒计时完成后回调此方法
                countingDown = false;
                // Clears the flag before the label is restored, so the next tap can request a new
                // code.
                view.resetRequestCodeText();
            }
        };
        // The flag is set before the timer starts, so a tap arriving before the first tick is
        // already blocked.
        countingDown = true;
        countDownTimer.start();
    }

    @Override
    public void start() {

    }

    @Override
    public void sendVerificationCode(String email) {
        if (countingDown) {
            return;
        }
        if (!ValidateUtil.isEmail(email)) {
            view.showToast("邮箱格式错误");
            return;
        }
        // The email is stored as soon as it passes validation, even if the request below later
        // fails.
        this.email = email;
        view.showLoading();
        disposables.add(repository.getVerificationCode(email)
                .subscribeWith(new ResultSubscriber<Result>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        view.showToast("验证码已发送，请注意邮箱");
                        // The countdown starts only on success. A failed or errored request leaves
                        // the button usable right away.
                        startCountDown();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        // Runs after every outcome, which releases the spinner lock the fragment
                        // uses to ignore taps.
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void submit(String code, String password) {
        if (TextUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入新密码");
            return;
        }

        // The email comes from the earlier send, not from the field's current text, so editing the
        // field after requesting a code has no effect here.
        ForgetPasswordPost post = new ForgetPasswordPost()
                .setEmail(email)
                .setCode(code)
                .setPassword(password);

        // Same spinner lock as sending the code: further taps wait until onFinished.
        view.showLoading();
        disposables.add(repository.forgetPassword(post)
                .subscribeWith(new ResultSubscriber<Result>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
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

    @Override
    public void stop() {
        // clear disposes the pending requests but keeps the container usable, so later calls can
        // still add requests.
        disposables.clear();
        if (countDownTimer != null) {
            // Cancelling stops further onTick and onFinish calls, which would otherwise update a
            // view that is going away.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
