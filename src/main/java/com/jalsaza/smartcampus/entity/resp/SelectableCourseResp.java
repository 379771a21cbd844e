/*
 * A course open for selection: id, name and course number. SelectableCourseResult returns a list
 * of these.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 可选课程
 */
public class SelectableCourseResp {

    private long id;
    private String courseName;
    private String courseNo;

    public long getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }
}
