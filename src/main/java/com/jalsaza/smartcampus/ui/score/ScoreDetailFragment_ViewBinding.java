/*
 * Links ScoreDetailFragment's annotated fields to views in the inflated layout and sends clicks on
 * the return button to its onClick. The constructor looks up each id in source and fails at once
 * if a view is missing or has the wrong type. unbind reverses every step and may run only once.
 */
package com.jalsaza.smartcampus.ui.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ScoreDetailFragment_ViewBinding implements Unbinder {
  private ScoreDetailFragment target;

  private View view;

  @UiThread
  public ScoreDetailFragment_ViewBinding(final ScoreDetailFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, this throws an exception that names the
    // field given in the description string.
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_refresh'", SwipeRefreshLayout.class);
    target.rg_nav_bar = Utils.findRequiredViewAsType(source, R.id.rg_nav_bar, "field 'rg_nav_bar'", RadioGroup.class);
    target.group_training = Utils.findRequiredViewAsType(source, R.id.group_training, "field 'group_training'", Group.class);
    target.group_student = Utils.findRequiredViewAsType(source, R.id.group_student, "field 'group_student'", Group.class);
    target.rv_training = Utils.findRequiredViewAsType(source, R.id.rv_training, "field 'rv_training'", RecyclerView.class);
    target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    // The view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    this.view = view;
    // A debouncing listener ignores further clicks that follow too closely, so a quick double tap
    // calls onClick once.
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
    ScoreDetailFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null, the fragment's null checks on rv_training, rv_student
    // and srf_refresh drop late callbacks.
    target.tv_page_title = null;
    target.srf_refresh = null;
    target.rg_nav_bar = null;
    target.group_training = null;
    target.group_student = null;
    target.rv_training = null;
    target.rv_student = null;
    target.iv_empty = null;

    // Removing the listener stops the button from keeping a reference to the fragment through
    // target.
    view.setOnClickListener(null);
    view = null;
  }
}
