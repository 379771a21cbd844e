/*
 * One time slot, held as a single unparsed string.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 时间段
 */
public class TimeSlotResp {

    private String timeSlot;

    public String getTimeSlot() {
        return timeSlot;
    }
}
