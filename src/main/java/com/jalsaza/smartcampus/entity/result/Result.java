/*
 * Base of every response result: a status code and a message. The subclasses add the payload
 * fields.
 */
package com.jalsaza.smartcampus.entity.result;

/**
 * 返回结果
 */
public class Result {
    /**
     * 状态码
     */
    private int code;
    /**
     * 提示
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
