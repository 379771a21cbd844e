/*
 * Holds the fields for creating one course: class, classroom, course and teacher identifiers and
 * names, a project id, start and end times, a student number and a remark. Getters return each
 * field unchanged. Setters store their argument without checks and return this, so the whole
 * object can be built in one chain. No member reads another.
 */
package com.jalsaza.smartcampus.entity.post;

public class NewCoursePost {
    /**
     * classId and projectId are primitive long, so an unset value reads as 0, while teacherId is a
     * boxed Long and stays null until set.
     */
    private long classId;
    private String className;
    private String classroomName;
    private String classroomNo;
    private String courseName;
    private String courseNo;
    private String endTime;
    private long projectId;
    private String remark;
    private String startTime;
    /**
     * stuNumber is text, not a number, so no range applies and leading zeros are kept.
     */
    private String stuNumber;
    private Long teacherId;
    private String teacherName;

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStuNumber() {
        return stuNumber;
    }

    /**
     * May return null; unboxing it into a long, as in long t = post.getTeacherId(), throws
     * NullPointerException when no teacher id was set.
     */
    public Long getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public NewCoursePost setClassId(long classId) {
        this.classId = classId;
        return this;
    }

    public NewCoursePost setClassName(String className) {
        this.className = className;
        return this;
    }

    public NewCoursePost setClassroomName(String classroomName) {
        this.classroomName = classroomName;
        return this;
    }

    public NewCoursePost setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
        return this;
    }

    public NewCoursePost setCourseName(String courseName) {
        this.courseName = courseName;
        return this;
    }

    public NewCoursePost setCourseNo(String courseNo) {
        this.courseNo = courseNo;
        return this;
    }

    public NewCoursePost setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public NewCoursePost setProjectId(long projectId) {
        this.projectId = projectId;
        return this;
    }

    public NewCoursePost setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public NewCoursePost setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public NewCoursePost setStuNumber(String stuNumber) {
        this.stuNumber = stuNumber;
        return this;
    }

    /**
     * Accepts null, which clears the teacher id, unlike setClassId, whose long parameter cannot be
     * null.
     */
    public NewCoursePost setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
        return this;
    }

    public NewCoursePost setTeacherName(String teacherName) {
        this.teacherName = teacherName;
        return this;
    }
}
