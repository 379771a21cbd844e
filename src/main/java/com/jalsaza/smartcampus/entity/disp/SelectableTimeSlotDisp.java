/*
 * Exposes a time slot response to a PickerViewData picker, labelled by its time slot text. The
 * response is kept so getTimeSlot can return it after a selection.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;

/**
 * 可选择的时间段
 */

public class SelectableTimeSlotDisp implements PickerViewData {

    /**
     * 时间段
     */
    private TimeSlotResp timeSlot;

    /**
     * Gives an empty label while no time slot is set. Note that getTimeSlot in this class returns
     * the wrapped object, not this label text.
     */
    @Override
    public String getPickerViewText() {
        return timeSlot == null ? "" : timeSlot.getTimeSlot();
    }

    public void setTimeSlot(TimeSlotResp timeSlot) {
        this.timeSlot = timeSlot;
    }

    public TimeSlotResp getTimeSlot() {
        return timeSlot;
    }
}
