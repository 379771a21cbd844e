/*
 * Connects NewsActivity to its layout through Butter Knife. The constructor finds the title
 * TextView and the news WebView by id, assigns them to the activity's fields, and routes clicks on
 * the return icon to NewsActivity.onClick. unbind reverses all of this and may run only once.
 */
package com.jalsaza.smartcampus.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View viewPageReturn;

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mWvNewsContext = Utils.findRequiredViewAsType(source, R.id.wv_news_context, "field 'mWvNewsContext'", WebView.class);
    // The return icon is kept in a field only so that unbind can remove its listener.
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onClick'");
    viewPageReturn = view;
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
    NewsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPageTitle = null;
    target.mWvNewsContext = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
  }
}
