package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ClassResp;

import java.util.List;

/**
 * Does not extend Result, so it declares its own code and msg.
 */
public class ClassResult {
    /**
     * 状态码
     */
    private int code;
    /**
     * 提示
     */
    private String msg;

    /**
     * With Gson the field name sets the JSON key. The data therefore arrives under allclasslist
     * even though the accessors say classList.
     */
    private List<ClassResp> allclasslist;

    public List<ClassResp> getClassList() {
        return allclasslist;
    }

    public void setClassList(List<ClassResp>  classList) {
        this.allclasslist = classList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
