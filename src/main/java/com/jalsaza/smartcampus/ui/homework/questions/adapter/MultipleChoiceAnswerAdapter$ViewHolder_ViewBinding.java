/*
 * Connects the multiple-choice row holder's letter label and option text to views found by id in
 * the row's layout, and releases them. The constructor looks up and casts both views, and the
 * lookup helper fails if either is missing. unbind nulls the fields and throws if called a second
 * time.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class MultipleChoiceAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultipleChoiceAnswerAdapter.ViewHolder target;

  @UiThread
  public MultipleChoiceAnswerAdapter$ViewHolder_ViewBinding(MultipleChoiceAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAnswerChoice = Utils.findRequiredViewAsType(source, R.id.tv_answer_choice, "field 'tvAnswerChoice'", TextView.class);
    target.tvAnswerContext = Utils.findRequiredViewAsType(source, R.id.tv_answer_context, "field 'tvAnswerContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceAnswerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's reference first makes every later unbind reach the check above.
    this.target = null;

    target.tvAnswerChoice = null;
    target.tvAnswerContext = null;
  }
}
