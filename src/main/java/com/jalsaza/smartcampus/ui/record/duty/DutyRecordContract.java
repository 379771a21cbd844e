/*
 * Pairs the duty record screen's view and presenter. The view shows class options and the save
 * result, and the presenter collects the date, times and classes through setters before loading
 * options and submitting.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ClassResp;

import java.util.List;

/**
 * 值班记录页面契约接口
 */
public interface DutyRecordContract {
    interface View extends BaseView {
        void showSaveSuccess();

        void showClasses(List<ClassResp> classes);
    }

    interface Presenter extends BasePresenter {
        void setDate(String date);

        void setStartTime(String time);

        void setEndTime(String time);

        void setSelectedClasses(List<ClassResp> classes);

        void showClassPicker();

        void loadData();

        /**
         * The score strings arrive exactly as typed, and the presenter parses them.
         */
        void submit(String attendanceScore, String attendanceDescribe, String appearanceScore, String appearanceDescribe, String remark);
    }
}
