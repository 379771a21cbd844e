/*
 * Butter Knife binding for MultipleChoiceQuestionFragment. The constructor finds the question text
 * and answer list in the inflated view and assigns them to the fragment's fields, and unbind sets
 * them back to null. Each binder can be unbound only once.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.multiplechoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class MultipleChoiceQuestionFragment_ViewBinding implements Unbinder {
  private MultipleChoiceQuestionFragment target;

  @UiThread
  public MultipleChoiceQuestionFragment_ViewBinding(MultipleChoiceQuestionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mTvQuestionContext = Utils.findRequiredViewAsType(source, R.id.tv_question_context, "field 'mTvQuestionContext'", TextView.class);
    target.mRvQuestionAnswerList = Utils.findRequiredViewAsType(source, R.id.rv_question_answer_list, "field 'mRvQuestionAnswerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionContext = null;
    target.mRvQuestionAnswerList = null;
  }
}
