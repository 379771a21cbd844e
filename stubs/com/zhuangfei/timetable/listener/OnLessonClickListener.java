// Stand-in for the lesson-tap listener type of the com.zhuangfei.timetable library (not served by
// any registry).
package com.zhuangfei.timetable.listener;

import android.view.View;

import com.zhuangfei.timetable.model.Schedule;

public interface OnLessonClickListener {

    // Called with the tapped lesson's view and its lesson.
    void onLessonClick(View view, Schedule schedule);
}
