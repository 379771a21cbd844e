/*
 * Fills the five text fields of a homework row holder from its item view by id, and clears them
 * again on unbind. Each lookup throws if the id is absent or the view is not a TextView, so the
 * row layout must contain all five.
 */
package com.jalsaza.smartcampus.ui.homework.index.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class HomeworkIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeworkIndexAdapter.ViewHolder target;

    @UiThread
    public HomeworkIndexAdapter$ViewHolder_ViewBinding(HomeworkIndexAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDayOfWeek = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tvDayOfWeek'", TextView.class);
        target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
        target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
        target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
        target.tvGotoHomework = Utils.findRequiredViewAsType(source, R.id.tv_goto_homework, "field 'tvGotoHomework'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkIndexAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a repeated unbind throw instead of clearing the fields
        // twice.
        this.target = null;

        target.tvDayOfWeek = null;
        target.tvHomeworkName = null;
        target.tvPublisher = null;
        target.tvDelayTime = null;
        target.tvGotoHomework = null;
    }
}
