package com.jalsaza.smartcampus.common.util;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.O00000Oo.O00000Oo_2;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.O00000oo.O0000Oo;
import com.jalsaza.smartcampus.R;

import java.util.Calendar;

public class PickerUtils {

    /**
     * Both builders share the same color, size and title styling.
     */
    public static O0000Oo createPicker(Context context, OnTimeSelectListener listener) {
        // The six flags are passed to O000000o exactly as written here.
        return new O00000Oo_2(context, listener)
                .O000000o(new boolean[]{false, false, false, true, true, false})
                .O00000o0(Color.WHITE)
                .O00000o(14)
                .O000000o(context.getResources().getColor(R.color.text_title_black))
                .O00000Oo(context.getResources().getColor(R.color.text_title_black))
                .O000000o(true)
                .O000000o("请选择时间")
                .O000000o();
    }

    /**
     * startTime and currentTime are handed on as the range, and currentTime again on its own.
     */
    public static O0000Oo buildDatePicker(Context context, Calendar startTime, Calendar currentTime,
                                          OnTimeSelectListener listener) {
        return new O00000Oo_2(context, listener)
                .O00000o0(Color.WHITE)
                .O00000o(14)
                .O000000o(context.getResources().getColor(R.color.text_title_black))
                .O00000Oo(context.getResources().getColor(R.color.text_title_black))
                .O000000o(false)
                .O000000o(startTime, currentTime)
                .O000000o(currentTime)
                .O000000o("请选择日期")
                .O000000o();
    }
}
