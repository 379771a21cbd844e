/*
 * Course id and name, read-only; ScoreResult carries a list of these next to its students.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 课程
 */
public class Course {

    private long courseId;
    private String courseName;

    public long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
