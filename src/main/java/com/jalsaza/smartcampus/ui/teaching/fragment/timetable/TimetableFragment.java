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
import com.zhuangfei.timetable.view.WeekView;

import java.util.List;

/**
 * Shows the weekly timetable. Both the first display and pull-to-refresh call loadTimetable.
 */
public class TimetableFragment extends BaseFragment implements TimetableContract.View2 {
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

        mTtvTimetable.O00000o0(false)
                .O000000o(false)
                .O00000o(com.zhuangfei.timetable.O00000o.O00000Oo_2.O000000o(getContext(), 2.0F))
                .O00000oo(mTtvTimetable.O00oOooO() * 2)
                .O000000o(40);
        ((TimetableContract.Presenter) presenter).loadTimetable();
    }

    @Override
    public void hideLoading() {
        // The binding nulls the views on unbind, so a request that finishes later must not touch
        // them.
        if (mSrlRefresh != null) mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void onError() {
        // This is reached from the presenter's unauthorized callback, so it ends the session
        // instead of showing progress.
        logout();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showTimetable(List<TimetableDisp> timetableList, List<TimetableSlideDisp> slideList, int week) {
        // The presenter's week number is passed minus one, e.g. week 3 becomes 2.
        mTtvTimetable.O00000Oo(timetableList).O00000Oo(week - 1).O00000o0(slideList.size()).O000O0o();
        // A new slide adapter and new click listeners are attached on every successful load.
        TimetableSlideAdapter timetableSlideAdapter = new TimetableSlideAdapter(slideList);
        mTtvTimetable.O000000o(timetableSlideAdapter);
        mTtvTimetable.O000O0o0();
        TimetableItemClickListener timetableItemClickListener = new TimetableItemClickListener();
        mTtvTimetable.O000000o(timetableItemClickListener);
        mTtvTimetable.O00oOoOo();
        TimetableSlideClickListener timetableSlideClickListener = new TimetableSlideClickListener();
        mTtvTimetable.O000000o(timetableSlideClickListener);
        mTtvTimetable.O000O0OO();
    }

    public TimetableContract.Presenter newPresenter() {
        return new TimetablePresenter(this);
    }

    @Override
    public void showLoading() {
        // The presenter calls this at the start of every load; it shows the refresh spinner rather
        // than an error.
        mSrlRefresh.setRefreshing(true);
    }
}
