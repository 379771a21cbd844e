/*
 * Holds one fill-in-the-blanks question and sends it back to its view: setQuestion stores it, and
 * renderQuestion passes the stored value to the view's showQuestion.
 */
package com.jalsaza.smartcampus.ui.homework.questions.fragment.fillintheblanks;

import com.jalsaza.smartcampus.entity.resp.HomeworkQuestionsResp;

public class FillInTheBlanksPresenterImpl implements FillInTheBlanksContract.FillInTheBlanksPresenter {

    private FillInTheBlanksContract.FillInTheBlanksView view;
    private HomeworkQuestionsResp question;

    public FillInTheBlanksPresenterImpl(FillInTheBlanksContract.FillInTheBlanksView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void setQuestion(HomeworkQuestionsResp data) {
        this.question = data;
    }

    @Override
    public void stop() {

    }

    @Override
    public void renderQuestion() {
        // Before any setQuestion call the stored question is null, and the fragment's showQuestion
        // then fails when it reads the topic.
        this.view.showQuestion(this.question);
    }
}
