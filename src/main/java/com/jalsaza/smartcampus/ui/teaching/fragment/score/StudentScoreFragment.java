/*
 * Lists classes for score management. It creates a ClassListPresenter and asks it for classes as
 * soon as the views are initialised. The presenter then calls back into showLoading and
 * hideLoading, which drive the refresh spinner, into showClasses, which builds the adapter or
 * shows the empty image, and into showNetworkError. Tapping a class opens ScoreActivity with that
 * class's id, grade and name.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.ui.score.ScoreActivity;
import com.jalsaza.smartcampus.ui.teaching.fragment.score.adapter.AllClassAdapter;

import java.util.List;

/**
 * 教师-学生成绩管理页面
 */
public class StudentScoreFragment extends BaseFragment implements ClassListContract.View {


    @BindView(R.id.rv_all_class_list)
    RecyclerView rvClassList;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView imageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_score;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return createClassPresenter();
    }

    @Override
    public void initViews() {
        // Pull-to-refresh is turned off. The layout serves only as a loading indicator, which the
        // presenter drives through setRefreshing.
        refreshLayout.setEnabled(false);
        rvClassList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((ClassListContract.Presenter) presenter).loadClasses();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void hideLoading() {
        // The null check covers callbacks that arrive after unbind has cleared the view fields.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // BaseView's onError is answered by calling logout().
        logout();
    }

    @Override
    public void showNetworkError() {

        ToastUtils.show(getContext(),"网络异常");
    }

    public ClassListContract.Presenter createClassPresenter() {
        return new ClassListPresenter(this);
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void showClasses(List<ClassResp> classList) {
        if (classList != null) {
            if (rvClassList != null) {
                // The adapter and its click listener are created only for the first non-null list.
                // Later non-null lists only call notifyDataSetChanged on the existing adapter.
                if (rvClassList.getAdapter() == null) {
                    AllClassAdapter adapter = new AllClassAdapter(classList);
                    adapter.setOnClassClickListener(new AllClassAdapter.OnClassClickListener() {
                        @Override
                        public void onClassClick(long classId,int grade, String className) {
                            ScoreActivity.launch(StudentScoreFragment.this, classId,grade,className);
                        }
                    });
                    rvClassList.setAdapter(adapter);
                } else {
                    rvClassList.getAdapter().notifyDataSetChanged();
                }
            }
        } else {
            // The presenter sends null for a missing or empty result; that case hides the list and
            // shows the empty image instead.
            imageView.setVisibility(View.VISIBLE);
            rvClassList.setVisibility(View.GONE);
        }
    }
}
