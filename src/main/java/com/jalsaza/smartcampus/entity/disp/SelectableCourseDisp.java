/*
 * Adapts a selectable course response for a PickerViewData picker. Each option is labelled with
 * its course name, and the full response stays available through getCourse.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.SelectableCourseResp;

/**
 * 可选择的课程
 */

public class SelectableCourseDisp implements PickerViewData {

    /**
     * 课程信息
     */
    private SelectableCourseResp course;

    public SelectableCourseResp getCourse() {
        return course;
    }

    /**
     * A missing course gives an empty string rather than null. A set course whose name is null
     * still yields null.
     */
    @Override
    public String getPickerViewText() {
        return course == null ? "" : course.getCourseName();
    }

    public void setCourse(SelectableCourseResp course) {
        this.course = course;
    }
}
