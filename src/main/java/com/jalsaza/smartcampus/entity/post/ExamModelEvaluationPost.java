/*
 * Holds one entry of the list carried by ExamEvaluationPost: an operation's id and name, a text
 * score and free info, all four kept as strings.
 */
package com.jalsaza.smartcampus.entity.post;

public class ExamModelEvaluationPost {
    private String info;
    private String operationId;
    private String operationName;
    private String score;

    public String getInfo() {
        return info;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getScore() {
        return score;
    }

    public ExamModelEvaluationPost setInfo(String info) {
        this.info = info;
        return this;
    }

    public ExamModelEvaluationPost setOperationId(String operationId) {
        this.operationId = operationId;
        return this;
    }

    public ExamModelEvaluationPost setOperationName(String operationName) {
        this.operationName = operationName;
        return this;
    }

    /**
     * Like every setter here, it stores the value unchecked and returns this, so an entry can be
     * built in one chained call.
     */
    public ExamModelEvaluationPost setScore(String score) {
        this.score = score;
        return this;
    }
}
