/*
 * Shows the splash layout and, once the views are ready, asks SplashPresenter to start its
 * countdown. The presenter then calls navigateToAccount or navigateToMain. Each of those opens the
 * next screen and finishes this one, so back does not return to the splash. onError hands off to
 * the inherited logout. The loading and toast callbacks do nothing here.
 */
package com.jalsaza.smartcampus.ui.splash;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public SplashContract.Presenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initViews() {
        presenter.startCountDown();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void navigateToAccount() {
        AccountActivity.start(this, 256);
        finish();
    }

    @Override
    public void navigateToMain() {
        MainActivity.startFromActivity(this);
        finish();
    }

}
