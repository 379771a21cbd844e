/*
 * Runs a short one-shot timer and, when it ends, picks the next screen from whether App holds a
 * login token.
 */
package com.jalsaza.smartcampus.ui.splash;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.util.LogUtils;

public class SplashPresenter implements SplashContract.Presenter {

    private final String tag = "SplashPresenter";
    private SplashContract.View view;
    private CountDownTimer countDownTimer;

    public SplashPresenter(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancelling the timer keeps its onFinish from reaching the view, and nulling it makes a
        // second stop call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            LogUtils.d(tag, "mCountDownTimer cancel");
        }
    }

    @Override
    public void startCountDown() {
        // Total and interval are both 500 ms, so onFinish runs about half a second after this
        // call. A null or empty token (TextUtils.isEmpty treats both alike) leads to the account
        // screen, and any other token leads to the main screen.
        countDownTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d(tag, "millisUntilFinished : " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (TextUtils.isEmpty(App.getInstance().getToken())) {
                    view.navigateToAccount();
                } else {
                    view.navigateToMain();
                }
            }
        }.start();
    }

}
