/*
 * Connects OrderNewCourseFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's onClick. The clickable views are also kept here, so that unbind can clear the
 * fragment's references and then detach their listeners. unbind is meant to run once after
 * construction, and a second call throws.
 */
package com.jalsaza.smartcampus.ui.ordering.course;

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

public class OrderNewCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats null as a sign that the bindings were
   * already cleared.
   */
  private OrderNewCourseFragment target;

  /**
   * Kept only so unbind can remove this view's listener, since the fragment has no field for the
   * confirm button.
   */
  private View viewConfirm;

  private View viewSelectableClass;

  private View viewSelectableCourse;

  private View viewSelectableProject;

  private View viewSelectableCourseData;

  private View viewSelectableCourseTime;

  private View viewSelectableClassroom;

  private View viewSelectableTeacher;

  private View viewSelectableAsset;

  /**
   * Each required lookup throws if source lacks the id, and typed lookups also throw on a class
   * mismatch, so a layout that loses one of these views fails here at bind time.
   */
  @UiThread
  public OrderNewCourseFragment_ViewBinding(final OrderNewCourseFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_class, "field 'mLaySelectableClass' and method 'onClick'");
    target.mLaySelectableClass = view;
    viewSelectableClass = view;
    // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
    // handled, so a quick double tap opens one picker; every listener passes the tapped view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_course, "field 'mLaySelectableCourse' and method 'onClick'");
    target.mLaySelectableCourse = view;
    viewSelectableCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_project, "field 'mLaySelectableProject' and method 'onClick'");
    target.mLaySelectableProject = view;
    viewSelectableProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_course_data, "field 'mLaySelectableCourseData' and method 'onClick'");
    target.mLaySelectableCourseData = view;
    viewSelectableCourseData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCourseData = Utils.findRequiredViewAsType(source, R.id.tv_course_data, "field 'mTvCourseData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_course_time, "field 'mLaySelectableCourseTime' and method 'onClick'");
    target.mLaySelectableCourseTime = view;
    viewSelectableCourseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_classroom, "field 'mLaySelectableClassroom' and method 'onClick'");
    target.mLaySelectableClassroom = view;
    viewSelectableClassroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'mTvClassroom'", TextView.class);
    // Looked up without a listener because this row is not in the fragment's onClick id list; its
    // EditText is read only when the form is submitted.
    target.mLaySelectableStudentNum = Utils.findRequiredView(source, R.id.lay_selectable_student_num, "field 'mLaySelectableStudentNum'");
    target.mEtStudentNum = Utils.findRequiredViewAsType(source, R.id.et_student_num, "field 'mEtStudentNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_teacher, "field 'mLaySelectableTeacher' and method 'onClick'");
    target.mLaySelectableTeacher = view;
    viewSelectableTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_selectable_asset, "field 'mLaySelectableAsset' and method 'onClick'");
    target.mLaySelectableAsset = view;
    viewSelectableAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIsSelected = Utils.findRequiredViewAsType(source, R.id.tv_is_selected, "field 'mTvIsSelected'", TextView.class);
    // tv_confirm is bound only for its click, so only this class holds the view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewCourseFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception instead of
    // running again on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the old views; this is why
    // hideLoading checks mSrlRefresh for null.
    target.mSrlRefresh = null;
    target.mLaySelectableClass = null;
    target.mTvClassName = null;
    target.mLaySelectableCourse = null;
    target.mTvCourseName = null;
    target.mLaySelectableProject = null;
    target.mTvProjectName = null;
    target.mLaySelectableCourseData = null;
    target.mTvCourseData = null;
    target.mLaySelectableCourseTime = null;
    target.mTvCourseTime = null;
    target.mLaySelectableClassroom = null;
    target.mTvClassroom = null;
    target.mLaySelectableStudentNum = null;
    target.mEtStudentNum = null;
    target.mLaySelectableTeacher = null;
    target.mTvTeacher = null;
    target.mLaySelectableAsset = null;
    target.mTvIsSelected = null;

    // Removing the listeners releases the anonymous listener objects, which capture target, from
    // the views; each held view is then dropped.
    viewSelectableClass.setOnClickListener(null);
    viewSelectableClass = null;
    viewSelectableCourse.setOnClickListener(null);
    viewSelectableCourse = null;
    viewSelectableProject.setOnClickListener(null);
    viewSelectableProject = null;
    viewSelectableCourseData.setOnClickListener(null);
    viewSelectableCourseData = null;
    viewSelectableCourseTime.setOnClickListener(null);
    viewSelectableCourseTime = null;
    viewSelectableClassroom.setOnClickListener(null);
    viewSelectableClassroom = null;
    viewSelectableTeacher.setOnClickListener(null);
    viewSelectableTeacher = null;
    viewSelectableAsset.setOnClickListener(null);
    viewSelectableAsset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
