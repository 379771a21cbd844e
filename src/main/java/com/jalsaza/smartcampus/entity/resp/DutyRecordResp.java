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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
