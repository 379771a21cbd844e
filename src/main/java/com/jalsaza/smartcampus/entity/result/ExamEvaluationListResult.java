/*
 * Adds one list of ExamResp entries to the inherited Result fields, the same shape as
 * ExamArrangementListResult.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ExamResp;

import java.util.List;

public class ExamEvaluationListResult extends Result {

    private List<ExamResp> list;

    public List<ExamResp> getList() {
        return list;
    }

    public void setList(List<ExamResp> list) {
        this.list = list;
    }
}
