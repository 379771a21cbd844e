/*
 * Feeds one timetable entry to the timetable view library through ScheduleEnable. The entry's
 * place in the grid comes from this object's day, start, step and weekList fields. The course,
 * room and teacher text come from the wrapped TimetableResp. getSchedule builds a new Schedule on
 * every call, so the fields must be set before the view asks for it.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.jalsaza.smartcampus.entity.resp.TimetableResp;
import com.zhuangfei.timetable.model.Schedule;
import com.zhuangfei.timetable.model.ScheduleEnable;

import java.util.List;

public class TimetableDisp implements ScheduleEnable {

    /**
     * 星期几
     */
    private int day;
    /**
     * 开始节
     */
    private int start;
    /**
     * 节数
     */
    private int step;
    /**
     * 第几周
     */
    private List<Integer> weekList;

    /**
     * 课表响应
     */
    private TimetableResp timetable;

    /**
     * 返回要展示的课表数据
     *
     * @return 课表
     */
    @Override
    public Schedule getSchedule() {
        // A fresh Schedule is made on every call, so field changes show up the next time the view
        // asks. The timetable field must be non-null here, because its getters are called without
        // a check.
        Schedule schedule = new Schedule();
        //  周几的课
        schedule.setDay(getDay());
        //  课程名字
        schedule.setName(timetable.getCourseName());
        //  地点
        schedule.setRoom(timetable.getClassroomName());
        //  第几节开始
        schedule.setStart(getStart());

        //  显示几节课
        schedule.setStep(getStep());
        //  老师
        schedule.setTeacher(timetable.getTeacherName());
        // weekList controls the weeks in which the entry appears. It is passed on exactly as
        // stored, including null.
        schedule.setWeekList(getWeekList());

        schedule.setColorRandom(2);
        return schedule;
    }

    public int getDay() {
        return day;
    }

    public int getStart() {
        return start;
    }

    /**
     * start and step together give the vertical span. For example, start 3 with step 2 covers
     * periods 3 and 4 on the given day.
     */
    public int getStep() {
        return step;
    }

    public TimetableResp getTimetable() {
        return timetable;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTimetable(TimetableResp timetable) {
        this.timetable = timetable;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }
}
