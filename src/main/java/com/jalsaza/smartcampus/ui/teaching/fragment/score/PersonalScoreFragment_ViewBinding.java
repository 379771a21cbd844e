/*
 * Binds PersonalScoreFragment's three view fields from its layout and clears them again. The
 * constructor finds each view by id under the given root and casts it to the field's type. unbind
 * sets the fields to null and drops the fragment reference, so it may run only once per binding.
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

public class PersonalScoreFragment_ViewBinding implements Unbinder {
  private PersonalScoreFragment target;

  /**
   * source is the root view searched for the ids; target is kept only until unbind.
   */
  @UiThread
  public PersonalScoreFragment_ViewBinding(PersonalScoreFragment target, View source) {
    this.target = target;

    // All three views are required; a missing id or a wrong view type in the layout throws when
    // the fragment binds.
    target.srf_layout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srf_layout'", SwipeRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'imageView'", ImageView.class);
    target.rv_stu = Utils.findRequiredViewAsType(source, R.id.rv_stu, "field 'rv_stu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalScoreFragment target = this.target;
    // Unbinding twice throws; once the fields are null, hideLoading's null check skips the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf_layout = null;
    target.imageView = null;
    target.rv_stu = null;
  }
}
