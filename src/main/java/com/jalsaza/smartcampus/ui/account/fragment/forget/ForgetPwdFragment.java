/*
 * Runs the forgot-password screen. Button taps read the three text fields and pass the values to
 * the ForgetPwdPresenter made in createPresenter. The presenter calls back through the View
 * methods to show toasts, the spinner, the countdown label and the success dialog. The
 * SwipeRefreshLayout is used only as a loading indicator, and its refreshing state also blocks
 * taps while a request is running.
 */
package com.jalsaza.smartcampus.ui.account.fragment.forget;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;

public class ForgetPwdFragment extends BaseFragment implements ForgetPwdContract.View {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_request_verification_code)
    TextView mTvRequestVerificationCode;

    public static ForgetPwdFragment newInstance() {
        return new ForgetPwdFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_forget_pwd;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    public ForgetPwdContract.Presenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    public void initViews() {
        // Turns off the pull gesture, so the refresh layout changes state only through showLoading
        // and hideLoading.
        mSrlRefresh.setEnabled(false);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check matters because hideLoading is called from a request callback, and unbind
        // may already have cleared this field when the response arrives.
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
            R.id.tv_request_verification_code,
            R.id.tv_confirm,
    })
    public void onClick(View view) {
        // The spinner state doubles as the busy flag. A tap made while a request is running is
        // dropped, not queued.
        if (mSrlRefresh.isRefreshing()) {
            // loading时不触发点击事件
            return;
        }
        switch (view.getId()) {
            case R.id.tv_request_verification_code:
                ((ForgetPwdContract.Presenter) presenter).sendVerificationCode(mEtEmail.getText().toString());
                break;
            case R.id.tv_confirm:
                // Empty code or password is not checked here; the presenter shows the prompt for
                // it.
                String code = mEtVerificationCode.getText().toString();
                String password = mEtPassword.getText().toString();
                ((ForgetPwdContract.Presenter) presenter).submit(code, password);
                break;
        }
    }

    @Override
    public void setRequestCodeText(String text) {
        mTvRequestVerificationCode.setText(text);
    }

    @Override
    public void resetRequestCodeText() {
        // Puts back the fixed label after setRequestCodeText has been showing the remaining
        // seconds.
        mTvRequestVerificationCode.setText("获取验证码");
    }

    @Override
    public void showSubmitSuccess() {
        new ConfirmDialog(getContext())
                .setTitle("提示")
                .setMessage("提交成功！")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    // Going back in AccountActivity leaves this screen after a successful reset.
                    @Override
                    public void onConfirm() {
                        getActivity().onBackPressed();
                    }
                })
                .show();
    }
}
