/*
 * User profile read from a response: a long id, the type, the real name, the class name, the user
 * number and the contact and card fields. userType, studentLeader and teacherGrade are kept as
 * plain strings, and nothing here interprets them. All fields are read-only.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 用户信息
 */
public class UserResp {

    private long id;
    private String userType;
    private String studentLeader;
    private String realName;
    private String stuClassName;
    private String userNo;
    private String email;
    private String phone;
    private String cardId;
    private String teacherGrade;

    public long getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getStudentLeader() {
        return studentLeader;
    }

    public String getRealName() {
        return realName;
    }

    public String getStuClassName() {
        return stuClassName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTeacherGrade() {
        return teacherGrade;
    }
}
