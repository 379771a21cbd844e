/*
 * Declares the list screen's two sides: a view that takes a list of records, and a presenter that
 * only loads them.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.DutyRecordResp;

import java.util.List;

/**
 * 值班记录列表页面契约接口
 */
public class DutyRecordListContract {
    /**
     * These are nested in a class rather than an interface, so they are package-private.
     */
    interface View extends BaseView {
        void showRecords(List<DutyRecordResp> records);
    }

    interface Presenter extends BasePresenter {
        void loadData();
    }
}
