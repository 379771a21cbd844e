/*
 * Hosts the exam arrangement list as a view of the exam contract and creates the matching
 * presenter. Loading starts once when the views are set up and again on every pull-to-refresh. The
 * presenter reports results through showExamList or showEmptyView, which switch visibility between
 * the list and the empty layout. The swipe spinner is driven by showLoading and hideLoading around
 * each request. An unauthorized response ends in logout.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.ui.teaching.fragment.exam.adapter.ExamArrangementListAdapter;

import java.util.List;

/**
 * Shows the exam list. The first initViews call or a swipe asks the presenter to load, and the
 * presenter reports back through the View methods.
 */
public class ExamArrangementListFragment extends BaseFragment implements ExamArrangementContract.View {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.lay_empty)
    View mLayEmpty;
    @BindView(R.id.rv_exam_arrangement_list)
    RecyclerView mRvExamArrangementList;

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showExamList(List<ExamResp> exams) {
        mLayEmpty.setVisibility(View.GONE);
        mRvExamArrangementList.setVisibility(View.VISIBLE);
        if (mRvExamArrangementList.getAdapter() == null) {
            ExamArrangementListAdapter adapter = new ExamArrangementListAdapter(exams);
            adapter.setOnItemClickListener(new ExamArrangementListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ExamResp exam, int position) {

                }
            });
            mRvExamArrangementList.setAdapter(adapter);
        } else {
            ((ExamArrangementListAdapter) mRvExamArrangementList.getAdapter()).setExams(exams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_arrangement;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can override that one method to supply a
        // different presenter.
        return newPresenter();
    }

    @Override
    public void initViews() {
        // A RecyclerView draws nothing without a layout manager, so it is set before any adapter
        // can arrive from the load below.
        mRvExamArrangementList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ExamArrangementContract.Presenter) presenter).loadExamList();
            }
        });
        ((ExamArrangementContract.Presenter) presenter).loadExamList();
    }

    @Override
    public void hideLoading() {
        // The null check lets a request that finishes after the bindings are cleared still
        // complete without a crash.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // The presenter calls this only for unauthorized responses, so here it means the session
        // is no longer valid.
        logout();
    }

    @Override
    public void showEmptyView() {
        mLayEmpty.setVisibility(View.VISIBLE);
        mRvExamArrangementList.setVisibility(View.GONE);
    }

    public ExamArrangementContract.Presenter newPresenter() {
        return new ExamArrangementPresenter(this);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }
}
