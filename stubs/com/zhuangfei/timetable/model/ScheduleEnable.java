// Stand-in for the schedule-source interface of the com.zhuangfei.timetable library (not served by
// any registry): anything the timetable view can show hands it a Schedule.
package com.zhuangfei.timetable.model;

public interface ScheduleEnable {

    // Builds the lesson that the timetable view lays out.
    Schedule getSchedule();
}
