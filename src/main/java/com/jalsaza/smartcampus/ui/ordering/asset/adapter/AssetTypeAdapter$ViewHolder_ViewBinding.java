/*
 * Binds the single type-name TextView of an AssetTypeAdapter.ViewHolder and clears it on unbind,
 * which throws if called a second time.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class AssetTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetTypeAdapter.ViewHolder target;

  @UiThread
  public AssetTypeAdapter$ViewHolder_ViewBinding(AssetTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws while the holder is being created if the row layout has no TextView with this id.
    target.tvAssetTypeName = Utils.findRequiredViewAsType(source, R.id.tv_asset_type_name, "field 'tvAssetTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any later unbind hit the null check above.
    this.target = null;

    target.tvAssetTypeName = null;
  }
}
