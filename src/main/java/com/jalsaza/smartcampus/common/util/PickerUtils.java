/*
 * Builds the app's two Android-PickerView pickers with a white background, a size-14 title and
 * black title and button colours. Callers show the returned view and get the chosen value through
 * the listener.
 */
package com.jalsaza.smartcampus.common.util;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalsaza.smartcampus.R;

import java.util.Calendar;

public class PickerUtils {

    /**
     * The type array, in year, month, day, hour, minute, second order, turns on only the hour and
     * minute columns, which gives a 24-hour time picker.
     */
    public static TimePickerView createPicker(Context context, OnTimeSelectListener listener) {
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setBgColor(Color.WHITE)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.text_title_black))
                .setButtonColor(context.getResources().getColor(R.color.text_title_black))
                .is24Hour(true)
                .setTitleText("请选择时间")
                .build();
    }

    /**
     * Keeps the default date columns, limits the choice to startTime through currentTime and opens
     * on currentTime, so startTime must not be after currentTime.
     */
    public static TimePickerView buildDatePicker(Context context, Calendar startTime, Calendar currentTime,
                                                 OnTimeSelectListener listener) {
        return new TimePickerBuilder(context, listener)
                .setBgColor(Color.WHITE)
                .setTitleSize(14)
                .setTitleColor(context.getResources().getColor(R.color.text_title_black))
                .setButtonColor(context.getResources().getColor(R.color.text_title_black))
                .is24Hour(false)
                .setRangDate(startTime, currentTime)
                .setDate(currentTime)
                .setTitleText("请选择日期")
                .build();
    }
}
