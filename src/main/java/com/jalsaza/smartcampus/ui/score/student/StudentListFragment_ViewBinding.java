/*
 * Connects the views of a StudentListFragment layout to the fragment's fields and sends clicks on
 * the return icon to its onClick; unbind undoes both. The constructor fills five view fields and
 * adds one listener, and unbind clears them again and may run only once per binding.
 */
package com.jalsaza.smartcampus.ui.score.student;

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

public class StudentListFragment_ViewBinding implements Unbinder {
  private StudentListFragment target;

  /**
   * Holds the return icon so that unbind can detach its listener, because the fragment has no
   * field for this view.
   */
  private View viewPageReturn;

  @UiThread
  public StudentListFragment_ViewBinding(final StudentListFragment target, View source) {
    this.target = target;

    View view;
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SwipeRefreshLayout.class);
    target.tv_stu_name_num = Utils.findRequiredViewAsType(source, R.id.tv_stu_name_num, "field 'tv_stu_name_num'", TextView.class);
    target.rv_stu = Utils.findRequiredViewAsType(source, R.id.rv_stu, "field 'rv_stu'", RecyclerView.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches the fragment's
    // onClick only once.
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
    StudentListFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf_layout = null;
    target.tv_stu_name_num = null;
    target.rv_stu = null;
    target.tv_page_title = null;
    target.iv_empty = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
