/*
 * Contract pairing a presenter that loads scores for one student id with a view that receives the
 * per-student score entries.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;

import java.util.List;

public interface ScoreContract {

    interface Presenter extends BasePresenter {
        void loadScores(long stuId);
    }

    interface View extends BaseView {
        void showScores(List<ScoreByStuIdResult.Map> list);
    }

}
