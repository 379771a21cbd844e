/*
 * Result wrapping the list of courses a user may select, read-only.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.SelectableCourseResp;
import java.util.List;

/**
 * 可选课程返回结果
 */
public class SelectableCourseResult extends Result {

    private List<SelectableCourseResp> courseList;

    public List<SelectableCourseResp> getCourseList() {
        return courseList;
    }
}
