/*
 * Groups four lists on top of the inherited Result fields: ClassResp, ClassroomResp, CourseResp
 * and TeacherResp entries. Each list is stored and returned by reference as given, without copying
 * or null checks, so a list that is never set reaches callers as null. ClassResp and TeacherResp
 * are the same entry types used in OrderNewCourseSelectableDataResult.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.List;

public class RecordPageSelectableDataResult extends Result {

    /**
     * 班级
     */
    private List<ClassResp> classList;
    /**
     * 教室
     */
    private List<ClassroomResp> classroomList;
    /**
     * 课程
     */
    private List<CourseResp> courseList;
    /**
     * 老师
     */
    private List<TeacherResp> teacher;

    public List<ClassResp> getClassList() {
        return classList;
    }

    public List<ClassroomResp> getClassroomList() {
        return classroomList;
    }

    public List<CourseResp> getCourseList() {
        return courseList;
    }

    /**
     * Despite the singular name, this returns the whole list held in the field teacher, not a
     * single TeacherResp.
     */
    public List<TeacherResp> getTeacher() {
        return teacher;
    }

    public void setClassList(List<ClassResp> classList) {
        this.classList = classList;
    }

    public void setClassroomList(List<ClassroomResp> classroomList) {
        this.classroomList = classroomList;
    }

    public void setCourseList(List<CourseResp> courseList) {
        this.courseList = courseList;
    }

    public void setTeacher(List<TeacherResp> teacher) {
        this.teacher = teacher;
    }
}
