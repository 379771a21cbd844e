/*
 * Collects free-text feedback: the input's length is echoed in a counter, and the confirm button
 * passes the raw text to SuggestionPresenter, which answers with a toast. The swipe-refresh layout
 * serves only as a busy indicator, driven by showLoading and hideLoading. onConfirm reads that
 * indicator to ignore taps while busy.
 */
package com.jalsaza.smartcampus.ui.suggestion;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;

public class SuggestionActivity extends BaseActivity<SuggestionContract.Presenter> implements SuggestionContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public SuggestionContract.Presenter createPresenter() {
        return new SuggestionPresenter(this);
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_suggestion);

        // Disabling the layout blocks the pull gesture, so the spinner only appears when
        // showLoading sets it.
        mSrlRefresh.setEnabled(false);

        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included; with 15 characters in the field the
                // counter reads "15/240".
                mTvTextCount.setText(String.format("%s/240", s.length()));
            }
        });
    }

    @Override
    public void hideLoading() {
        // The binding's unbind sets this field to null, so a call arriving after that is skipped
        // instead of throwing.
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
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // While the spinner set by showLoading is still on, further taps are dropped.
        if (mSrlRefresh.isRefreshing())
            return;
        presenter.submit(mEtDescribe.getText().toString());
    }
}
