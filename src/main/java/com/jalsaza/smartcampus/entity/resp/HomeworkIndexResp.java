/*
 * Homework entry from a response, keyed by paperId, with a start Date and both the test name and
 * the paper name, all read-only.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.util.Date;

/**
 * 作业
 */
public class HomeworkIndexResp {

    private long paperId;
    private Date startTime;
    private String testName;
    private String paperName;

    public long getPaperId() {
        return paperId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getTestName() {
        return testName;
    }

    public String getPaperName() {
        return paperName;
    }
}
