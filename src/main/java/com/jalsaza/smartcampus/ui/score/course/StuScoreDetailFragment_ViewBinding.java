/*
 * Links StuScoreDetailFragment's annotated TextViews and RecyclerView to views in the layout and
 * sends clicks on the return button to its onClick. A missing or wrongly typed view throws at
 * once. unbind clears the fields and the listener and throws if called twice.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class StuScoreDetailFragment_ViewBinding implements Unbinder {
  private StuScoreDetailFragment target;

  private View view;

  @UiThread
  public StuScoreDetailFragment_ViewBinding(final StuScoreDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming its field, if the layout has no view with that id or the view is
    // of another type.
    target.tv_stu_name_num = Utils.findRequiredViewAsType(source, R.id.tv_stu_name_num, "field 'tv_stu_name_num'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_exam_no = Utils.findRequiredViewAsType(source, R.id.tv_exam_no, "field 'tv_exam_no'", TextView.class);
    target.tv_time_start_end = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tv_time_start_end'", TextView.class);
    target.rv_stu_score_detail = Utils.findRequiredViewAsType(source, R.id.rv_stu_score_detail, "field 'rv_stu_score_detail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    this.view = view;
    // Repeated taps that come too quickly are dropped before onClick is reached.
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
    StuScoreDetailFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stu_name_num = null;
    target.tv_project_name = null;
    target.tv_exam_no = null;
    target.tv_time_start_end = null;
    target.rv_stu_score_detail = null;

    // Detaching the listener lets the button stop holding the fragment through target.
    view.setOnClickListener(null);
    view = null;
  }
}
