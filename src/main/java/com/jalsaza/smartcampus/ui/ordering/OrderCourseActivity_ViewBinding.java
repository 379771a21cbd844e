/*
 * Connects OrderCourseActivity to its layout through Butter Knife. The constructor finds the title
 * TextView and the fragment container by id, assigns them to the activity's fields, and sends
 * clicks on the return icon to OrderCourseActivity.onClick. unbind nulls those fields and removes
 * the listener, and may run only once.
 */
package com.jalsaza.smartcampus.ui.ordering;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class OrderCourseActivity_ViewBinding implements Unbinder {
  private OrderCourseActivity target;

  private View viewPageReturn;

  @UiThread
  public OrderCourseActivity_ViewBinding(final OrderCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    // The container is looked up as a plain View with no type check, matching the field's type.
    target.mLayFragment = Utils.findRequiredView(source, R.id.lay_fragment, "field 'mLayFragment'");
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches handleBack only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCourseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mLayFragment = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
