/*
 * Shows one student's score breakdown: header texts for the project, exam number and time, the
 * student's name, and a list built from the response's getCzList. The data arrives either through
 * the newInstance arguments, read in initViews, or later through presentScore on a fragment that
 * already exists. Both paths call the presenter's loadScore, which calls back showScore. loading
 * and toast callbacks do nothing here.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;
import com.jalsaza.smartcampus.ui.score.course.adapter.StuScoreDetailAdapter;

public class StuScoreDetailFragment extends BaseFragment implements StuScoreDetailContract.View {
    @BindView(R.id.tv_stu_name_num)
    TextView tv_stu_name_num;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_exam_no)
    TextView tv_exam_no;
    @BindView(R.id.tv_time_start_end)
    TextView tv_time_start_end;
    @BindView(R.id.rv_stu_score_detail)
    RecyclerView rv_stu_score_detail;

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void initViews() {
        // String.format prints a missing argument as "null", for example "实训项目: null".
        tv_project_name.setText(String.format("实训项目: %s", getArguments().getString("proj")));
        tv_exam_no.setText(String.format("考场编号: %s", getArguments().getString("e_no")));
        tv_time_start_end.setText(getArguments().getString("e_t"));
        // The Parcelable response is handed to the presenter as it is; this screen makes no
        // network request.
        StuScoreResp resp = getArguments().getParcelable("stuScore");
        ((StuScoreDetailContract.Presenter) presenter).loadScore(resp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stu_score_detail;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showScore(StuScoreResp resp) {
        tv_stu_name_num.setText(resp.getStudentName());
        // The first call creates the adapter and layout manager. Later calls swap in the new list
        // through setItems, so the view is not set up again.
        if (rv_stu_score_detail.getAdapter() == null) {
            rv_stu_score_detail.setLayoutManager(new LinearLayoutManager(getContext()));
            StuScoreDetailAdapter adapter = new StuScoreDetailAdapter(resp.getCzList());
            rv_stu_score_detail.setAdapter(adapter);
        } else {
            StuScoreDetailAdapter adapter = (StuScoreDetailAdapter) rv_stu_score_detail.getAdapter();
            adapter.setItems(resp.getCzList());
        }
    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Refreshes a fragment that is already shown. It needs the views bound, so it must come after
     * initViews. A null resp is ignored and leaves the old headers in place.
     */
    public void presentScore(StuScoreResp resp, String projectName, String examNo, String examStartEndTime) {
        if (resp != null) {
            tv_project_name.setText(String.format("实训项目: %s", projectName));
            tv_exam_no.setText(String.format("考场编号: %s", examNo));
            tv_time_start_end.setText(examStartEndTime);
            ((StuScoreDetailContract.Presenter) presenter).loadScore(resp);
        }
    }

    public StuScoreDetailContract.Presenter buildPresenter() {
        return new StuScoreDetailPresenter(this);
    }

    /**
     * The short keys "stuScore", "proj", "e_no" and "e_t" must match the ones initViews reads.
     */
    public static StuScoreDetailFragment newInstance(StuScoreResp resp, String projectName, String examNo, String examStartEndTime) {
        StuScoreDetailFragment f = new StuScoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stuScore", resp);
        bundle.putString("proj", projectName);
        bundle.putString("e_no", examNo);
        bundle.putString("e_t", examStartEndTime);
        f.setArguments(bundle);
        return f;
    }

    @OnClick({R.id.iv_page_return})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_page_return) {
            getActivity().onBackPressed();
        }
    }
}
