/*
 * Pairs the essay question view, which adds nothing to BaseView, with a presenter that also
 * accepts the question being answered.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.essay;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public interface EssayContract {
    interface EssayView extends BaseView {
    }

    interface EssayPresenter extends BasePresenter {
        void setQuestion(HomeworkQuestionsResp data);
    }
}
