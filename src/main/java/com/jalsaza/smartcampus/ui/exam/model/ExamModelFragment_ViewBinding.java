/*
 * Binds the fragment's annotated view fields and its confirm click handler to views in an inflated
 * layout, and undoes this in unbind. The constructor needs the root of the fragment's layout,
 * because each lookup is required and fails when an id is missing or has the wrong type. unbind
 * clears every field and the click listener so the fragment no longer references views, and
 * calling it a second time throws.
 */
package com.jalsaza.smartcampus.ui.exam.model;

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

public class ExamModelFragment_ViewBinding implements Unbinder {
  private ExamModelFragment target;

  private View viewTvConfirm;

  @UiThread
  public ExamModelFragment_ViewBinding(final ExamModelFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent. The string names the field for that error message.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mTvStudentNameAndNo = Utils.findRequiredViewAsType(source, R.id.tv_student_name_and_no, "field 'mTvStudentNameAndNo'", TextView.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", TextView.class);
    target.mTvExamRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_exam_room_no, "field 'mTvExamRoomNo'", TextView.class);
    target.mTvExamDateStart = Utils.findRequiredViewAsType(source, R.id.tv_exam_date_start, "field 'mTvExamDateStart'", TextView.class);
    target.mTvExamDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_exam_date_end, "field 'mTvExamDateEnd'", TextView.class);
    target.mRvModelList = Utils.findRequiredViewAsType(source, R.id.rv_model_list, "field 'mRvModelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    // The confirm view is kept so that unbind can remove its listener.
    viewTvConfirm = view;
    // A debouncing listener drops clicks that come in quick succession and forwards the rest to
    // the fragment's onClick.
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
    ExamModelFragment target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mTvStudentNameAndNo = null;
    target.mTvExamName = null;
    target.mTvExamRoomNo = null;
    target.mTvExamDateStart = null;
    target.mTvExamDateEnd = null;
    target.mRvModelList = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
