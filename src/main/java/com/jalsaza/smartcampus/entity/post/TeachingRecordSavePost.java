/*
 * Holds one teaching record as ten string fields covering class, classroom, course, rules, checks,
 * attendance, creation time, a report object with its id, and a type. Every getter returns its
 * field unchanged. Every setter stores its argument without checks and returns this, so a caller
 * can fill the object in a single chain. No method uses any other field.
 */
package com.jalsaza.smartcampus.entity.post;

public class TeachingRecordSavePost {
    private String className;
    private String classRules;
    private String classroomChecking;
    private String classroomName;
    private String courseName;
    /**
     * createTime is plain text; no format or time zone is applied.
     */
    private String createTime;
    /**
     * reportObject and reportObjectId are stored apart and never compared, so nothing keeps the
     * name matching the id.
     */
    private String reportObject;
    private String reportObjectId;
    private String stuAttendance;
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    private String type;

    public String getClassName() {
        return className;
    }

    public String getClassRules() {
        return classRules;
    }

    public String getClassroomChecking() {
        return classroomChecking;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReportObject() {
        return reportObject;
    }

    public String getReportObjectId() {
        return reportObjectId;
    }

    public String getStuAttendance() {
        return stuAttendance;
    }

    public String getType() {
        return type;
    }

    public TeachingRecordSavePost setClassName(String className) {
        this.className = className;
        return this;
    }

    public TeachingRecordSavePost setClassRules(String classRules) {
        this.classRules = classRules;
        return this;
    }

    public TeachingRecordSavePost setClassroomChecking(String classroomChecking) {
        this.classroomChecking = classroomChecking;
        return this;
    }

    public TeachingRecordSavePost setClassroomName(String classroomName) {
        this.classroomName = classroomName;
        return this;
    }

    public TeachingRecordSavePost setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public TeachingRecordSavePost setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public TeachingRecordSavePost setReportObject(String reportObject) {
        this.reportObject = reportObject;
        return this;
    }

    public TeachingRecordSavePost setReportObjectId(String reportObjectId) {
        this.reportObjectId = reportObjectId;
        return this;
    }

    public TeachingRecordSavePost setStuAttendance(String stuAttendance) {
        this.stuAttendance = stuAttendance;
        return this;
    }

    /**
     * All setters return this and touch only their own field, so the order of calls in a chain
     * does not matter.
     */
    public TeachingRecordSavePost setType(String type) {
        this.type = type;
        return this;
    }
}
