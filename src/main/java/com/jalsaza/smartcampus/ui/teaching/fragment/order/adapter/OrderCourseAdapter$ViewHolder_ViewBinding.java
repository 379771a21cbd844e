/*
 * Attaches the six text views of one order-course row to the fields of
 * OrderCourseAdapter.ViewHolder. The constructor fills every field from the row view and throws if
 * any id is missing or is not a TextView. unbind clears all six fields and refuses to run a second
 * time.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class OrderCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderCourseAdapter.ViewHolder target;

    @UiThread
    public OrderCourseAdapter$ViewHolder_ViewBinding(OrderCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups search only inside source, the inflated row, so each holder gets the views of
        // its own row.
        target.tvCourseWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_course_week_day, "field 'tvCourseWeekDay'", TextView.class);
        target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseSlotTime = Utils.findRequiredViewAsType(source, R.id.tv_course_slot_time, "field 'tvCourseSlotTime'", TextView.class);
        target.tvCourseClassName = Utils.findRequiredViewAsType(source, R.id.tv_course_class_name, "field 'tvCourseClassName'", TextView.class);
        target.tvCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'tvCourseAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCourseAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, and the exception makes a second call fail
        // instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseWeekDay = null;
        target.tvCourseDate = null;
        target.tvCourseName = null;
        target.tvCourseSlotTime = null;
        target.tvCourseClassName = null;
        target.tvCourseAddress = null;
    }
}
