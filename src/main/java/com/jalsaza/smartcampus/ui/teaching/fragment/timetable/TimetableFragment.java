/*
 * Fragment that shows the week timetable with pull-to-refresh and passes loading to
 * TimetablePresenter. initViews configures the TimetableView and starts the first load. Swiping
 * down starts the same load again. The presenter then calls back showLoading, showTimetable,
 * showToast, hideLoading or onError. Views are injected through the generated binding, so they
 * exist only between binding and unbind.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.TimetableDisp;
import com.jalsaza.smartcampus.entity.disp.TimetableSlideDisp;
import com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget.TimetableItemClickListener;
import com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget.TimetableSlideAdapter;
import com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget.TimetableSlideClickListener;
import com.zhuangfei.timetable.TimetableView;
import com.zhuangfei.timetable.utils.ScreenUtils;
import com.zhuangfei.timetable.view.WeekView;

import java.util.List;

public class TimetableFragment extends BaseFragment implements TimetableContract.View {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.wv_timetable_week)
    WeekView mWvTimetableWeek;
    @BindView(R.id.ttv_timetable)
    TimetableView mTtvTimetable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timetable;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // The field is typed BasePresenter, so the calls below cast it to
        // TimetableContract.Presenter; this cast holds only while this method returns a
        // TimetablePresenter.
        return newPresenter();
    }

    @Override
    public void initViews() {
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((TimetableContract.Presenter) presenter).loadTimetable();
            }
        });

        // Sets up the view before the first load, so the first render already uses doubled row
        // height and two-dip cell margins.
        mTtvTimetable.isShowNotCurWeek(false)
                .markToday(false)
                .cellMargin(ScreenUtils.dip2px(getContext(), 2.0F))
                .itemHeight(mTtvTimetable.itemHeight() * 2)
                .monthWidthDp(40);
        ((TimetableContract.Presenter) presenter).loadTimetable();
    }

    @Override
    public void hideLoading() {
        // The null check lets a late response finish safely after unbind has cleared the view
        // fields.
        if (mSrlRefresh != null) mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void onError() {
        // The presenter calls this on an unauthorized response, so the user is logged out.
        logout();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showTimetable(List<TimetableDisp> timetableList, List<TimetableSlideDisp> slideList, int week) {
        // The presenter passes the current week number and tags every lesson with that number
        // minus one, so curWeek(week - 1) matches those lessons.
        mTtvTimetable.source(timetableList).curWeek(week - 1).maxSlideItem(slideList.size()).showView();
        // Each callback is set just before its update call: the slide adapter before the slide
        // view, the item listener before the lessons, and the slide click listener before the
        // empty cells.
        mTtvTimetable.callback(new TimetableSlideAdapter(slideList));
        mTtvTimetable.updateSlideView();
        mTtvTimetable.callback(new TimetableItemClickListener());
        mTtvTimetable.updateLessonView();
        mTtvTimetable.callback(new TimetableSlideClickListener());
        mTtvTimetable.updateEmptyCellView();
    }

    public TimetableContract.Presenter newPresenter() {
        return new TimetablePresenter(this);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }
}
