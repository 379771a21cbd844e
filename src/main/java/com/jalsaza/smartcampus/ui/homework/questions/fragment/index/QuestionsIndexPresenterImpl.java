package com.jalsaza.smartcampus.ui.homework.questions.fragment.index;

/**
 * Only keeps the view reference; start and stop do nothing here.
 */
public class QuestionsIndexPresenterImpl implements QuestionsIndexContract.QuestionsIndexPresenter {

    private QuestionsIndexContract.QuestionsIndexView view;

    public QuestionsIndexPresenterImpl(QuestionsIndexContract.QuestionsIndexView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
