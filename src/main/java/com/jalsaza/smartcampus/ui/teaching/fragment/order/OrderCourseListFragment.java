/*
 * Shows the order-course list in a swipe-to-refresh RecyclerView and serves as the view that its
 * presenter drives. initViews sets up the list and runs the first load, and pulling to refresh or
 * a bus event with code 10 reloads it. The presenter's callbacks switch between the list and the
 * empty layout, toggle the add button and the refresh spinner, and an unauthorized reply ends in
 * logout. Tapping the add button opens the ordering screen, but only when no load is in progress.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.OrderCourseResp;
import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;
import com.jalsaza.smartcampus.ui.teaching.fragment.order.adapter.OrderCourseAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCourseListFragment extends BaseFragment implements OrderCourseContract.CourseView {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_add_new_course)
    TextView mTvAddNewCourse;
    @BindView(R.id.rv_order_course_list)
    RecyclerView mRvOrderCourseList;
    @BindView(R.id.lay_empty)
    View mLayEmpty;


    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showCourses(List<OrderCourseResp> courseList) {
        // Both visibilities are set here because an earlier showEmpty may have hidden the list and
        // shown the empty layout.
        mLayEmpty.setVisibility(View.GONE);
        mRvOrderCourseList.setVisibility(View.VISIBLE);

        // The adapter is created on the first non-empty result and reused afterward, with
        // replaceData swapping in the new list and redrawing every row.
        if (mRvOrderCourseList.getAdapter() == null) {
            OrderCourseAdapter orderCourseAdapter = new OrderCourseAdapter(courseList);
            orderCourseAdapter.setOnItemClickListener(new OrderCourseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(OrderCourseResp orderCourse, int position) {

                }
            });

            mRvOrderCourseList.setAdapter(orderCourseAdapter);
        } else {
            ((OrderCourseAdapter) mRvOrderCourseList.getAdapter()).replaceData(courseList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_course_list;
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * Delegates to createCoursePresenter, so the presenter is a CoursePresenter, which the casts
     * in initViews, the refresh listener and eventBus rely on.
     */
    @Override
    public BasePresenter createPresenter() {
        return createCoursePresenter();
    }

    @Override
    public void initViews() {

        mRvOrderCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The swipe gesture and the initial load both call loadCourses, so every reload goes
        // through the same presenter path.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((OrderCourseContract.CoursePresenter) presenter).loadCourses();
            }
        });
        ((OrderCourseContract.CoursePresenter) presenter).loadCourses();
    }

    @Override
    public void hideLoading() {
        // unbind sets mSrlRefresh to null, and this check skips the call in that case, for example
        // when a request finishes after the view is gone.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    /**
     * Reached from the presenter's unauthorized callback, where the user is logged out instead of
     * being shown a message.
     */
    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showAddButton() {
        mTvAddNewCourse.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mLayEmpty.setVisibility(View.VISIBLE);
        mRvOrderCourseList.setVisibility(View.GONE);
    }

    @Override
    public void hideAddButton() {
        mTvAddNewCourse.setVisibility(View.GONE);
    }

    /**
     * Passes this fragment as the view, so the presenter's callbacks land on the methods above.
     */
    public OrderCourseContract.CoursePresenter createCoursePresenter() {
        return new OrderCourseListPresenter(this);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * Runs on the main thread because loadCourses calls into the view right away; events whose
     * code is not 10 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent event) {
        if (event.getCode() == 10) {
            ((OrderCourseContract.CoursePresenter) presenter).loadCourses();
        }
    }

    @OnClick(R.id.tv_add_new_course)
    public void onClick(View v) {
        // Ignores taps while the refresh spinner is showing, so the ordering screen cannot be
        // opened while the list is still loading.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_add_new_course:
                OrderCourseActivity.start(this);
                break;
        }

    }
}
