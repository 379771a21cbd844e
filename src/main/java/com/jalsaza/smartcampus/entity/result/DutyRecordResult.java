/*
 * Adds one list of DutyRecordResp entries to the inherited Result fields.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.DutyRecordResp;

import java.util.List;

public class DutyRecordResult extends Result{
    private List<DutyRecordResp> list;

    public List<DutyRecordResp> getList() {
        return list;
    }

    /**
     * Returns this so that calls can be chained, unlike the void setters of the other result
     * classes.
     */
    public DutyRecordResult setList(List<DutyRecordResp> list) {
        this.list = list;
        return this;
    }
}
