/*
 * Course name with a selection flag. isCheck starts false and only setCheck changes it.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 课程
 */
public class CourseResp {

    private String courseName;
    private boolean isCheck;

    public String getCourseName() {
        return courseName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
