/*
 * Pairs the student-score screen with its presenter: the presenter loads scores by user id and the
 * view receives the resulting list.
 */
package com.jalsaza.smartcampus.ui.score.student;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;

import java.util.List;

public interface StudentScoreContract {

    interface View extends BaseView {
        void showScores(List<ScoreByStuIdResult.Map> maps);
    }

    interface Presenter extends BasePresenter {
        void loadScores(long userId);
    }
}
