/*
 * Runs the login screen. The login tap passes the account and password to LoginPresenter, which
 * reports back through toasts, the spinner and onLoginSuccess. The forgot-password tap asks the
 * hosting activity to switch screens. Taps are ignored while the spinner is showing.
 */
package com.jalsaza.smartcampus.ui.account.fragment.login;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;

public class LoginFragment extends BaseFragment implements LoginContract.View {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acount_login;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initViews() {
        // The pull gesture is disabled, so the layout acts only as a loading indicator.
        mSrlRefresh.setEnabled(false);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check allows for hideLoading arriving from a request callback after unbind has
        // cleared the field.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @OnClick({
            R.id.tv_forget_pwd,
            R.id.tv_login,
    })
    public void onClick(View view) {
        // While the spinner runs, both taps are dropped, which stops a second login request from
        // starting.
        if (mSrlRefresh.isRefreshing()) {
            // loading时不触发点击事件
            return;
        }
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                ((AccountActivity) getActivity()).showForgetPwdFragment();
                break;
            case R.id.tv_login:
                String account = mEtAccount.getText().toString();
                String password = mEtPassword.getText().toString();
                ((LoginContract.Presenter) presenter).login(account, password);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        MainActivity.startFromFragment(this);
        // Finishing the host activity means pressing back in MainActivity does not return to the
        // login screen.
        getActivity().finish();
    }
}
