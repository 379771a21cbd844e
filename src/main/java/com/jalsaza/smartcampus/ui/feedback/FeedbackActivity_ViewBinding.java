/*
 * Binds FeedbackActivity's four view fields and two click handlers to views in a source layout,
 * and undoes that in unbind. The constructor looks up each id, failing if a view is missing or has
 * the wrong type. It wraps the return and confirm clicks in debouncing listeners that call the
 * activity's methods. unbind can run once; it nulls the activity fields and detaches both
 * listeners.
 */
package com.jalsaza.smartcampus.ui.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewPageReturn;

  private View viewConfirm;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the error raised when the id is absent or the view
    // has another type.
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturnClick'");
    viewPageReturn = view;
    // Debouncing drops rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mSrlRefresh = null;
    target.mEtDescribe = null;
    target.mTvTextCount = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
