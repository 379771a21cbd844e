/*
 * Teacher id and real name, with an isCheck selection flag that starts false and changes only
 * through setCheck.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 教师
 */
public class TeacherResp {

    private long id;
    private String realName;
    private boolean isCheck;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
