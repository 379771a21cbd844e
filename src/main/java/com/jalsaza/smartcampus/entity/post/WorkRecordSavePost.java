/*
 * Holds a work record as five strings: creation time, job summary, a report object with its id,
 * and a type. Getters return them unchanged, and setters return this for chaining without any
 * checks.
 */
package com.jalsaza.smartcampus.entity.post;

public class WorkRecordSavePost {
    private String createTime;
    private String jobSummary;
    /**
     * As in TeachingRecordSavePost, the report object and its id are separate fields that nothing
     * keeps in step.
     */
    private String reportObject;
    private String reportObjectId;
    private String type;

    public String getCreateTime() {
        return createTime;
    }

    public String getJobSummary() {
        return jobSummary;
    }

    public String getReportObject() {
        return reportObject;
    }

    public String getReportObjectId() {
        return reportObjectId;
    }

    public String getType() {
        return type;
    }

    public WorkRecordSavePost setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * jobSummary may be of any length or null.
     */
    public WorkRecordSavePost setJobSummary(String jobSummary) {
        this.jobSummary = jobSummary;
        return this;
    }

    public WorkRecordSavePost setReportObject(String reportObject) {
        this.reportObject = reportObject;
        return this;
    }

    public WorkRecordSavePost setReportObjectId(String reportObjectId) {
        this.reportObjectId = reportObjectId;
        return this;
    }

    public WorkRecordSavePost setType(String type) {
        this.type = type;
        return this;
    }
}
