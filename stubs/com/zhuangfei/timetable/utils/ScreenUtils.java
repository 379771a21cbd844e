// Stand-in for the screen-unit helper of the com.zhuangfei.timetable library (not served by any
// registry).
package com.zhuangfei.timetable.utils;

import android.content.Context;

public class ScreenUtils {

    // Converts dp to pixels for the screen density of the context.
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
