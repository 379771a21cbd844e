/*
 * Links a news row's title, publisher and image views to the holder's fields and unlinks them
 * again. The constructor fills the fields before any bind reads them, and unbind can succeed only
 * once.
 */
package com.jalsaza.smartcampus.ui.main.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as the sign that the bindings
   * are already cleared.
   */
  private NewsAdapter.ViewHolder holder;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Throws if source has no view with this id or the view has another type; the quoted text
    // names the field in that error.
    holder.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    holder.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    holder.ivItemSrc = Utils.findRequiredViewAsType(source, R.id.iv_item_src, "field 'ivItemSrc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvItemName = null;
    holder.tvPublisher = null;
    holder.ivItemSrc = null;
  }
}
