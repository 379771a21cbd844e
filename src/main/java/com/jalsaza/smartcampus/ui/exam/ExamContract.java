/*
 * Defines the exam screen's navigation: the view can show the student list or close, and the
 * presenter tracks the current fragment tag to handle back.
 */
package com.jalsaza.smartcampus.ui.exam;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * @description: 考试评价 contract
 */
public interface ExamContract {

    interface ExamView extends BaseView {

        void closePage();

        void showStudentList();
    }

    interface Presenter extends BasePresenter {

        void setFragmentTag(String fragmentTag);

        void onBackPress();

        void initData();
    }
}
