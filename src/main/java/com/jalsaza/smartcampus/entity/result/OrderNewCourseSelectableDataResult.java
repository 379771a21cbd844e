/*
 * Bundles four independent lists on top of the inherited Result fields: ClassResp entries, date
 * strings, TeacherResp entries and TimeSlotResp entries. Each list is stored and returned by
 * reference without copying or null checks, so a list that is never set reaches callers as null.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;

import java.util.List;

public class OrderNewCourseSelectableDataResult extends Result {

    private List<ClassResp> classList;
    /**
     * Dates stay plain strings; nothing here parses or checks their format, so each caller must
     * interpret them.
     */
    private List<String> dateList;
    private List<TeacherResp> teachers;
    private List<TimeSlotResp> timeSlotList;

    public List<ClassResp> getClassList() {
        return classList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public List<TeacherResp> getTeachers() {
        return teachers;
    }

    public List<TimeSlotResp> getTimeSlotList() {
        return timeSlotList;
    }

    public void setClassList(List<ClassResp> classList) {
        this.classList = classList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setTeachers(List<TeacherResp> teachers) {
        this.teachers = teachers;
    }

    public void setTimeSlotList(List<TimeSlotResp> timeSlotList) {
        this.timeSlotList = timeSlotList;
    }
}
