/*
 * Screen where the user types a feedback description and submits it. initViews sets the title,
 * turns the SwipeRefreshLayout into a plain spinner and wires a live character counter. Tapping
 * confirm passes the text to the presenter built by createPresenter. The presenter drives the
 * spinner through showLoading and hideLoading and ends in a toast, a success dialog or logout
 * through onError. The spinner's refreshing state is also the in-flight flag that onConfirm
 * checks, so a tap during a pending request is ignored.
 */
package com.jalsaza.smartcampus.ui.feedback;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;

    /**
     * Started from a fragment, using that fragment's context for the Intent; no extras are passed.
     */
    public static void launch(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), FeedbackActivity.class));
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_feedback);
        // The pull gesture is disabled, so the spinner only moves when showLoading or hideLoading
        // sets it.
        mSrlRefresh.setEnabled(false);

        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, deletions included; e.g. a 12-character text shows
                // "12/240".
                mTvTextCount.setText(String.format("%s/240", editable.length()));
            }
        });
    }

    @Override
    public void hideLoading() {
        // Guards against the field having been set to null by the view binding's unbind.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        logout();
    }

    public FeedbackContract.Presenter newPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showSubmitSuccess() {
        // Confirming the dialog finishes the activity, so the screen only closes after the user
        // acknowledges success.
        new ConfirmDialog(this).setTitle("提示").setMessage("提交成功！")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
    }

    @Override
    public void showLoading() {
        // This marks a submission as in progress; the presenter calls it just before sending.
        mSrlRefresh.setRefreshing(true);
    }

    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // Refreshing stays true from showLoading until hideLoading, so this blocks duplicate
        // submissions while a request is pending. A text rejected as too short never sets it, so
        // the user can retry at once.
        if (mSrlRefresh.isRefreshing()) return;

        ((FeedbackContract.Presenter) presenter).submit(mEtDescribe.getText().toString());
    }
}
