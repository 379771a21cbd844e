// Stand-in for the lesson model of the com.zhuangfei.timetable library (not served by any
// registry): one lesson with its weekday, first slot, slot count, weeks, texts and colour.
package com.zhuangfei.timetable.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Schedule implements Serializable {

    private int day;
    private String name;
    private String room;
    private int start;
    private int step;
    private String teacher;
    private List<Integer> weekList = new ArrayList<>();
    private int colorRandom;

    // Sets the weekday: 1 = Monday ... 7 = Sunday.
    public void setDay(int day) {
        this.day = day;
    }

    // Sets the course name.
    public void setName(String name) {
        this.name = name;
    }

    // Sets the classroom.
    public void setRoom(String room) {
        this.room = room;
    }

    // Sets the first slot of the lesson, 1-based.
    public void setStart(int start) {
        this.start = start;
    }

    // Sets how many slots the lesson covers.
    public void setStep(int step) {
        this.step = step;
    }

    // Sets the teacher's name.
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    // Sets the weeks the lesson takes place in.
    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }

    // Sets the colour index the view paints the lesson with.
    public void setColorRandom(int colorRandom) {
        this.colorRandom = colorRandom;
    }

    // Weekday, 1 = Monday ... 7 = Sunday.
    public int getDay() {
        return day;
    }

    // Course name.
    public String getName() {
        return name;
    }

    // Classroom.
    public String getRoom() {
        return room;
    }

    // First slot, 1-based.
    public int getStart() {
        return start;
    }

    // Number of slots.
    public int getStep() {
        return step;
    }

    // Teacher's name.
    public String getTeacher() {
        return teacher;
    }

    // Weeks the lesson takes place in.
    public List<Integer> getWeekList() {
        return weekList;
    }

    // Colour index.
    public int getColorRandom() {
        return colorRandom;
    }
}
