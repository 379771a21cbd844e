/*
 * Wires the views of a teaching-record layout into the fields of a TeachingRecordActivity and
 * sends clicks from seven of those views to the activity's onClick or onReturn. The constructor
 * looks up each view by id, casts it to the field's type, and attaches a DebouncingOnClickListener
 * where a click is bound. Each view that gets a listener is also kept in a private field so that
 * unbind can detach it. unbind clears the activity's bound fields and listeners, and it may run
 * only once per binding.
 */
package com.jalsaza.smartcampus.ui.record.teaching;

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

public class TeachingRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private TeachingRecordActivity target;

  /**
   * This field and the six View fields below it exist only so that unbind can remove the click
   * listener from the view it holds.
   */
  private View tvTeachingDateView;

  private View tvTeachingClassView;

  private View tvTeachingClassroomView;

  private View tvTeachingCourseView;

  private View ivPageReturnView;

  private View ivAddReportObjectView;

  private View tvConfirmView;

  /**
   * Must run on the UI thread. The description strings name the field or method bound to each id,
   * so a failed lookup reports which binding broke.
   */
  @UiThread
  public TeachingRecordActivity_ViewBinding(TeachingRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The view is looked up once and then cast, so the same instance serves as both the
    // mTvTeachingDate field and the click source passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_teaching_date, "field 'mTvTeachingDate' and method 'onClick'");
    target.mTvTeachingDate = Utils.castView(view, R.id.tv_teaching_date, "field 'mTvTeachingDate'", TextView.class);
    tvTeachingDateView = view;
    // A debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teaching_class, "field 'mTvTeachingClass' and method 'onClick'");
    target.mTvTeachingClass = Utils.castView(view, R.id.tv_teaching_class, "field 'mTvTeachingClass'", TextView.class);
    tvTeachingClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teaching_classroom, "field 'mTvTeachingClassroom' and method 'onClick'");
    target.mTvTeachingClassroom = Utils.castView(view, R.id.tv_teaching_classroom, "field 'mTvTeachingClassroom'", TextView.class);
    tvTeachingClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teaching_course, "field 'mTvTeachingCourse' and method 'onClick'");
    target.mTvTeachingCourse = Utils.castView(view, R.id.tv_teaching_course, "field 'mTvTeachingCourse'", TextView.class);
    tvTeachingCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtStuAttendanceNum = Utils.findRequiredViewAsType(source, R.id.et_stu_attendance_num, "field 'mEtStuAttendanceNum'", EditText.class);
    target.mEtStuAttendanceDescribe = Utils.findRequiredViewAsType(source, R.id.et_stu_attendance_describe, "field 'mEtStuAttendanceDescribe'", EditText.class);
    target.mEtDeviceNo = Utils.findRequiredViewAsType(source, R.id.et_device_no, "field 'mEtDeviceNo'", EditText.class);
    target.mEtDeviceDescribe = Utils.findRequiredViewAsType(source, R.id.et_device_describe, "field 'mEtDeviceDescribe'", EditText.class);
    target.mEtClassRulesScore = Utils.findRequiredViewAsType(source, R.id.et_class_rules_score, "field 'mEtClassRulesScore'", EditText.class);
    target.mEtClassRulesDescribe = Utils.findRequiredViewAsType(source, R.id.et_class_rules_describe, "field 'mEtClassRulesDescribe'", EditText.class);
    target.mRvReportObjectList = Utils.findRequiredViewAsType(source, R.id.rv_report_object_list, "field 'mRvReportObjectList'", RecyclerView.class);
    // The return icon binds only a method and has no field. Its listener calls onReturn without
    // passing the view.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
    ivPageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturn();
      }
    });
    // The add and confirm views also have no fields. Both share onClick, which has to tell them
    // apart by the id of v.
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
    TeachingRecordActivity target = this.target;
    // A second unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any cleanup runs, so a call that fails partway still counts as
    // cleared.
    this.target = null;

    target.mTvPageTitle = null;
    target.mSrlRefresh = null;
    target.mTvTeachingDate = null;
    target.mTvTeachingClass = null;
    target.mTvTeachingClassroom = null;
    target.mTvTeachingCourse = null;
    target.mEtStuAttendanceNum = null;
    target.mEtStuAttendanceDescribe = null;
    target.mEtDeviceNo = null;
    target.mEtDeviceDescribe = null;
    target.mEtClassRulesScore = null;
    target.mEtClassRulesDescribe = null;
    target.mRvReportObjectList = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity along with
    // the stored views.
    tvTeachingDateView.setOnClickListener(null);
    tvTeachingDateView = null;
    tvTeachingClassView.setOnClickListener(null);
    tvTeachingClassView = null;
    tvTeachingClassroomView.setOnClickListener(null);
    tvTeachingClassroomView = null;
    tvTeachingCourseView.setOnClickListener(null);
    tvTeachingCourseView = null;
    ivPageReturnView.setOnClickListener(null);
    ivPageReturnView = null;
    ivAddReportObjectView.setOnClickListener(null);
    ivAddReportObjectView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
