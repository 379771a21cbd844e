/*
 * Connects the question-index row holder's single text field to its view by id, and clears it on
 * unbind. The lookup fails if the view is missing. A second unbind throws because the target is
 * already null.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class QuestionsIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsIndexAdapter.ViewHolder target;

  @UiThread
  public QuestionsIndexAdapter$ViewHolder_ViewBinding(QuestionsIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsIndexAdapter.ViewHolder target = this.target;
    // A repeat unbind sees the cleared target and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field is cleared, so only the first unbind gets past the
    // check.
    this.target = null;

    target.tvIndex = null;
  }
}
