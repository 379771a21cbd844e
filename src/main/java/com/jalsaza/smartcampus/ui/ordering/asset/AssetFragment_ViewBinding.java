/*
 * Looks up the fragment's refresh layout, two lists and two text views by id, assigns them to its
 * fields, and routes clicks on both text views to its onClick. unbind reverses this, so the
 * fragment no longer holds the views once they are destroyed.
 */
package com.jalsaza.smartcampus.ui.ordering.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class AssetFragment_ViewBinding implements Unbinder {
  private AssetFragment target;

  private View viewSelectedAsset;

  private View viewConfirm;

  @UiThread
  public AssetFragment_ViewBinding(final AssetFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvAssetTypeList = Utils.findRequiredViewAsType(source, R.id.rv_asset_type_list, "field 'mRvAssetTypeList'", RecyclerView.class);
    target.mRvAssetList = Utils.findRequiredViewAsType(source, R.id.rv_asset_list, "field 'mRvAssetList'", RecyclerView.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_selected_asset, "field 'mTvSelectedAsset' and method 'onClick'");
    target.mTvSelectedAsset = Utils.castView(view, R.id.tv_selected_asset, "field 'mTvSelectedAsset'", TextView.class);
    viewSelectedAsset = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a double tap
    // triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewConfirm = view;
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
    AssetFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why hideLoading checks for null.
    target.mSrlRefresh = null;
    target.mRvAssetTypeList = null;
    target.mRvAssetList = null;
    target.mTvSelectedAsset = null;
    target.mTvConfirm = null;

    viewSelectedAsset.setOnClickListener(null);
    viewSelectedAsset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
