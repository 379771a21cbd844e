/*
 * Generated view binding for TimetableFragment. The constructor looks up the swipe layout, the
 * week view and the timetable view by id, checks their types and stores them in the fragment's
 * fields. unbind clears those fields and the target.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;
import com.zhuangfei.timetable.TimetableView;
import com.zhuangfei.timetable.view.WeekView;

public class TimetableFragment_ViewBinding implements Unbinder {
    private TimetableFragment target;

    @UiThread
    public TimetableFragment_ViewBinding(TimetableFragment target, View source) {
        this.target = target;

        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.mWvTimetableWeek = Utils.findRequiredViewAsType(source, R.id.wv_timetable_week, "field 'mWvTimetableWeek'", WeekView.class);
        target.mTtvTimetable = Utils.findRequiredViewAsType(source, R.id.ttv_timetable, "field 'mTtvTimetable'", TimetableView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimetableFragment target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlRefresh = null;
        target.mWvTimetableWeek = null;
        target.mTtvTimetable = null;
    }
}
