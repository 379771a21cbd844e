/*
 * Connects the four text views of a row holder in ExamStudentListAdapter to their views by id in
 * the row layout, and clears them on unbind. Each lookup fails at construction if its id is
 * missing from source. unbind first takes and clears the holder reference and then nulls each
 * field, so a second call throws IllegalStateException instead of touching a released holder.
 */
package com.jalsaza.smartcampus.ui.exam.student.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamStudentListAdapter.ViewHolder holder;

  @UiThread
  public ExamStudentListAdapter$ViewHolder_ViewBinding(ExamStudentListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    holder.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    holder.tvStudentNo = Utils.findRequiredViewAsType(source, R.id.tv_student_no, "field 'tvStudentNo'", TextView.class);
    holder.tvArrangement = Utils.findRequiredViewAsType(source, R.id.tv_arrangement, "field 'tvArrangement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamStudentListAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.tvStudentName = null;
    target.tvModelName = null;
    target.tvStudentNo = null;
    target.tvArrangement = null;
  }
}
