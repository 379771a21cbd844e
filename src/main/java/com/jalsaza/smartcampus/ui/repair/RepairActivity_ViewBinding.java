/*
 * Connects RepairActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id and throws if a required view is absent or of another type.
 * It then assigns the six view fields and installs click listeners that call onReturnClick and
 * onConfirm. unbind reverses this, so the activity's view fields are null afterwards, and a second
 * call throws.
 */
package com.jalsaza.smartcampus.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class RepairActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null as its already-cleared marker.
     */
    private RepairActivity target;

    /**
     * Kept so unbind can detach the click listeners installed here.
     */
    private View viewPageReturn;
    private View viewConfirm;

    @UiThread
    public RepairActivity_ViewBinding(final RepairActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the exception raised when the id is missing or
        // the view has the wrong type.
        target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mEtDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'mEtDeviceName'", EditText.class);
        target.mEtDeviceNo = Utils.findRequiredViewAsType(source, R.id.et_device_no, "field 'mEtDeviceNo'", EditText.class);
        target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
        target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturnClick'");
        viewPageReturn = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, on top of the
        // isRefreshing guard in onConfirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above instead of
        // touching nulled views.
        this.target = null;

        target.mTvPageTitle = null;
        target.mSrlRefresh = null;
        target.mEtDeviceName = null;
        target.mEtDeviceNo = null;
        target.mEtDescribe = null;
        target.mTvTextCount = null;

        viewPageReturn.setOnClickListener(null);
        viewPageReturn = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
