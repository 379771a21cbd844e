/*
 * Binds the name and count TextViews of a SelectedAssetListAdapter.ViewHolder to a row view and
 * nulls them on unbind. Unbind works once; a second call finds no target and throws
 * IllegalStateException.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class SelectedAssetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedAssetListAdapter.ViewHolder target;

  @UiThread
  public SelectedAssetListAdapter$ViewHolder_ViewBinding(SelectedAssetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView, so a layout missing
    // either field fails as soon as the holder is created.
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvAssetNum = Utils.findRequiredViewAsType(source, R.id.tv_asset_num, "field 'tvAssetNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAssetListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetName = null;
    target.tvAssetNum = null;
  }
}
