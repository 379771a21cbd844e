/*
 * Sets out the course-list screen: the presenter's loadCourses fetches courses for an id, and the
 * view gets either a list or a network-error signal.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.CourseList;

import java.util.List;

public interface CourseListContract {
    interface View extends BaseView {
        /**
         * CourseListPresenter passes null here when the result has no entries.
         */
        void showCourses(List<CourseList> courses);
        void showNetworkError();
    }

    interface Presenter extends BasePresenter {
        void loadCourses(long courseId);
    }
}
