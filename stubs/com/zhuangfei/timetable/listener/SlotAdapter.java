// Stand-in for the slot-column adapter type of the com.zhuangfei.timetable library (not served by
// any registry): the timetable view asks it for the view of each slot in its left column.
package com.zhuangfei.timetable.listener;

import android.view.View;
import android.view.ViewGroup;

public interface SlotAdapter {

    // Builds the view of the slot at this 0-based position of the left column.
    View getSlotView(int position, ViewGroup parent);
}
