/*
 * Connects the fill-in-the-blanks row holder's label and edit field to views found by id in the
 * row's layout, and clears them again. The constructor looks up and casts both views, and the
 * lookup helper fails if either is absent. unbind nulls the fields and works once per binding.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class FillInTheBlanksAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FillInTheBlanksAnswerAdapter.ViewHolder target;

  @UiThread
  public FillInTheBlanksAnswerAdapter$ViewHolder_ViewBinding(FillInTheBlanksAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAnswerChoice = Utils.findRequiredViewAsType(source, R.id.tv_answer_choice, "field 'tvAnswerChoice'", TextView.class);
    target.etAnswerContext = Utils.findRequiredViewAsType(source, R.id.et_answer_context, "field 'etAnswerContext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInTheBlanksAnswerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null here and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so any later unbind hits
    // the check above.
    this.target = null;

    target.tvAnswerChoice = null;
    target.etAnswerContext = null;
  }
}
