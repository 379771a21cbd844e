// Stand-in for the week bar of the com.zhuangfei.timetable library (not served by any registry).
// The app only binds it from its layout and calls nothing on it, so it is an empty bar.
package com.zhuangfei.timetable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The library's WeekView fills this bar with its own per-week items and takes calls to set them
 * up, while this one only passes the layout attributes to LinearLayout and adds no children.
 */
public class WeekView extends LinearLayout {

    // Inflated from a layout.
    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
