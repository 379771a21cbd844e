/*
 * Finds ExamActivity's title and container views by id, failing if either is missing or of the
 * wrong type, and wires the return button to onClick through a debouncing listener. unbind nulls
 * the fields and detaches the listener; calling it twice throws.
 */
package com.jalsaza.smartcampus.ui.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * Held so unbind can remove the listener from the return button.
   */
  private View returnView;

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mLayFragment = Utils.findRequiredViewAsType(source, R.id.lay_fragment, "field 'mLayFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    returnView = view;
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
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a later unbind call hits the check above.
    this.target = null;

    target.mTvPageTitle = null;
    target.mLayFragment = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
