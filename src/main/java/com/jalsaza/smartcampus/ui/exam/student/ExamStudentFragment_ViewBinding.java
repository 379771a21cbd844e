/*
 * Connects the three view fields of ExamStudentFragment to their views by id in the inflated
 * layout, and clears them again. The constructor looks up each id in source, and a missing id
 * fails at that point.
 */
package com.jalsaza.smartcampus.ui.exam.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamStudentFragment_ViewBinding implements Unbinder {
  private ExamStudentFragment fragment;

  @UiThread
  public ExamStudentFragment_ViewBinding(ExamStudentFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    fragment.mLayEmpty = Utils.findRequiredView(source, R.id.lay_empty, "field 'mLayEmpty'");
    fragment.mRvExamStudentList = Utils.findRequiredViewAsType(source, R.id.rv_exam_student_list, "field 'mRvExamStudentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamStudentFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException instead of acting on a released fragment.
    this.fragment = null;

    target.mSrlRefresh = null;
    target.mLayEmpty = null;
    target.mRvExamStudentList = null;
  }
}
