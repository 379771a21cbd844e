// Stand-in for the screen-unit helper of the com.zhuangfei.timetable library (not served by any
// registry).
package com.zhuangfei.timetable.O00000o;

import android.content.Context;

public class O00000Oo_2 {

    // Converts dp to pixels for the screen density of the context.
    public static int O000000o(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
