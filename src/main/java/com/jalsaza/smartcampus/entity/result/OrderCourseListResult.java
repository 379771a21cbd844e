/*
 * Adds one list of OrderCourseResp entries to the inherited Result fields; the list stays null
 * until setCourseList or another assignment sets it.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.OrderCourseResp;

import java.util.List;

public class OrderCourseListResult extends Result {

    /**
     * 课程列表
     */
    private List<OrderCourseResp> courseList;

    public List<OrderCourseResp> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<OrderCourseResp> courseList) {
        this.courseList = courseList;
    }
}
