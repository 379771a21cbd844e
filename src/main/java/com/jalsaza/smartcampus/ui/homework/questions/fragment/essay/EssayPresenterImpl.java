/*
 * Presenter for one essay question; it keeps the view passed to its constructor and the question
 * handed to setQuestion.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.essay;

import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public class EssayPresenterImpl implements EssayContract.EssayPresenter {

    private EssayContract.EssayView view;
    private HomeworkQuestionsResp question;

    public EssayPresenterImpl(EssayContract.EssayView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setQuestion(HomeworkQuestionsResp data) {
        // A later call replaces the stored question, and a null argument is stored as given.
        this.question = data;
    }

    @Override
    public void stop() {

    }
}
