/*
 * ButterKnife binder that fills MaterialActivity's annotated view fields from the inflated layout
 * and routes clicks on the return icon to its onClick. The constructor does every lookup, and
 * unbind undoes them and may run only once.
 */
package com.jalsaza.smartcampus.ui.material;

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

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity activity;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View backButton;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target, View view) {
    this.activity = target;

    View returnView;
    // Each lookup throws if the id is absent or the view has a different type, so a mismatched
    // layout fails at binding time rather than later.
    target.mTvPageTitle = Utils.findRequiredViewAsType(view, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.srf_refresh = Utils.findRequiredViewAsType(view, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(view, R.id.rg_nav_bar, "field 'radioGroup'", RadioGroup.class);
    target.groupReading = Utils.findRequiredViewAsType(view, R.id.group_reading, "field 'groupReading'", Group.class);
    target.groupVideo = Utils.findRequiredViewAsType(view, R.id.group_video, "field 'groupVideo'", Group.class);
    target.rvReading = Utils.findRequiredViewAsType(view, R.id.rv_reading, "field 'rvReading'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(view, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    returnView = Utils.findRequiredView(view, R.id.iv_page_return, "method 'onClick'");
    backButton = returnView;
    // The debouncing listener drops clicks that follow too quickly, so rapid repeated taps do not
    // each reach onClick.
    returnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = activity;
    // A second unbind throws, because activity is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulling the fields releases the views, so any activity code that runs afterwards must check
    // for null, as hideLoading does.
    target.mTvPageTitle = null;
    target.srf_refresh = null;
    target.radioGroup = null;
    target.groupReading = null;
    target.groupVideo = null;
    target.rvReading = null;
    target.rvVideo = null;
    target.iv_empty = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
