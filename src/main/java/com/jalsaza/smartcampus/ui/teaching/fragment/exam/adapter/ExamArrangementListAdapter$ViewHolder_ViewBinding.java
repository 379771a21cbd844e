/*
 * Generated by ButterKnife to fill the exam row holder's countdown, name, date, address, teacher
 * and invigilator label fields from a row view, and to null them again on unbind.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamArrangementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamArrangementListAdapter.ViewHolder holder;

  @UiThread
  public ExamArrangementListAdapter$ViewHolder_ViewBinding(ExamArrangementListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The date field binds to the start-time id, so the date shown in a row is the exam's start.
    holder.tvExamCountdown = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown, "field 'tvExamCountdown'", TextView.class);
    holder.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    holder.tvExamDate = Utils.findRequiredViewAsType(source, R.id.tv_exam_date_start, "field 'tvExamDate'", TextView.class);
    holder.tvExamAddress = Utils.findRequiredViewAsType(source, R.id.tv_exam_address, "field 'tvExamAddress'", TextView.class);
    holder.tvExamTeacher = Utils.findRequiredViewAsType(source, R.id.tv_exam_teacher, "field 'tvExamTeacher'", TextView.class);
    // Every lookup is required: a row layout without one of these ids throws at bind time, naming
    // the field.
    holder.ivLabelProctor = Utils.findRequiredViewAsType(source, R.id.iv_label_proctor, "field 'ivLabelProctor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamArrangementListAdapter.ViewHolder holder = this.holder;
    // The holder reference is cleared before the fields, so a second unbind call throws rather
    // than running twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvExamCountdown = null;
    holder.tvExamName = null;
    holder.tvExamDate = null;
    holder.tvExamAddress = null;
    holder.tvExamTeacher = null;
    holder.ivLabelProctor = null;
  }
}
