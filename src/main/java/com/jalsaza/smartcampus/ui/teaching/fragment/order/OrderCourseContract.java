/*
 * Defines the two sides of the order-course list screen: the presenter loads courses on request,
 * and the view shows the list or an empty state and shows or hides the add button.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.OrderCourseResp;

import java.util.List;

public interface OrderCourseContract {
    interface CoursePresenter extends BasePresenter {
        void loadCourses();
    }

    interface CourseView extends BaseView {
        void showCourses(List<OrderCourseResp> courseList);

        void showAddButton();

        void showEmpty();

        void hideAddButton();
    }
}
