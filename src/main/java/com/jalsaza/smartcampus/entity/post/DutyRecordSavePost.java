/*
 * Holds the values of one duty record as a plain object with ten private fields. Each getter
 * returns its field as stored, and each setter stores its argument and returns the same object, so
 * a caller can fill the record in one chained expression. No method checks, trims or converts
 * anything, and no method depends on another being called first.
 */
package com.jalsaza.smartcampus.entity.post;

public class DutyRecordSavePost {
    private String appearanceDescription;
    /**
     * Both scores are int, so a score that was never set reads as 0 rather than null; nothing here
     * limits their range.
     */
    private int appearanceScore;
    private String attendanceDescription;
    private int attendanceScore;
    private String classId;
    private String className;
    /**
     * Dates and times are kept as strings in whatever format the caller supplies; nothing here
     * parses them or checks that startTime comes before endTime.
     */
    private String createDate;
    private String endTime;
    private String remark;
    private String startTime;

    public String getAppearanceDescription() {
        return appearanceDescription;
    }

    public int getAppearanceScore() {
        return appearanceScore;
    }

    public String getAttendanceDescription() {
        return attendanceDescription;
    }

    public int getAttendanceScore() {
        return attendanceScore;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Every setter returns this, so new DutyRecordSavePost().setClassId(id).setAttendanceScore(5)
     * yields one object with both fields set.
     */
    public DutyRecordSavePost setAppearanceDescription(String appearanceDescription) {
        this.appearanceDescription = appearanceDescription;
        return this;
    }

    public DutyRecordSavePost setAppearanceScore(int appearanceScore) {
        this.appearanceScore = appearanceScore;
        return this;
    }

    public DutyRecordSavePost setAttendanceDescription(String attendanceDescription) {
        this.attendanceDescription = attendanceDescription;
        return this;
    }

    public DutyRecordSavePost setAttendanceScore(int attendanceScore) {
        this.attendanceScore = attendanceScore;
        return this;
    }

    public DutyRecordSavePost setClassId(String classId) {
        this.classId = classId;
        return this;
    }

    public DutyRecordSavePost setClassName(String className) {
        this.className = className;
        return this;
    }

    public DutyRecordSavePost setCreateDate(String createDate) {
        this.createDate = createDate;
        return this;
    }

    public DutyRecordSavePost setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public DutyRecordSavePost setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public DutyRecordSavePost setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }
}
