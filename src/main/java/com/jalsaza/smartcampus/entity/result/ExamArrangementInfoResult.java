/*
 * Carries one ExamArrangementInfoResp together with two lists, ExamModelResp entries and
 * ExamStudentResp entries, on top of the inherited Result fields. Each part is set on its own, so
 * any of the three may be null while the others hold data.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;

import java.util.List;

public class ExamArrangementInfoResult extends Result {

    private ExamArrangementInfoResp info;

    private List<ExamModelResp> modelInfo;

    private List<ExamStudentResp> students;

    public ExamArrangementInfoResp getInfo() {
        return info;
    }

    public List<ExamModelResp> getModelInfo() {
        return modelInfo;
    }

    public List<ExamStudentResp> getStudents() {
        return students;
    }

    /**
     * Setters store the given object or list reference itself, so later changes to a list passed
     * in show through the matching getter.
     */
    public void setInfo(ExamArrangementInfoResp info) {
        this.info = info;
    }

    public void setModelInfo(List<ExamModelResp> modelInfo) {
        this.modelInfo = modelInfo;
    }

    public void setStudents(List<ExamStudentResp> students) {
        this.students = students;
    }
}
