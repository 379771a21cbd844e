/*
 * Describes one slide of the timetable: a time slot together with its start and end times as
 * strings. Each setter returns this, so a slide can be built in one chained expression. The times
 * are stored apart from the slot and are not checked against it.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;

/**
 * 课表的幻灯片
 */

public class TimetableSlideDisp {

    /**
     * 幻灯片时间段
     */
    private TimeSlotResp timeSlot;
    /**
     * 时间段起始时间
     */
    private String startTime;
    /**
     * 时间段结束时间
     */
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public TimeSlotResp getTimeSlot() {
        return timeSlot;
    }

    /**
     * Times are kept as plain strings. No parsing happens here, and no check is made that the
     * start comes before the end.
     */
    public TimetableSlideDisp setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public TimetableSlideDisp setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public TimetableSlideDisp setTimeSlot(TimeSlotResp timeSlot) {
        this.timeSlot = timeSlot;
        return this;
    }
}
