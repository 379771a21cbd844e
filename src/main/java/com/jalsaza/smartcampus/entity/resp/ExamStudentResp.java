/*
 * Examinee: id, real name, user number, grade and class name. It is Serializable, so a whole
 * student can be passed as an Intent or Bundle extra.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.io.Serializable;

/**
 * 考生
 */
public class ExamStudentResp implements Serializable {

    private long id;
    private String realName;
    private String userNo;
    private int grade;
    private String className;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserNo() {
        return userNo;
    }

    public int getGrade() {
        return grade;
    }

    public String getClassName() {
        return className;
    }
}
