/*
 * Connects the score-list fragment's fields to the views in its inflated layout and wires the back
 * arrow to its onClick. The constructor looks up every view by id in the given root and writes it
 * into the fragment's fields. unbind clears those fields and the click listener, so the fragment
 * holds no view references after its view is torn down.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class StuScoreListFragment_ViewBinding implements Unbinder {
  private StuScoreListFragment target;

  private View viewPageReturn;

  @UiThread
  public StuScoreListFragment_ViewBinding(final StuScoreListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and names the field in the message.
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SwipeRefreshLayout.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.rv_stu_list = Utils.findRequiredViewAsType(source, R.id.rv_stu_list, "field 'rv_stu_list'", RecyclerView.class);
    target.tv_project_course_name = Utils.findRequiredViewAsType(source, R.id.tv_project_course_name, "field 'tv_project_course_name'", TextView.class);
    target.tv_time_start_end = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tv_time_start_end'", TextView.class);
    target.tv_score_average = Utils.findRequiredViewAsType(source, R.id.tv_score_average, "field 'tv_score_average'", TextView.class);
    target.cv_score = Utils.findRequiredViewAsType(source, R.id.cv_score, "field 'cv_score'", CardView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap leads to a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuScoreListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf_layout = null;
    target.tv_page_title = null;
    target.rv_stu_list = null;
    target.tv_project_course_name = null;
    target.tv_time_start_end = null;
    target.tv_score_average = null;
    target.cv_score = null;
    target.iv_empty = null;

    // The return view is kept in a field so that its listener can be removed here.
    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
