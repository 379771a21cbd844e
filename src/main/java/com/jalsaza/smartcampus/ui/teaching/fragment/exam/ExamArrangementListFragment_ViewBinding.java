/*
 * Generated by ButterKnife to bind the fragment's swipe layout, empty layout and exam list fields
 * to views in its inflated layout, and to clear those fields on unbind.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamArrangementListFragment_ViewBinding implements Unbinder {
  private ExamArrangementListFragment target;

  /**
   * Each lookup fails with an exception that names the field if the id is missing from the source
   * view, so a layout change shows up at bind time.
   */
  @UiThread
  public ExamArrangementListFragment_ViewBinding(ExamArrangementListFragment target,
      View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mLayEmpty = Utils.findRequiredView(source, R.id.lay_empty, "field 'mLayEmpty'");
    target.mRvExamArrangementList = Utils.findRequiredViewAsType(source, R.id.rv_exam_arrangement_list, "field 'mRvExamArrangementList'", RecyclerView.class);
  }

  /**
   * Unbind can run only once: the target is cleared first, so a second call throws instead of
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamArrangementListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mLayEmpty = null;
    target.mRvExamArrangementList = null;
  }
}
