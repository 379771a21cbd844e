/*
 * Wraps a teacher response as a picker option. The picker shows the teacher's real name, and
 * getTeacher returns the wrapped response for the selected entry.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

/**
 * 可选择的教师
 */

public class SelectableTeacherDisp implements PickerViewData {

    /**
     * 教师信息
     */
    private TeacherResp teacher;

    /**
     * Only the wrapped teacher is checked for null, which gives an empty label. A null real name
     * is passed through unchanged.
     */
    @Override
    public String getPickerViewText() {
        return teacher == null ? "" : teacher.getRealName();
    }

    public TeacherResp getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherResp teacher) {
        this.teacher = teacher;
    }

}
