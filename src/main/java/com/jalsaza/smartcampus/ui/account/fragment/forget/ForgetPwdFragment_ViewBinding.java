/*
 * Connects the forgot-password layout to ForgetPwdFragment. The constructor looks up each view by
 * id, stores it in the fragment's fields, and sends clicks on the request-code and confirm views
 * to the fragment's onClick. unbind undoes all of this once, detaching the listeners and clearing
 * the fields. A second call throws.
 */
package com.jalsaza.smartcampus.ui.account.fragment.forget;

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

public class ForgetPwdFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which marks the binding as already released.
   */
  private ForgetPwdFragment target;

  private View requestCodeView;
  private View confirmView;

  @UiThread
  public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at once if the layout lacks the id or the view has a different
    // type.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // One lookup serves both the label field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_request_verification_code, "field 'mTvRequestVerificationCode' and method 'onClick'");
    target.mTvRequestVerificationCode = Utils.castView(view, R.id.tv_request_verification_code, "field 'mTvRequestVerificationCode'", TextView.class);
    // The reference is kept only so unbind can remove this listener later.
    requestCodeView = view;
    // The debouncing listener filters rapid repeated clicks before onClick runs, in addition to
    // the fragment's own spinner check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view only gets a listener, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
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
    ForgetPwdFragment target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mEtEmail = null;
    target.mEtVerificationCode = null;
    target.mEtPassword = null;
    target.mTvRequestVerificationCode = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it alive.
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
