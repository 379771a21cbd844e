/*
 * Sets out the student score-detail screen: the presenter takes a StuScoreResp that is already
 * loaded, and the view shows it.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;

public interface StuScoreDetailContract {
    interface View extends BaseView {
        void showScore(StuScoreResp resp);
    }

    interface Presenter extends BasePresenter {
        void loadScore(StuScoreResp resp);
    }
}
