/*
 * Defines a two-tab score list. The presenter loads a class's courses and students in one request,
 * and the view shows them or an empty state and switches between a course tab and a student tab.
 */
package com.jalsaza.smartcampus.ui.score;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.Course;
import com.jalsaza.smartcampus.entity.resp.StudentResp;

import java.util.List;

public interface ScoreListContract {
    interface ScoreListView extends BaseView {
        void showCourses(List<Course> data);

        void showStudents(List<StudentResp> data);

        void showEmpty();

        void showStudentTab();

        void showCourseTab();
    }

    interface ScoreListPresenter extends BasePresenter {

        void selectTab(int position);

        void loadScores(long classId);
    }
}
