/*
 * Duty record from a response. The date and both times arrive as strings that are not parsed,
 * unlike the Date fields of BookingResp.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 值班记录
 */
public class DutyRecordResp {

    private String createDate;
    private String startTime;
    private String endTime;
    private String className;

    public String getCreateDate() {
        return createDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getClassName() {
        return className;
    }
}
