/*
 * Hosts the teaching tab. initViews asks TeachingPresenter to load menus, and the presenter calls
 * back to reveal the study and work groups and fill their grids. Study clicks go to
 * presenter.onMenuClick and work clicks to onMenuItemClick. The presenter answers with open or
 * unavailable calls, which this fragment turns into TeachingActivity, MaterialActivity or a toast.
 * The four view fields are set and cleared by TeachingMenuFragment_ViewBinding.
 */
package com.jalsaza.smartcampus.ui.main.teaching;

import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.ui.main.teaching.adapter.StudyListAdapter;
import com.jalsaza.smartcampus.ui.main.teaching.adapter.WorkListAdapter;
import com.jalsaza.smartcampus.ui.material.MaterialActivity;
import com.jalsaza.smartcampus.ui.teaching.TeachingActivity;

import java.util.List;

/**
 * 教学
 */
public class TeachingMenuFragment extends BaseFragment<TeachingContract.Presenter> implements TeachingContract.View{

    @BindView(R.id.g_study)
    Group mGStudy;
    @BindView(R.id.rv_study_list)
    RecyclerView mRvStudyList;
    @BindView(R.id.g_work)
    Group mGWork;
    @BindView(R.id.rv_work_list)
    RecyclerView mRvWorkList;

    @Override
    public void openMyCourses(int position) {
        TeachingActivity.start(this,position);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(),message);
    }

    @Override
    public void showStudyMenus(List<AppMenu> menus) {
        // The first call builds a two-column grid around menus. Later calls only notify the
        // existing adapter and ignore the new menus argument, so only changes to the first list's
        // contents appear.
        if (mRvStudyList.getAdapter() == null) {
            mRvStudyList.setLayoutManager(new GridLayoutManager(getContext(),2));
            StudyListAdapter rvAdapter = new StudyListAdapter(menus);
            rvAdapter.setOnItemClickListener(new StudyListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AppMenu item, int position) {
                    // The position is dropped here; onMenuClick picks its action from the menu id
                    // alone.
                    presenter.onMenuClick(item);
                }
            });
            mRvStudyList.setAdapter(rvAdapter);
        } else {
            mRvStudyList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_teaching;
    }

    @Override
    public void openCourseOrdering(int position) {
        TeachingActivity.start(this,position);
    }

    @Override
    public void showWorkMenus(final List<AppMenu> menus) {
        if (mRvWorkList.getAdapter() == null) {
            // Same pattern as showStudyMenus but with three columns. Here the click keeps its
            // position, because the work actions pass it on to TeachingActivity.
            mRvWorkList.setLayoutManager(new GridLayoutManager(getContext(),3));
            WorkListAdapter rvAdapter = new WorkListAdapter(menus);
            rvAdapter.setOnItemClickListener(new WorkListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AppMenu item, int position) {
                    presenter.onMenuItemClick(item,position);
                }
            });
            mRvWorkList.setAdapter(rvAdapter);
        } else {
            mRvWorkList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void openExamEvaluation(int position) {
        TeachingActivity.start(this,position);
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public TeachingContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void openExamArrangement(int position) {
        TeachingActivity.start(this,position);
    }

    @Override
    public void initViews() {
        // Setting up the view consists only of loading menus. The groups stay as laid out until
        // the presenter finds their parent menu entries.
        presenter.loadMenus();
    }

    @Override
    public void openStudentScore(int position) {
        TeachingActivity.start(this,position);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError() {
        // Any error ends in logout() with no message shown first.
        logout();
    }

    public TeachingContract.Presenter newPresenter() {
        return new TeachingPresenter(this);
    }

    @Override
    public void showStudyGroup() {
        // Nothing in this class hides either group again once it is shown.
        mGStudy.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseworkUnavailable() {
        // All three unavailable messages use the same fixed toast text.
        ToastUtils.show(getContext(),"该功能暂未开放");
    }

    @Override
    public void showWorkGroup() {
        mGWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMaterials() {
        MaterialActivity.start(this);
    }

    @Override
    public void showPlacementUnavailable() {
        ToastUtils.show(getContext(), "该功能暂未开放");
    }

    @Override
    public void showCourseOrderingUnavailable() {
        ToastUtils.show(getContext(), "该功能暂未开放");
    }

}
