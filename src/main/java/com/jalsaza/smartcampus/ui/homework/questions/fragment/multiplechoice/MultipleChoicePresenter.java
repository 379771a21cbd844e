/*
 * Holds one homework question for a multiple-choice view and hands it to that view on request.
 * setQuestion must run before dispatchQuestion, or the view receives null.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.multiplechoice;

import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public class MultipleChoicePresenter implements MultipleChoiceQuestionContract.Presenter {

    private MultipleChoiceQuestionContract.View view;
    private HomeworkQuestionsResp question;

    public MultipleChoicePresenter(MultipleChoiceQuestionContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setQuestion(HomeworkQuestionsResp question) {
        this.question = question;
    }

    @Override
    public void stop() {

    }

    @Override
    public void dispatchQuestion() {
        // Passes the question last stored, so a second call shows the same question again.
        view.showQuestion(question);
    }
}
