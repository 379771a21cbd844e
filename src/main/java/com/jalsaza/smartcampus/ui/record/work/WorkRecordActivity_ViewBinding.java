/*
 * Wires the views of the work-record layout into WorkRecordActivity's fields and sends clicks from
 * four of those views to the activity's onReturn or onClick. Each view that gets a listener is
 * also kept in a private field so that unbind can detach it. After unbind clears the fields and
 * listeners, a second call throws IllegalStateException.
 */
package com.jalsaza.smartcampus.ui.record.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null marks the binding as cleared.
   */
  private WorkRecordActivity target;

  /**
   * This field and the three below it exist only so that unbind can remove their click listeners.
   */
  private View tvWorkDateView;

  private View ivPageReturnView;

  private View ivAddReportObjectView;

  private View tvConfirmView;

  /**
   * Runs on the UI thread. The description strings identify which field or method lost its view
   * when a lookup fails.
   */
  @UiThread
  public WorkRecordActivity_ViewBinding(WorkRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The date view is looked up once and used both as the mTvWorkDate field and as the source of
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_work_date, "field 'mTvWorkDate' and method 'onClick'");
    target.mTvWorkDate = Utils.castView(view, R.id.tv_work_date, "field 'mTvWorkDate'", TextView.class);
    tvWorkDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtWorkDescribe = Utils.findRequiredViewAsType(source, R.id.et_work_describe, "field 'mEtWorkDescribe'", EditText.class);
    target.mRvReportObjectList = Utils.findRequiredViewAsType(source, R.id.rv_report_object_list, "field 'mRvReportObjectList'", RecyclerView.class);
    // The return icon binds only onReturn and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
    ivPageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturn();
      }
    });
    // The add and confirm views have no fields, and their clicks reach onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.iv_add_report_object, "method 'onClick'");
    ivAddReportObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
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
    WorkRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are reset, so any later unbind fails at the check above.
    this.target = null;

    target.mTvPageTitle = null;
    target.mSrlRefresh = null;
    target.mTvWorkDate = null;
    target.mEtWorkDescribe = null;
    target.mRvReportObjectList = null;

    // Removing the listeners releases the references the anonymous listeners hold to the activity.
    tvWorkDateView.setOnClickListener(null);
    tvWorkDateView = null;
    ivPageReturnView.setOnClickListener(null);
    ivPageReturnView = null;
    ivAddReportObjectView.setOnClickListener(null);
    ivAddReportObjectView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
