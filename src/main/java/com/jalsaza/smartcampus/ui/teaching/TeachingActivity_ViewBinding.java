/*
 * Binds TeachingActivity's title, tab strip and fragment container by id, and routes clicks on the
 * return id to onReturnClick through a debouncing listener. unbind nulls those fields and detaches
 * the listener; a second unbind throws because target is already null.
 */
package com.jalsaza.smartcampus.ui.teaching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.view.TabStripView;

public class TeachingActivity_ViewBinding implements Unbinder {
  private TeachingActivity target;

  private View viewPageReturn;

  @UiThread
  public TeachingActivity_ViewBinding(final TeachingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mTsvNavigateBar = Utils.findRequiredViewAsType(source, R.id.tsv_navigate_bar, "field 'mTsvNavigateBar'", TabStripView.class);
    // The container is fetched as a plain View with no type check, matching the field's declared
    // type.
    target.mLayFragment = Utils.findRequiredView(source, R.id.lay_fragment, "field 'mLayFragment'");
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
    TeachingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mTsvNavigateBar = null;
    target.mLayFragment = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
