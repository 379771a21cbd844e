/*
 * Sets out the student-score list: the presenter loads scores for an exam schedule id, and the
 * view gets either a list or a network-error signal.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;

import java.util.List;

public interface StuScoreListContract {
    interface View extends BaseView {
        /**
         * StuScoreListPresenter passes null here when the result has no entries.
         */
        void showStuScores(List<StuScoreResp> scores);
        void showNetworkError();
    }

    interface Presenter extends BasePresenter {
        void loadStuScores(String examScheduleId);
    }
}
