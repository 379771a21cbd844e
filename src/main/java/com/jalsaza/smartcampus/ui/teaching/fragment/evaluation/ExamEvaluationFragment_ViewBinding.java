/*
 * Finds the fragment's refresh layout, empty layout and list RecyclerView in the inflated view by
 * id and assigns them to its fields. unbind() nulls them again.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamEvaluationFragment_ViewBinding implements Unbinder {
    private ExamEvaluationFragment target;

    @UiThread
    public ExamEvaluationFragment_ViewBinding(ExamEvaluationFragment target, View source) {
        this.target = target;

        // The description string names the field in the error ButterKnife reports when a required
        // id is absent from the layout.
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mLayEmpty = Utils.findRequiredView(source, R.id.lay_empty, "field 'mLayEmpty'");
        target.mRvExamEvaluationList = Utils.findRequiredViewAsType(source, R.id.rv_exam_evaluation_list, "field 'mRvExamEvaluationList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamEvaluationFragment target = this.target;
        // The first unbind() sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, hideLoading() finds mSrlRefresh null and does nothing.
        target.mSrlRefresh = null;
        target.mLayEmpty = null;
        target.mRvExamEvaluationList = null;
    }
}
