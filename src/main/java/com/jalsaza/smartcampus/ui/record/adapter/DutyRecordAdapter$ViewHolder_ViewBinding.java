/*
 * Wires the three text views of a duty-record row into a DutyRecordAdapter.ViewHolder and later
 * releases them. The constructor looks each view up by id under the source view and stores it in
 * the holder's field. unbind drops the holder reference before nulling the fields, so a second
 * unbind call throws instead of clearing twice.
 */
package com.jalsaza.smartcampus.ui.record.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class DutyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DutyRecordAdapter.ViewHolder target;

  @UiThread
  public DutyRecordAdapter$ViewHolder_ViewBinding(DutyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvDutyDate = Utils.findRequiredViewAsType(source, R.id.tv_duty_date, "field 'tvDutyDate'", TextView.class);
    target.tvDutyTime = Utils.findRequiredViewAsType(source, R.id.tv_duty_time, "field 'tvDutyTime'", TextView.class);
    target.tvDutyClass = Utils.findRequiredViewAsType(source, R.id.tv_duty_class, "field 'tvDutyClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDutyDate = null;
    target.tvDutyTime = null;
    target.tvDutyClass = null;
  }
}
