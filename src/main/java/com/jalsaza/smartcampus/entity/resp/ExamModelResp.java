/*
 * Assessment operation: id, name, total score and detail text. It is Serializable, so it can be
 * passed as an Intent or Bundle extra; all fields are read-only.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.io.Serializable;

/**
 * 考核操作
 */
public class ExamModelResp implements Serializable {

    private long id;
    private String operationName;
    private int totalScore;
    private String detail;

    public long getId() {
        return id;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getDetail() {
        return detail;
    }
}
