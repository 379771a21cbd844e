/*
 * Timetable entry: course, classroom and teacher names with a start Date but no end.
 * TimetableResult pairs a list of these with the time slots.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.util.Date;

/**
 * 课表
 */
public class TimetableResp {

    private String courseName;
    private String classroomName;
    private String teacherName;
    private Date startTime;

    public String getCourseName() {
        return courseName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public Date getStartTime() {
        return startTime;
    }
}
