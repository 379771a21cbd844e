/*
 * Carries one student's evaluation for an exam: ids for the exam, exam plan, model and student,
 * their names, an overall score and a list of ExamModelEvaluationPost entries. Getters return
 * fields as stored and setters return this for chaining. Nothing validates the values or links
 * them to each other.
 */
package com.jalsaza.smartcampus.entity.post;

import java.util.List;

public class ExamEvaluationPost {
    private long examId;
    private long examPlanId;
    private long modelId;
    private String modelName;
    /**
     * The score is text, unlike the long ids, so any format passes through unchanged and an unset
     * score is null.
     */
    private String score;
    private long studentId;
    private String studentName;
    private List<ExamModelEvaluationPost> list;

    public long getExamId() {
        return examId;
    }

    public long getExamPlanId() {
        return examPlanId;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it show up in this
     * object; it is null until setList is called.
     */
    public List<ExamModelEvaluationPost> getList() {
        return list;
    }

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getScore() {
        return score;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public ExamEvaluationPost setExamId(long examId) {
        this.examId = examId;
        return this;
    }

    public ExamEvaluationPost setExamPlanId(long examPlanId) {
        this.examPlanId = examPlanId;
        return this;
    }

    public ExamEvaluationPost setList(List<ExamModelEvaluationPost> list) {
        this.list = list;
        return this;
    }

    public ExamEvaluationPost setModelId(long modelId) {
        this.modelId = modelId;
        return this;
    }

    public ExamEvaluationPost setModelName(String modelName) {
        this.modelName = modelName;
        return this;
    }

    public ExamEvaluationPost setScore(String score) {
        this.score = score;
        return this;
    }

    public ExamEvaluationPost setStudentId(long studentId) {
        this.studentId = studentId;
        return this;
    }

    public ExamEvaluationPost setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }
}
