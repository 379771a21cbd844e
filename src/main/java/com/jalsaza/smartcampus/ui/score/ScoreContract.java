package com.jalsaza.smartcampus.ui.score;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.CourseList;

public interface ScoreContract {
    interface ScoreView extends BaseView {
        void showScoreDetail();
        void showStudentCourses(long classId);
        void showStuScoreList(CourseList course);
        void closeView();
    }

    /**
     * start2 shows the first screen. navigateTo records the tag that handleBack switches on.
     */
    interface ScorePresenter extends BasePresenter {
        void start2();
        void navigateTo(String tag);
        void handleBack();
    }
}
