/*
 * Result wrapping a list of per-student scores, each of them Parcelable.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.StuScoreResp;
import java.util.List;

/**
 * 学生成绩列表返回结果
 */
public class StuScoreResult extends Result {

    private List<StuScoreResp> list;

    public List<StuScoreResp> getList() {
        return list;
    }
}
