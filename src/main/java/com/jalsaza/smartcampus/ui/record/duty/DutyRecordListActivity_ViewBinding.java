/*
 * Binds DutyRecordListActivity's title, refresh layout and list fields, and wires the back icon to
 * onReturn and the add button to onClick. The two clickable views are kept so unbind can remove
 * their listeners after clearing the activity's fields. A second unbind throws.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class DutyRecordListActivity_ViewBinding implements Unbinder {
  private DutyRecordListActivity target;

  private View returnView;

  private View addRecordView;

  /**
   * Every lookup is required, so a layout without one of these ids, or with the wrong view type,
   * throws with the quoted text naming the field or method.
   */
  @UiThread
  public DutyRecordListActivity_ViewBinding(final DutyRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvDutyRecordList = Utils.findRequiredViewAsType(source, R.id.rv_duty_record_list, "field 'mRvDutyRecordList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturn();
      }
    });
    // The add button's click goes to onClick, which ignores the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_add_new_duty_record, "method 'onClick'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyRecordListActivity target = this.target;
    // target is cleared before the fields, so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mSrlRefresh = null;
    target.mRvDutyRecordList = null;

    returnView.setOnClickListener(null);
    returnView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}
