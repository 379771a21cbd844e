/*
 * Declares its own status code, message and list of CourseList entries instead of extending Result
 * as most of its sibling result classes do.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.CourseList;

import java.util.List;

public class CourseListResult {

    /**
     * code is an int and reads 0 until it is set.
     */
    private int code;

    private List<CourseList> list;

    private String msg;

    public int getCode() {
        return code;
    }

    public List<CourseList> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<CourseList> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
