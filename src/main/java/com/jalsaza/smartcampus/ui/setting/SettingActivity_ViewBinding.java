/*
 * Connects the SettingActivity layout to its six view fields and routes clicks on six views to its
 * onClick, which tells them apart by view id. Each clickable view is also kept in a private field
 * so that unbind can remove its listener. unbind then nulls the activity's fields and may be
 * called only once.
 */
package com.jalsaza.smartcampus.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These six fields hold the clickable views so that unbind can clear their listeners. Two of
   * these views have no field on the activity.
   */
  private View viewAccountManage;

  private View viewAbout;

  private View viewClearCache;

  private View viewLogout;

  private View viewPageReturn;

  private View viewModifyPassword;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    // One lookup serves both the activity field and the listener, and the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.lay_account_manage, "field 'mLayAccountManage' and method 'onClick'");
    target.mLayAccountManage = view;
    viewAccountManage = view;
    // Every listener calls the same target.onClick, which then branches on the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "field 'mLayAbout' and method 'onClick'");
    target.mLayAbout = view;
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clear_cache, "field 'mLayClearCache' and method 'onClick'");
    target.mLayClearCache = view;
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache size label is bound only as a field and gets no listener.
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    // castView checks that the logout view really is a TextView before it is stored in mTvLogout.
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return icon and modify-password entry are bound only for clicks, so they are kept only
    // in this class's fields.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_modify_password, "method 'onClick'");
    viewModifyPassword = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are detached, and target was cleared
    // first so that any later call fails fast.
    target.mTvPageTitle = null;
    target.mLayAccountManage = null;
    target.mLayAbout = null;
    target.mLayClearCache = null;
    target.mTvCacheSize = null;
    target.mTvLogout = null;

    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
  }
}
