/*
 * Defines the score screens' view, which shows one fragment at a time, and a presenter that tracks
 * the current screen and decides what back does. The view's show methods report their tag through
 * navigateTo.
 */
package com.jalsaza.smartcampus.ui.score;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.CourseList;

public interface ScoreContract {
    interface ScoreView extends BaseView {
        void showScoreDetail();
        void showStudentCourses(long courseId);
        void showStuScoreList(CourseList course);
        void closeView();
    }

    /**
     * navigateTo records the tag that handleBack switches on.
     */
    interface ScorePresenter extends BasePresenter {
        void showFirstScreen();
        void navigateTo(String tag);
        void handleBack();
    }
}
