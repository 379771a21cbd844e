/*
 * Unlike the essay contract, this view exposes showQuestion so the presenter can push a question
 * into it; callers must call setQuestion before renderQuestion.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.fillintheblanks;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public interface FillInTheBlanksContract {
    interface FillInTheBlanksView extends BaseView {
        void showQuestion(HomeworkQuestionsResp data);
    }

    interface FillInTheBlanksPresenter extends BasePresenter {
        void setQuestion(HomeworkQuestionsResp data);

        void renderQuestion();
    }
}
