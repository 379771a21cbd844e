/*
 * Pairs the view and presenter interfaces for one multiple-choice question. The presenter stores a
 * question and pushes it to the view through showQuestion.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.multiplechoice;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

// 练习 模块 契约
public interface MultipleChoiceQuestionContract {

    interface View extends BaseView {

        /**
         * 显示题目
         *
         * @param questionResp 题目
         */
        void showQuestion(HomeworkQuestionsResp questionResp);
    }

    /**
     * In MultipleChoicePresenter, dispatchQuestion sends whatever was last given to setQuestion.
     */
    interface Presenter extends BasePresenter {

        /**
         * 设置问题
         * @param question 问题
         */
        void setQuestion(HomeworkQuestionsResp question);

        /**
         * 分发问题
         */
        void dispatchQuestion();
    }
}
