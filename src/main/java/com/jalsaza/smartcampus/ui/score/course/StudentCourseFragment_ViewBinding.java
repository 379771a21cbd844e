/*
 * Binds the course-list fragment's four view fields and its back-arrow click, and undoes both in
 * unbind. Each required lookup throws if its id is absent or the view has another class. Clicks
 * pass through a debouncing listener, which ignores rapid repeats, before they reach onClick.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class StudentCourseFragment_ViewBinding implements Unbinder {
  private StudentCourseFragment target;

  private View viewPageReturn;

  @UiThread
  public StudentCourseFragment_ViewBinding(final StudentCourseFragment target, View source) {
    this.target = target;

    View view;
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SwipeRefreshLayout.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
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
    StudentCourseFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf_layout = null;
    target.tv_page_title = null;
    target.rv_course = null;
    target.iv_empty = null;

    // The listener captures the fragment as target, so removing it stops the return view from
    // holding the fragment.
    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
