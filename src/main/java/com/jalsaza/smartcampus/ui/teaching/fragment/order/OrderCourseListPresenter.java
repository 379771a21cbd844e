/*
 * Loads the order-course list and turns the reply into calls on the view. loadCourses first
 * decides whether the add button appears, based on the current user, then shows loading and
 * subscribes to the repository request. Each outcome of the subscriber (empty, data, failure,
 * exception, unauthorized) maps to one view call, and onFinished clears the loading state.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.disp.User;
import com.jalsaza.smartcampus.entity.resp.OrderCourseResp;
import com.jalsaza.smartcampus.entity.result.OrderCourseListResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import java.util.List;

/**
 * Loads the order-course list and keeps each request in disposables so stop() can dispose it.
 */
public class OrderCourseListPresenter implements OrderCourseContract.CoursePresenter {
    private OrderCourseContract.CourseView view;
    private CompositeDisposable disposables;
    private ApiRepository courseRepository;

    public OrderCourseListPresenter(OrderCourseContract.CourseView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        courseRepository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.dispose();
    }

    @Override
    public void loadCourses() {
        User user = App.getInstance().getCurrentUser();
        // The add button appears when the user type or the student-leader value is the string "1".
        // Calling equals on the literal means a null value simply does not match.
        if ("1".equals(user.getUserType()) || "1".equals(user.getStudentLeader())) {
            view.showAddButton();
        } else {
            view.hideAddButton();
        }

        // Loading is shown before the request starts and is cleared only in onFinished.
        view.showLoading();
        ResultSubscriber<OrderCourseListResult> resource = courseRepository.getOrderCourseList()
                .subscribeWith(new ResultSubscriber<OrderCourseListResult>() {
                    @Override
                    public void onUnauthorized() {
                        // An unauthorized reply goes to onError, which the fragment turns into a
                        // logout.
                        view.onError();
                    }

                    @Override
                    public void onSuccess(OrderCourseListResult result) {
                        List<OrderCourseResp> courseList = result.getCourseList();
                        // A null or empty list goes to the empty layout and skips showCourses, so
                        // the adapter keeps its earlier items behind the hidden list.
                        if (courseList == null || courseList.size() == 0) {
                            view.showEmpty();
                            return;
                        }

                        view.showCourses(courseList);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Exceptions show a fixed message instead of the exception text, while
                        // onFailure shows the message it is given.
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                });

        // Added so that stop() can cancel a request that is still running.
        disposables.add(resource);
    }
}
