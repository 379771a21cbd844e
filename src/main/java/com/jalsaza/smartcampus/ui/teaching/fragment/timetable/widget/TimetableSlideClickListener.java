/*
 * Answers a tap on an empty timetable cell with a toast naming its weekday and slot.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget;

import android.view.View;

import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.zhuangfei.timetable.listener.OnSlotClickListener;

/**
 * A tap on an empty cell tells that the slot of that day has no lesson.
 */
public class TimetableSlideClickListener implements OnSlotClickListener {
    private static final String[] DAY_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    @Override
    public void onSlotClick(View view, int day, int slot) {
        // day must be 1 to 7, which picks DAY_NAMES[day - 1]. For day 3, slot 2 the toast is
        // "周三第2节没有课程"; any other day throws ArrayIndexOutOfBoundsException.
        ToastUtils.show(view.getContext(), String.format("周%s第%s节没有课程", DAY_NAMES[day - 1], slot));
    }
}
