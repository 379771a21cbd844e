/*
 * Connects RecordListActivity to its layout. The constructor looks up each bound view by id and
 * stores it in the activity's fields. It also wires click listeners on the two add buttons and the
 * return button. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time. unbind undoes all of this and may be called only once.
 */
package com.jalsaza.smartcampus.ui.record.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class RecordListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between the constructor and unbind. unbind uses its null value to detect a
     * second call.
     */
    private RecordListActivity target;

    /**
     * These view references are kept only so that unbind can remove their click listeners.
     */
    private View viewAddTeachingRecord;
    private View viewAddWorkRecord;
    private View viewPageReturn;

    @UiThread
    public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mRgNavBar = Utils.findRequiredViewAsType(source, R.id.rg_nav_bar, "field 'mRgNavBar'", RadioGroup.class);
        target.mGTeachingRecord = Utils.findRequiredViewAsType(source, R.id.g_teaching_record, "field 'mGTeachingRecord'", Group.class);
        target.mRvTeachingRecordList = Utils.findRequiredViewAsType(source, R.id.rv_teaching_record_list, "field 'mRvTeachingRecordList'", RecyclerView.class);
        target.mGWorkRecord = Utils.findRequiredViewAsType(source, R.id.g_work_record, "field 'mGWorkRecord'", Group.class);
        target.mRvWorkRecordList = Utils.findRequiredViewAsType(source, R.id.rv_work_record_list, "field 'mRvWorkRecordList'", RecyclerView.class);
        // Both add buttons go to the same onClick method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_add_new_teaching_record, "method 'onClick'");
        viewAddTeachingRecord = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_new_work_record, "method 'onClick'");
        viewAddWorkRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The return button calls onReturnClick, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturnClick'");
        viewPageReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReturnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordListActivity target = this.target;
        // A second call throws here, with a clear message. Without this check it would fail on the
        // view fields below, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's fields to null drops its references to the views. This is why
        // hideLoading checks mSrlRefresh for null.
        target.mTvPageTitle = null;
        target.mSrlRefresh = null;
        target.mRgNavBar = null;
        target.mGTeachingRecord = null;
        target.mRvTeachingRecordList = null;
        target.mGWorkRecord = null;
        target.mRvWorkRecordList = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        viewAddTeachingRecord.setOnClickListener(null);
        viewAddTeachingRecord = null;
        viewAddWorkRecord.setOnClickListener(null);
        viewAddWorkRecord = null;
        viewPageReturn.setOnClickListener(null);
        viewPageReturn = null;
    }
}
