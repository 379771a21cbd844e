package com.jalsaza.smartcampus.entity.resp;

import java.util.Date;

/**
 * 预约课程
 */
public class OrderCourseResp {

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

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }
}
