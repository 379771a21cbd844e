/*
 * Collects a device name, serial number and description for a repair request and passes them to a
 * RepairPresenterImpl, which validates and submits them. The swipe-refresh layout works only as a
 * busy indicator. showLoading and hideLoading toggle it, and onConfirm reads it to drop taps while
 * a submission is running. A successful submission opens a dialog whose button closes the screen.
 */
package com.jalsaza.smartcampus.ui.repair;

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

public class RepairActivity extends BaseActivity implements RepairContract.RepairView {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_device_name)
    EditText mEtDeviceName;
    @BindView(R.id.et_device_no)
    EditText mEtDeviceNo;
    @BindView(R.id.et_describe)
    EditText mEtDescribe;
    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // onConfirm casts presenter to RepairContract.RepairPresenter, so whatever this returns
        // must implement that interface.
        return createRepairPresenter();
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_repair);

        // Pull to refresh is disabled. The layout serves only as the spinner driven by showLoading and
        // hideLoading.
        mSrlRefresh.setEnabled(false);
        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入之前
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, so the counter always shows the current length against 240;
            // after 15 characters it reads 15/240.
            @Override
            public void afterTextChanged(Editable s) {
                // 输入完成后
                mTvTextCount.setText(String.format("%s/240", s.length()));
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after RepairActivity_ViewBinding.unbind has
        // cleared the view fields, such as a request finishing after the screen is gone.
        if (mSrlRefresh != null) mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // 加载等待
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void onError() {
        logout();
    }

    // region [监听]

    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    public void onConfirm() {
        // A running spinner means a submission is in flight, so a repeat tap is dropped instead of
        // sending a second request. The presenter starts the spinner only after validation passes,
        // so rejected input leaves taps working.
        if (mSrlRefresh.isRefreshing()) return;

        // Text is passed raw and untrimmed; all checks happen in the presenter.
        String deviceName = mEtDeviceName.getText().toString();
        String deviceNo = mEtDeviceNo.getText().toString();
        String describe = mEtDescribe.getText().toString();
        ((RepairContract.RepairPresenter) presenter).submit(deviceName, deviceNo, describe);
    }
    // endregion

    public static void launch(Fragment fragment) {
        // Uses the hosting fragment's context; this screen reads no extras.
        fragment.startActivity(new Intent(fragment.getContext(), RepairActivity.class));
    }

    @Override
    public void showSubmitSuccess() {
        // The dialog's only button finishes the activity, returning the user to whatever launched
        // it.
        new ConfirmDialog(this)
                .setTitle("\u63d0\u793a")
                .setMessage("\u63d0\u4ea4\u6210\u529f\uff01")
                .setConfirmButton("\u786e\u5b9a", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                })
                .show();
    }

    public RepairContract.RepairPresenter createRepairPresenter() {
        return new RepairPresenterImpl(this);
    }
}
