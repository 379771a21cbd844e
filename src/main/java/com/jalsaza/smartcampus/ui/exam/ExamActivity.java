/*
 * Hosts the exam evaluation flow in one container, switching between a student list fragment and a
 * marking fragment. ExamPresenter drives navigation: initViews asks it for initial data, which
 * leads to showStudentList. Each show method reports its fragment tag back so the presenter knows
 * where back should lead. Both the system back key and the title bar's return button go through
 * the presenter, which either returns from marking to the list or finishes the activity.
 */
package com.jalsaza.smartcampus.ui.exam;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.FragmentSwitcher;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.ui.exam.model.ExamModelFragment;
import com.jalsaza.smartcampus.ui.exam.student.ExamStudentFragment;

import java.util.List;

/**
 * @description: 考试评价
 */
public class ExamActivity extends BaseActivity implements ExamContract.ExamView {
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.lay_fragment)
    FrameLayout mLayFragment;

    /**
     * The schedule id travels as an intent extra and is read back when the list fragment is first
     * created.
     */
    public static void start(Fragment receiver, long examScheduleId) {
        Intent intent = new Intent(receiver.getContext(), ExamActivity.class);
        intent.putExtra("examScheduleId", examScheduleId);

        receiver.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ExamContract.Presenter newPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_exam_evaluation);

        ((ExamContract.Presenter) presenter).initData();
    }

    @Override
    public void showStudentList() {
        // An existing fragment is found by tag and reused, with its data reloaded, instead of
        // adding a second copy.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ExamStudentListFragment");
        if (fragment == null) {
            // A missing extra yields 0 from getLongExtra.
            fragment = ExamStudentFragment.newInstance(getIntent().getLongExtra("examScheduleId", 0));
            FragmentSwitcher.addFragment(getSupportFragmentManager(),
                    R.id.lay_fragment, fragment, "ExamStudentListFragment");
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
            ((ExamStudentFragment) fragment).reloadData();
        }

        ((ExamContract.Presenter) presenter).setFragmentTag("ExamStudentListFragment");
    }

    public void showExamMarkFragment(ExamStudentResp student, ExamArrangementInfoResp arrangementInfo,
                                     List<ExamModelResp> markModel) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ExamMarkFragment");
        if (fragment == null) {
            fragment = ExamModelFragment.newInstance(student, arrangementInfo, markModel);
            FragmentSwitcher.addFragment(getSupportFragmentManager(),
                    R.id.lay_fragment, fragment, "ExamMarkFragment");
        } else {
            // A reused marking fragment receives the new student, arrangement and model before it
            // is shown.
            ExamModelFragment modelFragment = (ExamModelFragment) fragment;
            modelFragment.setExamData(student, arrangementInfo, markModel);

            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }

        ((ExamContract.Presenter) presenter).setFragmentTag("ExamMarkFragment");
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * super is not called, so back never finishes the activity directly; only closePage, reached
     * from the list screen, does.
     */
    @Override
    public void onBackPressed() {
        ((ExamContract.Presenter) presenter).onBackPress();
    }

    @OnClick(R.id.iv_page_return)
    public void onClick(View view) {
        int vId = view.getId();
        // Only the return button is bound to this handler; any other id is ignored.
        if (vId != R.id.iv_page_return) {
            return;
        }

        ((ExamContract.Presenter) presenter).onBackPress();
    }

    /**
     * This activity shows no loading state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String tips) {
        ToastUtils.show(this, tips);
    }
}
