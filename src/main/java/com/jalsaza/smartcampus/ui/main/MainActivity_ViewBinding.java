/*
 * Butter Knife binding that assigns the navigation bar to MainActivity and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.jalsaza.smartcampus.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.view.TabStripView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTsvNavigateBar = Utils.findRequiredViewAsType(source, R.id.tsv_navigate_bar, "field 'mTsvNavigateBar'", TabStripView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of clearing the fields twice.
    this.target = null;

    target.mTsvNavigateBar = null;
  }
}
