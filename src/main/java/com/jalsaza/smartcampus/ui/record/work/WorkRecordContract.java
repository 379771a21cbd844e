/*
 * Defines the calls between the work-report screen and its presenter: the presenter asks the view
 * to show pickers and the success dialog, and the view reports clicks and the values the user
 * picked.
 */
package com.jalsaza.smartcampus.ui.record.work;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.List;

/**
 * 工作汇报页Contract
 */

public interface WorkRecordContract {
    interface View extends BaseView {
        void showTeacherPicker(List<TeacherResp> teachers);

        void showSubmitSuccess();

        void showDatePicker();
    }

    interface Presenter extends BasePresenter {
        void submitWork(String content);

        void pickDate();

        void loadData();

        void pickTeachers();

        void setDate(String date);

        void setTeachers(List<TeacherResp> teachers);
    }
}
