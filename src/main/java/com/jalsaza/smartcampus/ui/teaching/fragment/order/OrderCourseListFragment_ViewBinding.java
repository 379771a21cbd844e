/*
 * Connects OrderCourseListFragment to its layout. The constructor looks up each required view by
 * id, stores it in the fragment's field and routes clicks on the add button to the fragment's
 * onClick. unbind reverses this by clearing the fields and the listener, and it can run only once
 * for each binding.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class OrderCourseListFragment_ViewBinding implements Unbinder {
    private OrderCourseListFragment target;

    private View clickView;

    @UiThread
    public OrderCourseListFragment_ViewBinding(final OrderCourseListFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field when the id is missing or the view
        // has the wrong type, so a layout mismatch fails at bind time.
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_add_new_course, "field 'mTvAddNewCourse' and method 'onClick'");
        target.mTvAddNewCourse = Utils.castView(view, R.id.tv_add_new_course, "field 'mTvAddNewCourse'", TextView.class);
        // The add-button view is kept so unbind can remove its listener later, and the debouncing
        // listener drops clicks that arrive in quick succession.
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvOrderCourseList = Utils.findRequiredViewAsType(source, R.id.rv_order_course_list, "field 'mRvOrderCourseList'", RecyclerView.class);
        target.mLayEmpty = Utils.findRequiredView(source, R.id.lay_empty, "field 'mLayEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCourseListFragment target = this.target;
        // target also serves as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlRefresh = null;
        target.mTvAddNewCourse = null;
        target.mRvOrderCourseList = null;
        target.mLayEmpty = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
