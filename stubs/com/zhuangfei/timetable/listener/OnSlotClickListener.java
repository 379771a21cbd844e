// Stand-in for the empty-cell tap listener type of the com.zhuangfei.timetable library (not served
// by any registry).
package com.zhuangfei.timetable.listener;

import android.view.View;

public interface OnSlotClickListener {

    // Called with the tapped cell, its weekday (1 = Monday ... 7 = Sunday) and its slot (1-based).
    void onSlotClick(View view, int day, int slot);
}
