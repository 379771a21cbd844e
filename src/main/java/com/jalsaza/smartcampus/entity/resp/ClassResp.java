/*
 * Class record from a response: id, grade, college, major and class number, all read-only. isCheck
 * is the only field that can change; it starts as Java's default false until setCheck sets it, for
 * example to mark the class as chosen.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 班级
 */
public class ClassResp {

    private long id;
    private String className;
    private int grade;
    private String collegeName;
    private String majorName;
    private String classNo;
    private boolean isCheck;

    public long getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public int getGrade() {
        return grade;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getClassNo() {
        return classNo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
