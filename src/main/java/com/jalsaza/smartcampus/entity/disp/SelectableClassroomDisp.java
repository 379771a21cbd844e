/*
 * Adapts a classroom response to PickerViewData so a picker can list classrooms by name, while
 * getClassroom gives back the whole response for the chosen option.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;

/**
 * 可选择的教室
 */

public class SelectableClassroomDisp implements PickerViewData {

    /** 选项 **/
    private ClassroomResp classroom;

    public ClassroomResp getClassroom() {
        return classroom;
    }

    /**
     * Returns an empty label while no classroom is set. If a classroom is set but its name is
     * null, the label is null.
     */
    @Override
    public String getPickerViewText() {
        return classroom == null ? "" : classroom.getClassroomName();
    }

    public void setClassroom(ClassroomResp classroom) {
        this.classroom = classroom;
    }

}
