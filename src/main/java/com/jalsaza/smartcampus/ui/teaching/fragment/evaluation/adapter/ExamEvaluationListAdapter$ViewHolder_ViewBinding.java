/*
 * Looks up the five views of one exam row by id and assigns them to the
 * ExamEvaluationListAdapter.ViewHolder fields. unbind() nulls the fields again. The holder's
 * constructor calls ButterKnife.bind, which is how these fields get filled before any row is
 * bound.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class ExamEvaluationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamEvaluationListAdapter.ViewHolder target;

    @UiThread
    public ExamEvaluationListAdapter$ViewHolder_ViewBinding(ExamEvaluationListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
        // The field tvExamDate is tied to the id tv_exam_date_start. The adapter fills it with the
        // exam's formatted start time.
        target.tvExamDate = Utils.findRequiredViewAsType(source, R.id.tv_exam_date_start, "field 'tvExamDate'", TextView.class);
        target.tvExamAddress = Utils.findRequiredViewAsType(source, R.id.tv_exam_address, "field 'tvExamAddress'", TextView.class);
        target.tvExamTeacher = Utils.findRequiredViewAsType(source, R.id.tv_exam_teacher, "field 'tvExamTeacher'", TextView.class);
        // The adapter shows or hides this ImageView on every bind, depending on who invigilates
        // the exam.
        target.ivLabelProctor = Utils.findRequiredViewAsType(source, R.id.iv_label_proctor, "field 'ivLabelProctor'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamEvaluationListAdapter.ViewHolder target = this.target;
        // Clearing target on the first call makes any second unbind() throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExamName = null;
        target.tvExamDate = null;
        target.tvExamAddress = null;
        target.tvExamTeacher = null;
        target.ivLabelProctor = null;
    }
}
