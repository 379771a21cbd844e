/*
 * Adds one list of HomeworkIndexResp entries to the inherited Result fields; the list stays null
 * until it is assigned.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.HomeworkIndexResp;

import java.util.List;

public class HomeworkIndexResult extends Result {

    private List<HomeworkIndexResp> list;

    public List<HomeworkIndexResp> getList() {
        return list;
    }

    public void setList(List<HomeworkIndexResp> list) {
        this.list = list;
    }
}
