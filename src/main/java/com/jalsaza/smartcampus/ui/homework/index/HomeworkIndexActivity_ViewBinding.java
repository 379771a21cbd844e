/*
 * Connects a HomeworkIndexActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching field and routes clicks on the return icon to onReturn. unbind
 * reverses all of this, and it can run only once.
 */
package com.jalsaza.smartcampus.ui.homework.index;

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

public class HomeworkIndexActivity_ViewBinding implements Unbinder {
    private HomeworkIndexActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View returnView;

    @UiThread
    public HomeworkIndexActivity_ViewBinding(final HomeworkIndexActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mTvHomeworkWeek = Utils.findRequiredViewAsType(source, R.id.tv_homework_week, "field 'mTvHomeworkWeek'", TextView.class);
        target.mTvHomeworkDate = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'mTvHomeworkDate'", TextView.class);
        target.mRvHomeworkIndexList = Utils.findRequiredViewAsType(source, R.id.rv_homework_index_list, "field 'mRvHomeworkIndexList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
        returnView = view;
        // The debouncing listener ignores clicks arriving right after one, so a double tap calls
        // onReturn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeworkIndexActivity target = this.target;
        // A second unbind throws, since the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's own null checks, such as the one in hideLoading,
        // see that the views are gone.
        target.mTvPageTitle = null;
        target.mSrlRefresh = null;
        target.mTvHomeworkWeek = null;
        target.mTvHomeworkDate = null;
        target.mRvHomeworkIndexList = null;

        returnView.setOnClickListener(null);
        returnView = null;
    }
}
