/*
 * Result wrapping the teaching log list, stored under the field name logList.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;
import java.util.List;

/**
 * 教学日志列表返回结果
 */
public class TeachingRecordListResult extends Result {

    private List<TeachingRecordResp> logList;

    public List<TeachingRecordResp> getLogList() {
        return logList;
    }
}
