/*
 * Connects an ExamModelAdapter row's holder fields to the widgets in its inflated layout and
 * releases them again. The constructor looks up each of the five widgets by id in the row view and
 * stores it in the holder, failing with the quoted field name if one is missing or of the wrong
 * type. unbind nulls the same fields and refuses to run twice.
 */
package com.jalsaza.smartcampus.ui.exam.model.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamModelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamModelAdapter.ViewHolder target;

    @UiThread
    public ExamModelAdapter$ViewHolder_ViewBinding(ExamModelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvMarkModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_mark_model_title, "field 'tvMarkModelTitle'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvScoreStandard = Utils.findRequiredViewAsType(source, R.id.tv_score_standard, "field 'tvScoreStandard'", TextView.class);
        target.etModelScore = Utils.findRequiredViewAsType(source, R.id.et_model_score, "field 'etModelScore'", EditText.class);
        target.etModelDescribe = Utils.findRequiredViewAsType(source, R.id.et_model_describe, "field 'etModelDescribe'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamModelAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so this binding no longer refers to the holder.
        this.target = null;

        target.tvMarkModelTitle = null;
        target.tvTotalScore = null;
        target.tvScoreStandard = null;
        target.etModelScore = null;
        target.etModelDescribe = null;
    }
}
