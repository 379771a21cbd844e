/*
 * Timetable as a Result. Booked entries and time slots come back as two separate lists, and
 * neither carries an index linking an entry to its slot.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;
import com.jalsaza.smartcampus.entity.resp.TimetableResp;
import java.util.List;

/**
 * 课表返回结果
 */
public class TimetableResult extends Result {

    private List<TimetableResp> teacherBookingList;
    private List<TimeSlotResp> timeSlotlist;

    public List<TimetableResp> getTeacherBookingList() {
        return teacherBookingList;
    }

    public List<TimeSlotResp> getTimeSlotlist() {
        return timeSlotlist;
    }
}
