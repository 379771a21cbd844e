/*
 * Answers a tap on a timetable lesson with a toast built from the Schedule's name, room and
 * teacher.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget;

import android.view.View;

import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.zhuangfei.timetable.listener.OnLessonClickListener;
import com.zhuangfei.timetable.model.Schedule;

/**
 * A tap on a lesson shows its course, classroom and teacher.
 */
public class TimetableItemClickListener implements OnLessonClickListener {

    @Override
    public void onLessonClick(View view, Schedule schedule) {
        // For course C in room R with teacher T, the toast reads "C\n教室：R\n教师：T", on three lines.
        ToastUtils.show(view.getContext(), String.format("%s\n教室：%s\n教师：%s",
                schedule.getName(), schedule.getRoom(), schedule.getTeacher()));
    }
}
