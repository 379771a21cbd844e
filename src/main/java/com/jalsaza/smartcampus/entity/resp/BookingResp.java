/*
 * Booked course slot read from a response, with read-only getters for the times, course, class and
 * classroom. OrderCourseResp extends it without adding fields, so both have this shape.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.util.Date;

/**
 * 预约的课程
 */
public class BookingResp {

    private Date startTime;
    private Date endTime;
    private String courseName;
    private String className;
    private String classroomName;

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getClassroomName() {
        return classroomName;
    }
}
