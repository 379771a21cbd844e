/*
 * Connects DutyRecordActivity's fields and click handlers to the views of its inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id and stores it in the activity's
 * field. Clicks on the two time fields, the class field and the confirm button go to onClick, and
 * the back icon goes to onReturn. The clickable views are kept in private fields so unbind can
 * detach their listeners after clearing the activity's fields. A second unbind call throws.
 */
package com.jalsaza.smartcampus.ui.record.duty;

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

public class DutyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DutyRecordActivity target;

  private View startTimeView;

  private View endTimeView;

  private View classView;

  private View returnView;

  private View confirmView;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws. The quoted description
   * names the field or method in that error.
   */
  @UiThread
  public DutyRecordActivity_ViewBinding(final DutyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mTvDutyDate = Utils.findRequiredViewAsType(source, R.id.tv_duty_date, "field 'mTvDutyDate'", TextView.class);
    // The start-time view is both a bound field and a click source. It is fetched once untyped,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_duty_start_time, "field 'mTvDutyStartTime' and method 'onClick'");
    target.mTvDutyStartTime = Utils.castView(view, R.id.tv_duty_start_time, "field 'mTvDutyStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener debounces rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_end_time, "field 'mTvDutyEndTime' and method 'onClick'");
    target.mTvDutyEndTime = Utils.castView(view, R.id.tv_duty_end_time, "field 'mTvDutyEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duty_class, "field 'mTvDutyClass' and method 'onClick'");
    target.mTvDutyClass = Utils.castView(view, R.id.tv_duty_class, "field 'mTvDutyClass'", TextView.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtAttendanceScore = Utils.findRequiredViewAsType(source, R.id.et_attendance_score, "field 'mEtAttendanceScore'", EditText.class);
    target.mEtAttendanceDescribe = Utils.findRequiredViewAsType(source, R.id.et_attendance_describe, "field 'mEtAttendanceDescribe'", EditText.class);
    target.mEtAppearanceScore = Utils.findRequiredViewAsType(source, R.id.et_appearance_score, "field 'mEtAppearanceScore'", EditText.class);
    target.mEtAppearanceDescribe = Utils.findRequiredViewAsType(source, R.id.et_appearance_describe, "field 'mEtAppearanceDescribe'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The back icon and the confirm button have no field in the activity. They are looked up only
    // to attach handlers and to be released later.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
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
    DutyRecordActivity target = this.target;
    // Reading and clearing target first makes a second call fail at once instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views, which is why hideLoading checks
    // mSrlRefresh for null.
    target.mTvPageTitle = null;
    target.mSrlRefresh = null;
    target.mTvDutyDate = null;
    target.mTvDutyStartTime = null;
    target.mTvDutyEndTime = null;
    target.mTvDutyClass = null;
    target.mEtAttendanceScore = null;
    target.mEtAttendanceDescribe = null;
    target.mEtAppearanceScore = null;
    target.mEtAppearanceDescribe = null;
    target.mEtRemark = null;

    // Each listener captures the activity as its final target, so removing the listener breaks
    // that link from the view tree.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    classView.setOnClickListener(null);
    classView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
