/*
 * Adds one list of HomeworkQuestionsResp entries to the inherited Result fields; the list stays
 * null until it is assigned.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

import java.util.List;

/**
* 作业或考试题
*/
public class HomeworkQuestionsResult extends Result{
    private List<HomeworkQuestionsResp> list;
    public List<HomeworkQuestionsResp> getList() {
        return list;
    }
    public void setList(List<HomeworkQuestionsResp> list) {
        this.list = list;
    }
}
