/*
 * Shows the saved duty records in a vertical list. It asks the list presenter to reload at start,
 * on pull-to-refresh, and when a bus event with code 13 arrives, which DutyRecordActivity posts
 * after a save. Every reload is a loadData call, and the contract gives the presenter showRecords
 * to hand the list back. Tapping the add button opens DutyRecordActivity.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.DutyRecordResp;
import com.jalsaza.smartcampus.ui.record.adapter.DutyRecordAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 值班记录列表页面
 */
public class DutyRecordListActivity extends BaseActivity implements DutyRecordListContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_duty_record_list)
    RecyclerView mRvDutyRecordList;

    /**
     * Starts this page from a fragment, using the fragment's context for the intent and the
     * fragment's own startActivity.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(),DutyRecordListActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duty_record_list;
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected DutyRecordListContract.Presenter buildPresenter() {
        return new DutyRecordListPresenter(this);
    }

    @Override
    protected void initViews() {
        mTvPageTitle.setText(R.string.title_page_record_duty);

        mRvDutyRecordList.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh asks for a full reload, the same call that is made at start.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((DutyRecordListContract.Presenter) presenter).loadData();
            }
        });

        ((DutyRecordListContract.Presenter) presenter).loadData();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideLoading() {
        mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void showRecords(List<DutyRecordResp> records) {
        // The adapter is made once, from the first result. Later loads pass their list to
        // setRecords on the same adapter instead of replacing it.
        if (mRvDutyRecordList.getAdapter() == null) {
            DutyRecordAdapter adapter = new DutyRecordAdapter(records);
            mRvDutyRecordList.setAdapter(adapter);
        } else {
            ((DutyRecordAdapter) mRvDutyRecordList.getAdapter()).setRecords(records);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so loadData can touch views whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent event) {
        // Only code 13, which DutyRecordActivity posts after a successful save, triggers a reload,
        // and any other code is ignored.
        if (event.getCode() == 13) {
            ((DutyRecordListContract.Presenter) presenter).loadData();
        }
    }

    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        finish();
    }

    /**
     * The new page reports back through the bus event, not through an activity result.
     */
    @OnClick(R.id.tv_add_new_duty_record)
    public void onClick(View v) {
        DutyRecordActivity.start(this);
    }
}
