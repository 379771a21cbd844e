/*
 * Class scores as a Result: the list of courses and the list of students, held side by side with
 * nothing in this class linking one to the other.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.Course;
import com.jalsaza.smartcampus.entity.resp.StudentResp;
import java.util.List;

/**
 * 班级成绩返回结果
 */
public class ScoreResult extends Result {

    private List<Course> courseList;
    private List<StudentResp> studentList;

    public List<Course> getCourseList() {
        return courseList;
    }

    public List<StudentResp> getStudentList() {
        return studentList;
    }
}
