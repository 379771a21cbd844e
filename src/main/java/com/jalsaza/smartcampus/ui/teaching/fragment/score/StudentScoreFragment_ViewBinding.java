/*
 * Binds StudentScoreFragment's views. The constructor looks up the list, the refresh layout and
 * the empty image by id under the given root and stores them in the fragment's fields. unbind sets
 * those fields back to null so the fragment keeps no references to old views.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class StudentScoreFragment_ViewBinding implements Unbinder {
  private StudentScoreFragment target;

  @UiThread
  public StudentScoreFragment_ViewBinding(StudentScoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_all_class_list, "field 'rvClassList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentScoreFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassList = null;
    target.refreshLayout = null;
    target.imageView = null;
  }
}
