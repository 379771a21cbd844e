/*
 * Defines the calls between the record list screen and its presenter. The view receives both
 * record lists and tab switches, and the presenter receives tab positions and reload requests.
 */
package com.jalsaza.smartcampus.ui.record.list;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;

import java.util.List;

public interface TeachingRecordContract {

    interface TeachingRecordView extends BaseView {

        void showTeachingRecords(List<TeachingRecordResp> teachingRecords);

        void showWorkRecords(List<TeachingRecordResp> workRecords);

        void showWorkTab();

        void showTeachingTab();
    }

    interface TeachingRecordPresenter extends BasePresenter {

        void selectTab(int position);

        void refresh();
    }
}
