/*
 * Lists the students of one exam schedule and lets the user pick one to open a check window that
 * leads on to marking. newInstance stores the schedule id in the arguments, and initViews and
 * reloadData read it back to ask the presenter for data. The presenter answers through
 * showExamStudents or showEmpty, and through the loading, toast and error callbacks. The latest
 * models are kept in a field because the row listener is created only once, with the first
 * adapter.
 */
package com.jalsaza.smartcampus.ui.exam.student;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.ui.exam.ExamActivity;
import com.jalsaza.smartcampus.ui.exam.window.ExamStudentCheckWindow;
import com.jalsaza.smartcampus.ui.exam.student.adapter.ExamStudentListAdapter;

import java.util.List;

public class ExamStudentFragment extends BaseFragment<ExamStudentContract.ExamStudentPresenter>
        implements ExamStudentContract.ExamStudentView {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @BindView(R.id.lay_empty)
    View mLayEmpty;

    @BindView(R.id.rv_exam_student_list)
    RecyclerView mRvExamStudentList;

    // The models of the latest result, which the row listener hands on.
    private List<ExamModelResp> modelInfo;

    /**
     * Build the fragment through this method, because initViews and reloadData read the schedule
     * id back from the arguments under this same key.
     */
    public static ExamStudentFragment newInstance(long examScheduleId) {
        ExamStudentFragment fragment = new ExamStudentFragment();
        Bundle args = new Bundle();
        args.putLong("examScheduleId", examScheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_student;
    }

    @Override
    public ExamStudentContract.ExamStudentPresenter createPresenter() {
        return new ExamStudentPresenterImpl(this);
    }

    @Override
    public void initViews() {
        // The pull-to-refresh gesture is turned off, so the refresh layout serves only as a
        // loading spinner that showLoading and hideLoading drive.
        mSrlRefresh.setEnabled(false);
        mRvExamStudentList.setLayoutManager(new LinearLayoutManager(getContext()));
        long examScheduleId = getArguments().getLong("examScheduleId");
        presenter.loadArrangement(examScheduleId);
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }

    /**
     * The presenter calls this when the request is unauthorized, and the base fragment's logout
     * handles it.
     */
    @Override
    public void onError() {
        logout();
    }

    @Override
    public void hideLoading() {
        // The view binding's unbind sets this field to null, so a finish callback that arrives
        // after the views are released must not touch it.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * showEmpty and showExamStudents toggle the empty layout and the list in opposite ways, so
     * only one of them is visible at a time.
     */
    @Override
    public void showEmpty() {
        mLayEmpty.setVisibility(View.VISIBLE);
        mRvExamStudentList.setVisibility(View.GONE);
    }

    @Override
    public void showExamStudents(List<ExamStudentResp> data, final ExamArrangementInfoResp info
            , final List<ExamModelResp> modelInfo) {
        mLayEmpty.setVisibility(View.GONE);
        mRvExamStudentList.setVisibility(View.VISIBLE);
        this.modelInfo = modelInfo;
        // The adapter and its listener are created only for the first result, and later results go
        // through updateData. The listener reads the field rather than the parameter. For example,
        // if the first load gives models A and a reload gives B, a tap after the reload passes B,
        // not A.
        if (mRvExamStudentList.getAdapter() == null) {
            ExamStudentListAdapter adapter = new ExamStudentListAdapter(data, info);
            adapter.setOnArrangeClickListener(new ExamStudentListAdapter.OnArrangeClickListener() {
                @Override
                public void onArrangeClick(ExamStudentResp student, ExamArrangementInfoResp
                        arrangement, int position) {
                    showArrangementDialog(student, arrangement, ExamStudentFragment.this.modelInfo);
                }
            });
            mRvExamStudentList.setAdapter(adapter);
        } else {
            ((ExamStudentListAdapter) mRvExamStudentList.getAdapter()).updateData(data, info);
        }
    }

    /**
     * Repeats the first request for the same schedule id. A non-empty result reuses the existing
     * adapter, as described in showExamStudents.
     */
    public void reloadData() {
        long examScheduleId = getArguments().getLong("examScheduleId");
        presenter.loadArrangement(examScheduleId);
    }

    /**
     * Opens the check window centred over the list. On confirmation it casts the host activity to
     * ExamActivity to switch to marking with the student, arrangement and models, so this fragment
     * must be hosted by ExamActivity.
     */
    private void showArrangementDialog(ExamStudentResp student, ExamArrangementInfoResp
            arrangement, final List<ExamModelResp> modelInfo) {
        ExamStudentCheckWindow window = new ExamStudentCheckWindow(getContext(), student,
                arrangement);
        window.setOnArrangementListener(new ExamStudentCheckWindow
                .OnArrangementListener() {
            @Override
            public void onArrangementConfirmed(ExamStudentResp student, ExamArrangementInfoResp
                    arrangement) {
                ((ExamActivity) getActivity()).showExamMarkFragment(student, arrangement,
                        modelInfo);
            }
        });
        window.showAtLocation(mRvExamStudentList, Gravity.CENTER, 0, 0
        );
    }
}
