/*
 * Binds FillInTheBlanksQuestionFragment's question TextView and answer RecyclerView from the
 * inflated view, and clears both on unbind so the fragment stops holding them.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.fillintheblanks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class FillInTheBlanksQuestionFragment_ViewBinding implements Unbinder {
  private FillInTheBlanksQuestionFragment target;

  @UiThread
  public FillInTheBlanksQuestionFragment_ViewBinding(FillInTheBlanksQuestionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not the expected class, and the
    // quoted field name labels that error.
    target.mTvQuestionContext = Utils.findRequiredViewAsType(source, R.id.tv_question_context, "field 'mTvQuestionContext'", TextView.class);
    target.mRvQuestionAnswerList = Utils.findRequiredViewAsType(source, R.id.rv_question_answer_list, "field 'mRvQuestionAnswerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInTheBlanksQuestionFragment target = this.target;
    // Unbinding twice is an error: target is nulled below, so the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionContext = null;
    target.mRvQuestionAnswerList = null;
  }
}
