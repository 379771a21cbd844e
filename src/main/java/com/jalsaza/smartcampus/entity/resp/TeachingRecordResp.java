/*
 * Holds one teaching log entry: class, classroom, course, teacher, organisation, reporting target,
 * free-text notes on rules, discipline, attendance and summary, a creation time and a type. It is
 * a plain data holder whose getters and setters store and return fields unchanged, with no
 * validation. Unlike StudentResp it does not implement Parcelable, so it cannot be passed through
 * a Parcel as it stands.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * Every time and category value, createTime and type included, is a raw string; nothing here
 * parses or checks its format.
 */
public class TeachingRecordResp {

    /**
     * 班级
     */
    private String className;
    /**
     * 教室规范及安全卫生
     */
    private String classRules;
    /**
     * 课堂纪律
     */
    private String classroomChecking;
    /**
     * 教室名称
     */
    private String classroomName;
    /**
     * 课程
     */
    private String courseName;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 日志ID
     */
    private long id;
    /**
     * 工作总结
     */
    private String jobSummary;
    /**
     * 学员上课情况
     */
    private String stuAttendance;
    /**
     * 机构id
     */
    private long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 汇报人名称
     */
    private String reportObject;
    /**
     * 汇报人ID
     */
    private String reportObjectId;
    /**
     * 老师id
     */
    private long teacherId;
    /**
     * 老师名称
     */
    private String teacherName;
    /**
     * 日志类型
     */
    private String type;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassRules() {
        return classRules;
    }

    public void setClassRules(String classRules) {
        this.classRules = classRules;
    }

    public String getClassroomChecking() {
        return classroomChecking;
    }

    public void setClassroomChecking(String classroomChecking) {
        this.classroomChecking = classroomChecking;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * id is a long and reads 0 until it is set, because Java initialises numeric fields to zero.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJobSummary() {
        return jobSummary;
    }

    public void setJobSummary(String jobSummary) {
        this.jobSummary = jobSummary;
    }

    /**
     * orgId is a long here, while StudentResp keeps its orgId as an int, so copying between them
     * needs a cast.
     */
    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getReportObject() {
        return reportObject;
    }

    public void setReportObject(String reportObject) {
        this.reportObject = reportObject;
    }

    /**
     * Unlike id, orgId and teacherId, the reporting target's id is held as a String, so it cannot
     * be compared numerically with those without parsing.
     */
    public String getReportObjectId() {
        return reportObjectId;
    }

    public void setReportObjectId(String reportObjectId) {
        this.reportObjectId = reportObjectId;
    }

    public String getStuAttendance() {
        return stuAttendance;
    }

    public void setStuAttendance(String stuAttendance) {
        this.stuAttendance = stuAttendance;
    }

    /**
     * teacherId is a long and reads 0 until it is set, because Java initialises numeric fields to
     * zero.
     */
    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
