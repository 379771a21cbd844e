/*
 * Shows the password-change form and hands the three field values to a ModifyPwdPresenter it
 * creates for itself. The swipe-refresh spinner serves only as a busy indicator: the presenter
 * turns it on before the request and off when it finishes. While it spins, further confirm taps
 * are ignored. On success a dialog appears whose confirm button goes back, and an error reported
 * by the presenter logs the user out.
 */
package com.jalsaza.smartcampus.ui.account.fragment.password;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;

public class ModifyPwdFragment extends BaseFragment implements ModifyPwdContract.ModifyPwdView {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_re_new_password)
    EditText mEtReNewPassword;

    public static ModifyPwdFragment newInstance() {
        return new ModifyPwdFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_modify_pwd;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {
        // Pull-to-refresh is disabled so the spinner can only be started from code, as a request
        // indicator.
        mSrlRefresh.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // The check covers a request that finishes after the bindings were cleared, when this
        // field has been set to null.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    public ModifyPwdContract.Presenter newPresenter() {
        return new ModifyPwdPresenter(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        // A request is already running; returning here keeps a second modifyPassword call from
        // being sent.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }
        if (v.getId() != R.id.tv_confirm) {
            return;
        }

        String oldPassword = mEtOldPassword.getText().toString();
        String newPassword = mEtNewPassword.getText().toString();
        String reNewPassword = mEtReNewPassword.getText().toString();
        ((ModifyPwdContract.Presenter) presenter).modifyPassword(oldPassword, newPassword, reNewPassword);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void showToast(String tips) {
        ToastUtils.show(getContext(), tips);
    }

    @Override
    public void onModifySuccess() {
        //完成
        new ConfirmDialog(getActivity())
                .setTitle("提示")
                .setMessage("密码修改成功！")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                getActivity().onBackPressed();
            }
        })
                .show();


    }

    @Override
    public void onError() {
        logout();
    }
}
