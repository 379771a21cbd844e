/*
 * Connects EssayQuestionFragment's two view fields to the inflated layout and clears them later.
 * The constructor looks up each id in source and casts it to the field's type. unbind drops the
 * target first, so a second call throws instead of running again.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.essay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class EssayQuestionFragment_ViewBinding implements Unbinder {
  private EssayQuestionFragment target;

  @UiThread
  public EssayQuestionFragment_ViewBinding(EssayQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name goes into that error.
    target.mTvQuestionContext = Utils.findRequiredViewAsType(source, R.id.tv_question_context, "field 'mTvQuestionContext'", TextView.class);
    target.mEtQuestionAnswer = Utils.findRequiredViewAsType(source, R.id.et_question_answer, "field 'mEtQuestionAnswer'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssayQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionContext = null;
    target.mEtQuestionAnswer = null;
  }
}
