/*
 * Binds the three TextView fields of an AssetListAdapter.ViewHolder to their views in a row layout
 * and clears them again on unbind. The constructor fills the fields once, and unbind can succeed
 * only once because a second call finds the target already null and throws.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class AssetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetListAdapter.ViewHolder target;

  @UiThread
  public AssetListAdapter$ViewHolder_ViewBinding(AssetListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no view with this id or
    // that view is not a TextView.
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetSpec = Utils.findRequiredViewAsType(source, R.id.tv_asset_spec, "field 'tvAssetSpec'", TextView.class);
    target.tvAssetNo = Utils.findRequiredViewAsType(source, R.id.tv_asset_no, "field 'tvAssetNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetName = null;
    target.tvAssetSpec = null;
    target.tvAssetNo = null;
  }
}
