/*
 * Shows the settings screen, where taps on the return icon, logout, modify-password and three
 * other entries all reach a single onClick. Logout goes to the SettingPresenter, which clears
 * session data and then calls back navigateToLogin. The account-manage, about and clear-cache
 * entries only show a notice that the feature is not available.
 */
package com.jalsaza.smartcampus.ui.setting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.ui.account.AccountActivity;

public class SettingActivity extends BaseActivity implements SettingContract.View {

  @BindView(R.id.tv_page_title)
  TextView mTvPageTitle;
  @BindView(R.id.lay_account_manage)
  View mLayAccountManage;
  @BindView(R.id.lay_about)
  View mLayAbout;
  @BindView(R.id.lay_clear_cache)
  View mLayClearCache;
  @BindView(R.id.tv_cache_size)
  TextView mTvCacheSize;
  @BindView(R.id.tv_logout)
  TextView mTvLogout;

  /**
   * Opens settings from a fragment, using the fragment's context for the intent.
   */
  public static void start(Fragment fragment) {
    fragment.startActivity(new Intent(fragment.getContext(), SettingActivity.class));
  }

  @Override
  public void showToast(String message) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  protected boolean needsEventBus() {
    return false;
  }

  /**
   * The base class receives this presenter, and onClick later casts it back to
   * SettingContract.Presenter.
   */
  @Override
  public BasePresenter createPresenter() {
    return createSettingPresenter();
  }

  @Override
  public void initViews() {
    mTvPageTitle.setText(R.string.title_page_setting);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError() {
    // Any reported error ends the session through the inherited logout.
    logout();
  }

  public SettingContract.Presenter createSettingPresenter() {
    return new SettingPresenter(this);
  }

  @Override
  public void navigateToLogin() {
    // Page 256 opens the login form. Finishing removes settings from the back stack, so back does
    // not return here after logout.
    AccountActivity.start(this, 256);
    finish();
  }

  @Override
  public void showLoading() {

  }

  @OnClick({
      R.id.iv_page_return, R.id.lay_account_manage, R.id.lay_about, R.id.lay_clear_cache,
      R.id.tv_logout, R.id.lay_modify_password
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_page_return:
        finish();
        break;
      case R.id.lay_account_manage:
        break;
      case R.id.lay_about:
        break;
      case R.id.lay_clear_cache:
        break;
      case R.id.tv_logout:
        ((SettingContract.Presenter) presenter).logout();
        break;
      case R.id.lay_modify_password:
        // Opens the account screen with page code 258 and keeps settings on the back stack.
        AccountActivity.start(this, 258);
        break;
    }

    // The second switch shows one shared notice for the three entries that the first switch leaves
    // empty.
    switch (view.getId()) {
      case R.id.lay_about:
      case R.id.lay_account_manage:
      case R.id.lay_clear_cache:
        ToastUtils.show(this, "该功能暂未开放");
        break;
    }
  }
}
