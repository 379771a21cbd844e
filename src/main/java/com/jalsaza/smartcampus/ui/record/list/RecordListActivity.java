/*
 * Shows a two-tab screen of records, one tab for teaching records and one for work records, each
 * in its own RecyclerView. The presenter built in newPresenter does the work: tab changes and
 * swipe-to-refresh call selectTab and refresh, and the presenter answers through the show and hide
 * callbacks here. Event bus events with code 11 or 12 switch the tab and reload. The two add
 * buttons open the record editing screens, but only when no refresh is running. An unauthorized
 * response leads to logout through onError.
 */
package com.jalsaza.smartcampus.ui.record.list;

import android.content.Intent;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;
import com.jalsaza.smartcampus.ui.record.adapter.TeachingRecordAdapter;
import com.jalsaza.smartcampus.ui.record.adapter.WorkRecordAdapter;
import com.jalsaza.smartcampus.ui.record.teaching.TeachingRecordActivity;
import com.jalsaza.smartcampus.ui.record.work.WorkRecordActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordListActivity extends BaseActivity implements TeachingRecordContract.TeachingRecordView {


    /**
     * Built on the first delivery of records and reused after that. Later deliveries only notify
     * it, so it relies on the presenter passing the same list object every time.
     */
    private TeachingRecordAdapter teachingAdapter;
    private WorkRecordAdapter workAdapter;

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rg_nav_bar)
    RadioGroup mRgNavBar;
    @BindView(R.id.g_teaching_record)
    Group mGTeachingRecord;
    @BindView(R.id.rv_teaching_record_list)
    RecyclerView mRvTeachingRecordList;
    @BindView(R.id.g_work_record)
    Group mGWorkRecord;
    @BindView(R.id.rv_work_record_list)
    RecyclerView mRvWorkRecordList;

    /**
     * Starts this screen from a fragment, using the fragment's context for the intent.
     */
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), RecordListActivity.class));
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showTeachingRecords(List<TeachingRecordResp> teachingRecords) {
        // A null adapter marks the first result, so the layout manager and adapter are set up only
        // once. Later results arrive in the same list object, which the presenter clears and
        // refills, so notifyDataSetChanged is enough to redraw it.
        if (mRvTeachingRecordList.getAdapter() == null) {
            mRvTeachingRecordList.setLayoutManager(new LinearLayoutManager(this));
            teachingAdapter = new TeachingRecordAdapter(teachingRecords);
            teachingAdapter.setOnItemClickListener(new TeachingRecordAdapter.OnTeachingItemClickListener() {
                @Override
                public void onItemClick(TeachingRecordResp item, int position) {
                }
            });
            mRvTeachingRecordList.setAdapter(teachingAdapter);
        } else {
            teachingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    public void showWorkRecords(List<TeachingRecordResp> workRecords) {
        // Uses the same first-time setup as the teaching list. Here workAdapter holds the
        // presenter's work list.
        if (mRvWorkRecordList.getAdapter() == null) {
            mRvWorkRecordList.setLayoutManager(new LinearLayoutManager(this));
            workAdapter = new WorkRecordAdapter(workRecords);
            workAdapter.setOnItemClickListener(new WorkRecordAdapter.OnWorkItemClickListener() {
                @Override
                public void onItemClick(TeachingRecordResp item, int position) {
                }
            });
            mRvWorkRecordList.setAdapter(workAdapter);
        } else {
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tells the base class that this screen uses the event bus. The eventBus subscriber below
     * depends on that.
     */
    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_record_list);
        ((RadioButton) mRgNavBar.getChildAt(0)).setChecked(true);
        // The first tab is checked before this listener is attached, so that check fires no
        // callback. That is why selectTab(0) is called by hand after the listener is set, to set
        // the matching group visibility.
        mRgNavBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked tab by its child index rather than by checkedId, so the order
                // of tabs in the layout decides the position. Index 0 is the teaching tab and 1 is
                // the work tab.
                for (int position = 0; position < mRgNavBar.getChildCount(); position++) {
                    final RadioButton tab = (RadioButton) mRgNavBar.getChildAt(position);
                    if (tab.isChecked()) {
                        ((TeachingRecordContract.TeachingRecordPresenter) presenter).selectTab(position);
                        break;
                    }
                }
            }
        });
        ((TeachingRecordContract.TeachingRecordPresenter) presenter).selectTab(0);
        // A swipe and the first load both go through refresh, which shows the spinner and reloads
        // both lists from one request.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((TeachingRecordContract.TeachingRecordPresenter) presenter).refresh();
            }
        });
        ((TeachingRecordContract.TeachingRecordPresenter) presenter).refresh();
    }

    @Override
    public void hideLoading() {
        // Unbinding sets this field to null, so a request that finishes after the views are
        // released is ignored here.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // The presenter calls this on an unauthorized response.
        logout();
    }

    /**
     * Builds the presenter type that the casts in this class expect. createPresenter returns it as
     * the base type.
     */
    public TeachingRecordContract.TeachingRecordPresenter newPresenter() {
        return new TeachingRecordListPresenter(this);
    }

    @Override
    public void showWorkTab() {
        mGTeachingRecord.setVisibility(View.GONE);
        mGWorkRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeachingTab() {
        mGTeachingRecord.setVisibility(View.VISIBLE);
        mGWorkRecord.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    // Switch to the tab matching the event code and reload the lists
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent busEvent) {
        // Runs on the main thread, so it may touch the views. Code 11 shows the teaching tab and
        // code 12 the work tab, and both reload all records. Any other code is ignored.
        switch (busEvent.getCode()) {
            case 11:
                ((TeachingRecordContract.TeachingRecordPresenter) presenter).selectTab(0);
                ((TeachingRecordContract.TeachingRecordPresenter) presenter).refresh();
                break;
            case 12:
                ((TeachingRecordContract.TeachingRecordPresenter) presenter).selectTab(1);
                ((TeachingRecordContract.TeachingRecordPresenter) presenter).refresh();
                break;
        }
    }

    @OnClick({R.id.tv_add_new_teaching_record, R.id.tv_add_new_work_record})
    public void onClick(View view) {
        // Taps on either add button are ignored while the spinner shows a refresh in progress.
        if (!mSrlRefresh.isRefreshing()) {
            switch (view.getId()) {
                case R.id.tv_add_new_teaching_record:
                    TeachingRecordActivity.start(this);
                    break;
                case R.id.tv_add_new_work_record:
                    WorkRecordActivity.start(this);
                    break;
            }
        }
    }

    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        finish();
    }
}
