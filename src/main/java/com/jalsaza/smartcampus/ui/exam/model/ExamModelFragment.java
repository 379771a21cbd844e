/*
 * Shows one student's exam header and a list of exam models with their evaluations, and sends the
 * user's confirm action through the presenter. Exam data travels in the fragment arguments under
 * three keys. newInstance or setExamData writes them, and loadExamData reads them back and hands
 * them to the presenter through initExam before loadModels. The presenter answers through the view
 * methods. The swipe layout serves only as a loading indicator, and while it is refreshing it also
 * blocks submission. Submitting can open a confirmation window whose accept calls confirmExam, and
 * the success dialog returns the host activity to its student list.
 */
package com.jalsaza.smartcampus.ui.exam.model;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.ui.exam.ExamActivity;
import com.jalsaza.smartcampus.ui.exam.window.ExamModelConfirmWindow;
import com.jalsaza.smartcampus.ui.exam.model.adapter.ExamModelAdapter;

import java.io.Serializable;
import java.util.List;

public class ExamModelFragment extends BaseFragment implements ExamModelContract.ExamModelView {

    @BindView(R.id.tv_student_name_and_no)
    TextView mTvStudentNameAndNo;
    @BindView(R.id.tv_exam_name)
    TextView mTvExamName;
    @BindView(R.id.tv_exam_room_no)
    TextView mTvExamRoomNo;
    @BindView(R.id.tv_exam_date_start)
    TextView mTvExamDateStart;
    @BindView(R.id.tv_exam_date_end)
    TextView mTvExamDateEnd;
    @BindView(R.id.rv_model_list)
    RecyclerView mRvModelList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    /**
     * The keys must match those read in loadExamData. The models list is cast to Serializable, so
     * it must be a serializable implementation such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static ExamModelFragment newInstance(ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models) {
        ExamModelFragment fragment = new ExamModelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("examStudent", student);
        bundle.putSerializable("examInfo", examInfo);
        bundle.putSerializable("examModels", (Serializable) models);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {
        // Disabling the swipe gesture leaves the indicator driven only by showLoading and
        // hideLoading, so the user cannot start a refresh that would make onClick ignore the
        // confirm tap.
        mSrlRefresh.setEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvModelList.setLayoutManager(layoutManager);
        loadExamData();
    }

    /**
     * Assumes arguments were set. A fragment made without newInstance or setExamData gets null
     * from getArguments and fails here.
     */
    private void loadExamData() {
        ExamStudentResp student = (ExamStudentResp) getArguments().getSerializable("examStudent");
        ExamArrangementInfoResp examInfo = (ExamArrangementInfoResp) getArguments().getSerializable("examInfo");
        // This is an unchecked cast, so the element type of the list is not verified at runtime.
        List<ExamModelResp> models = (List<ExamModelResp>) getArguments().getSerializable("examModels");

        ((ExamModelContract.ExamModelPresenter) presenter).initExam(student, examInfo, models);
        ((ExamModelContract.ExamModelPresenter) presenter).loadModels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_model;
    }

    @Override
    public void showExamInfo(ExamStudentResp student, ExamArrangementInfoResp examInfo) {
        mTvStudentNameAndNo.setText(String.format("%s 学号：%s", student.getRealName(), student.getUserNo()));
        mTvExamName.setText(String.format("实训项目：%s", examInfo.getProjectName()));
        mTvExamRoomNo.setText(String.format("考场编号：%s", examInfo.getExamNo()));
        mTvExamDateStart.setText(String.format("开始时间：%s", DateUtils.format("yyyy-MM-dd HH:mm:ss", examInfo.getTimeStart())));
        mTvExamDateEnd.setText(String.format("结束时间：%s", DateUtils.format("yyyy-MM-dd HH:mm:ss", examInfo.getTimeEnd())));
    }

    @Override
    public void showConfirmWindow(ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations, String totalScore) {
        ExamModelConfirmWindow window = new ExamModelConfirmWindow(getContext(), student, examInfo, models, evaluations, totalScore);
        window.setOnConfirmListener(new ExamModelConfirmWindow.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((ExamModelContract.ExamModelPresenter) presenter).confirmExam();
            }
        });
        // The window is full-screen and centered, and the fragment's root view supplies the window
        // to attach to.
        window.show(getView());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showModels(List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations) {
        // The first call creates the adapter. Later calls reuse it through updateData, so the
        // RecyclerView keeps one adapter instance.
        if (mRvModelList.getAdapter() == null) {
            ExamModelAdapter adapter = new ExamModelAdapter(models, evaluations);
            mRvModelList.setAdapter(adapter);
        } else {
            ((ExamModelAdapter) mRvModelList.getAdapter()).updateData(models, evaluations);
        }
    }

    @Override
    public void hideLoading() {
        // Guards against a callback arriving after the view binding has cleared the field to null.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void onError() {
        // Any error reported by the presenter ends the session through the base fragment's logout.
        logout();
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        // No submission happens while the refreshing flag is set, which includes the time after
        // showLoading.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_confirm) {
            ((ExamModelContract.ExamModelPresenter) presenter).submitEvaluation();
        }
    }

    @Override
    public void showSubmitSuccess() {
        new ConfirmDialog(getContext())
                .setTitle("提示")
                .setMessage("提交成功")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ((ExamActivity) getActivity()).showStudentList();
                    }
                })
                .show();
    }

    public ExamModelContract.ExamModelPresenter newPresenter() {
        // Each call builds a new presenter bound to this view. createPresenter is its caller.
        return new ExamScorePresenter(this);
    }

    /**
     * Replaces the arguments with new exam data and reloads at once, so the presenter gets a fresh
     * initExam and loadModels pass. Results then reach the existing list through showModels.
     */
    public void setExamData(ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("examStudent", student);
        bundle.putSerializable("examInfo", examInfo);
        bundle.putSerializable("examModels", (Serializable) models);
        this.setArguments(bundle);

        loadExamData();
    }
}
