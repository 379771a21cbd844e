/*
 * Exam from a response with its classroom, the invigilator's name and id, and a start and an end
 * Date. classes arrives as one string, not a list. Unlike the other exam types, this one is not
 * Serializable.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.util.Date;

/**
 * 考试
 */
public class ExamResp {

    private long id;
    private String examName;
    private String classroomName;
    private String invigilatorName;
    private long invigilatorId;
    private Date timeStart;
    private Date timeEnd;
    private String classes;

    public long getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getInvigilatorName() {
        return invigilatorName;
    }

    public long getInvigilatorId() {
        return invigilatorId;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public String getClasses() {
        return classes;
    }
}
