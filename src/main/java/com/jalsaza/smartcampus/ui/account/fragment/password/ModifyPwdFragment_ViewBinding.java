/*
 * Connects ModifyPwdFragment's annotated fields and confirm-button handler to views in a layout,
 * and later releases them. The constructor looks up each view by id, failing if one is missing or
 * of the wrong type, and forwards confirm clicks to onClick through a debouncing listener. unbind
 * nulls the fields and removes the listener, so the fragment must not touch these views
 * afterwards.
 */
package com.jalsaza.smartcampus.ui.account.fragment.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ModifyPwdFragment_ViewBinding implements Unbinder {
  private ModifyPwdFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View confirmView;

  @UiThread
  public ModifyPwdFragment_ViewBinding(final ModifyPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtReNewPassword = Utils.findRequiredViewAsType(source, R.id.et_re_new_password, "field 'mEtReNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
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
    ModifyPwdFragment target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mEtOldPassword = null;
    target.mEtNewPassword = null;
    target.mEtReNewPassword = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
