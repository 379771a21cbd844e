/*
 * Binds HomeworkDetailsFragment's six view fields and its return-button click to a source view,
 * and reverses that in unbind. Each lookup fails with an error naming the field or method when the
 * id is missing or the view has the wrong type. The return button gets a debouncing listener that
 * calls onReturnClick. unbind can run only once; it nulls the fields and detaches that listener.
 */
package com.jalsaza.smartcampus.ui.homework.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class HomeworkDetailsFragment_ViewBinding implements Unbinder {
  private HomeworkDetailsFragment target;

  /**
   * Retained only so unbind can detach the listener set on it.
   */
  private View viewPageReturn;

  @UiThread
  public HomeworkDetailsFragment_ViewBinding(final HomeworkDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mTvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'mTvHomeworkName'", TextView.class);
    // Looked up as ProgressBar, so a layout that puts another view type under this id fails here.
    target.mPbHomeworkProgress = Utils.findRequiredViewAsType(source, R.id.pb_homework_progress, "field 'mPbHomeworkProgress'", ProgressBar.class);
    target.mTvHomeworkProgressPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_progress_percent, "field 'mTvHomeworkProgressPercent'", TextView.class);
    target.mTvPlannedCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_planned_complete_time, "field 'mTvPlannedCompleteTime'", TextView.class);
    target.mTvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'mTvRemainingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturnClick'");
    viewPageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkDetailsFragment target = this.target;
    // Because target is set to null right after this check, any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mTvHomeworkName = null;
    target.mPbHomeworkProgress = null;
    target.mTvHomeworkProgressPercent = null;
    target.mTvPlannedCompleteTime = null;
    target.mTvRemainingTime = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
