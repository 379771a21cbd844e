/*
 * Carries one event over the event bus: an int code saying what happened, plus optional data that
 * the one-argument constructor leaves null.
 */
package com.jalsaza.smartcampus.entity.disp;

/**
 * EventBus事件
 */
public class BusEvent {

    /**
     * 事件码
     */
    private int code;
    /**
     * 事件数据
     */
    private Object data;

    public BusEvent(int code) {
        this.code = code;
    }

    public BusEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
