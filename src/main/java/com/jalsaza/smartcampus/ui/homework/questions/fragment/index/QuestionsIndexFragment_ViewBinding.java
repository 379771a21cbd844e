/*
 * Attaches QuestionsIndexFragment's three grid RecyclerViews from the inflated view and releases
 * them on unbind. A lookup in findRequiredViewAsType fails if any id is missing or is not a
 * RecyclerView, and the error names the field.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class QuestionsIndexFragment_ViewBinding implements Unbinder {
  private QuestionsIndexFragment target;

  @UiThread
  public QuestionsIndexFragment_ViewBinding(QuestionsIndexFragment target, View source) {
    this.target = target;

    target.mRvMultipleChoiceQuestionIndexList = Utils.findRequiredViewAsType(source, R.id.rv_multiple_choice_question_index_list, "field 'mRvMultipleChoiceQuestionIndexList'", RecyclerView.class);
    target.mRvFillInTheBlanksQuestionIndexList = Utils.findRequiredViewAsType(source, R.id.rv_fill_in_the_blanks_question_index_list, "field 'mRvFillInTheBlanksQuestionIndexList'", RecyclerView.class);
    target.mRvEssayQuestionIndexList = Utils.findRequiredViewAsType(source, R.id.rv_essay_question_index_list, "field 'mRvEssayQuestionIndexList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after target is nulled, and the null check makes a
    // second unbind throw IllegalStateException.
    QuestionsIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the three fields means the fragment no longer holds the grids after unbinding.
    target.mRvMultipleChoiceQuestionIndexList = null;
    target.mRvFillInTheBlanksQuestionIndexList = null;
    target.mRvEssayQuestionIndexList = null;
  }
}
