/*
 * Wraps a class response as a PickerViewData option, so a picker can list classes by name and
 * getClassItem can return the full response for the picked option.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.ClassResp;

/**
 * 可选择的班级
 */

public class SelectableClassDisp implements PickerViewData {

    /**
     * 班级
     */
    private ClassResp classItem;

    public ClassResp getClassItem() {
        return classItem;
    }

    /**
     * There is no null guard here, so setClassItem must be called before the picker asks for a
     * label.
     */
    @Override
    public String getPickerViewText() {
        return classItem.getClassName();
    }

    public void setClassItem(ClassResp classItem) {
        this.classItem = classItem;
    }

}
