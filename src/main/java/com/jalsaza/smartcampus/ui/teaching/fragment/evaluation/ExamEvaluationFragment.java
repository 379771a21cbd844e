/*
 * Shows the exam evaluation list in a RecyclerView inside a SwipeRefreshLayout, driven by
 * ExamEvaluationPresenterImpl. initViews() sets up the list, wires pull-to-refresh to loadExams()
 * and starts the first load. The presenter then calls back showLoading() and hideLoading() to run
 * the refresh spinner, and showExams() or showEmpty() to switch between the list and the empty
 * layout. Tapping a row opens ExamActivity with that exam's id.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.ui.exam.ExamActivity;
import com.jalsaza.smartcampus.ui.teaching.fragment.evaluation.adapter.ExamEvaluationListAdapter;

import java.util.List;

public class ExamEvaluationFragment extends BaseFragment implements ExamEvaluationContract.ExamEvaluationView {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.lay_empty)
    View mLayEmpty;
    @BindView(R.id.rv_exam_evaluation_list)
    RecyclerView mRvExamEvaluationList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_evaluation;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the ExamEvaluationPresenterImpl from newPresenter(). The casts to
        // ExamEvaluationPresenter in initViews() expect presenter to be this object.
        return newPresenter();
    }


    @Override
    public void initViews() {
        // A RecyclerView lays out no rows until it has a layout manager, so this is set before any
        // adapter arrives from showExams().
        mRvExamEvaluationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each pull reruns loadExams(). The spinner started by the gesture is turned off again in
        // hideLoading() when the request finishes.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((ExamEvaluationContract.ExamEvaluationPresenter) presenter).loadExams();
            }
        });

        ((ExamEvaluationContract.ExamEvaluationPresenter) presenter).loadExams();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void hideLoading() {
        // mSrlRefresh is nulled by the view binding's unbind(), so a request that finishes after
        // that skips the spinner instead of dereferencing null.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // The presenter calls this when the request comes back unauthorized, so the user is logged
        // out instead of seeing an error.
        logout();
    }

    @Override
    public void showEmpty() {
        mLayEmpty.setVisibility(View.VISIBLE);
        mRvExamEvaluationList.setVisibility(View.GONE);
    }

    public ExamEvaluationContract.ExamEvaluationPresenter newPresenter() {
        return new ExamEvaluationPresenterImpl(this);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * The adapter is created on the first non-empty result. Later results hand their list to the
     * existing adapter.
     */
    @Override
    public void showExams(List<ExamResp> exams) {
        mLayEmpty.setVisibility(View.GONE);
        mRvExamEvaluationList.setVisibility(View.VISIBLE);
        // For example, a first load with three exams creates the adapter and its click listener. A
        // later refresh with five exams passes the new list to setExams(), which redraws every
        // row.
        if (mRvExamEvaluationList.getAdapter() == null) {
            ExamEvaluationListAdapter examEvaluationListAdapter = new ExamEvaluationListAdapter(exams);
            examEvaluationListAdapter.setOnItemClickListener(new ExamEvaluationListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ExamResp data, int position) {
                    // The row's ExamResp id becomes the id that ExamActivity.start() opens.
                    ExamEvaluationFragment.this.openExamDetail(data.getId());
                }
            });
            mRvExamEvaluationList.setAdapter(examEvaluationListAdapter);
        } else {
            ((ExamEvaluationListAdapter) mRvExamEvaluationList.getAdapter()).setExams(exams);
        }
    }

    private void openExamDetail(long id) {
        ExamActivity.start(this, id);
    }
}
