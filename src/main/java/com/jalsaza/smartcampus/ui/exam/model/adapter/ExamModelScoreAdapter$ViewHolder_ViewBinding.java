/*
 * Connects the single score label of an ExamModelScoreAdapter row to its holder field and releases
 * it again. The constructor finds the label by id and fails with the quoted field name if it is
 * missing or not a TextView. unbind nulls the field and throws if called a second time.
 */
package com.jalsaza.smartcampus.ui.exam.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamModelScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamModelScoreAdapter.ViewHolder target;

    @UiThread
    public ExamModelScoreAdapter$ViewHolder_ViewBinding(ExamModelScoreAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOperationNameAndScore = Utils.findRequiredViewAsType(source, R.id.tv_operation_name_and_score, "field 'tvOperationNameAndScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamModelScoreAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOperationNameAndScore = null;
    }
}
