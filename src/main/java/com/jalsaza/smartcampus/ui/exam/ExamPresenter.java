/*
 * Tracks which exam fragment is showing and decides what back does. initData opens the student
 * list.
 */
package com.jalsaza.smartcampus.ui.exam;

/**
 * @description: 考试评价 Presenter
 */
public class ExamPresenter implements ExamContract.Presenter {
    private ExamContract.ExamView view;
    private String fragmentTag;

    public ExamPresenter(ExamContract.ExamView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void initData() {

        view.showStudentList();
    }

    @Override
    public void stop() {

    }

    @Override
    public void onBackPress() {
        // From marking, back returns to the list; from the list it closes the page; any other tag
        // does nothing.
        switch (fragmentTag) {
            case "ExamMarkFragment":
                view.showStudentList();
                break;
            case "ExamStudentListFragment":
                view.closePage();
                break;
        }

    }

    @Override
    public void setFragmentTag(String tag) {
        this.fragmentTag = tag;
    }
}
