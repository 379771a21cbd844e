/*
 * Shows a class's scores in one fragment with two tabs, courses and students, switched by a radio
 * group. initViews reads the classId stored by newInstance and passes it to the presenter's
 * loadScores. The presenter hands lists back through showCourses and showStudents, and the radio
 * listener reports the checked tab's index through selectTab. The fields courses and students keep
 * the latest lists, so showCourseTab and showStudentTab can decide whether to show the empty
 * image. Course and student clicks are forwarded to the hosting ScoreActivity, so the fragment
 * only works inside that activity.
 */
package com.jalsaza.smartcampus.ui.score;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.Course;
import com.jalsaza.smartcampus.entity.resp.StudentResp;
import com.jalsaza.smartcampus.ui.score.course.adapter.CourseAdapter;
import com.jalsaza.smartcampus.ui.score.student.adapter.StudentAdapter;

import java.util.List;

public class ScoreDetailFragment extends BaseFragment implements ScoreListContract.ScoreListView {
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srf_refresh;
    @BindView(R.id.rg_nav_bar)
    RadioGroup rg_nav_bar;

    //课程状态
    @BindView(R.id.group_training)
    Group group_training;
    @BindView(R.id.rv_training)
    RecyclerView rv_training;

    //学生状态
    @BindView(R.id.group_student)
    Group group_student;
    @BindView(R.id.rv_student)
    RecyclerView rv_student;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * The latest lists from the presenter. A null value is what the tab methods treat as no data,
     * so they show iv_empty for it.
     */
    private List<Course> courses;
    private List<StudentResp> students;
    private CourseAdapter courseAdapter;
    private StudentAdapter studentAdapter;

    /**
     * The id travels in the arguments Bundle so it survives when the fragment is recreated.
     * initViews reads it back under the same "classId" key, so the two keys must stay equal.
     */
    public static ScoreDetailFragment newInstance(long classId) {
        ScoreDetailFragment fragment = new ScoreDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        tv_page_title.setText(R.string.title_page_score_detail);
        // The swipe gesture is turned off. The layout is only used as the loading spinner driven
        // by showLoading and hideLoading.
        srf_refresh.setEnabled(false);
        ((RadioButton) rg_nav_bar.getChildAt(0)).setChecked(true);  //初始化tab状态
        // The first tab is checked before this listener is attached, so that setup does not call
        // selectTab. checkedId is a view id, not a position, so the loop finds the index instead:
        // checking the second button calls selectTab(1). Every child must be a RadioButton or the
        // cast throws.
        rg_nav_bar.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < rg_nav_bar.getChildCount(); i++) {
                if (((RadioButton) rg_nav_bar.getChildAt(i)).isChecked()) {
                    ((ScoreListContract.ScoreListPresenter) presenter).selectTab(i);
                    break;
                }
            }
        });

        ((ScoreListContract.ScoreListPresenter) presenter).loadScores(getArguments().getLong("classId"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score_detail;
    }

    @Override
    public void showCourses(List<Course> course) {
        // The list is stored before the view checks, so a later tab switch still sees it even if
        // the views are gone.
        this.courses = course;
        // rv_training becomes null after unbinding, so a callback that arrives late is dropped. A
        // null list leaves the adapter showing whatever it had before.
        if (courses != null && rv_training != null) {
            // Only the first non-null list builds the adapter and layout manager. Later calls just
            // notify the existing adapter.
            if (rv_training.getAdapter() == null) {
                rv_training.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new CourseAdapter(courses);
                rv_training.setAdapter(courseAdapter);
                // The click passes the courseId to ScoreActivity. The cast throws if the fragment
                // sits in any other activity.
                courseAdapter.setOnCourseClickListener(new CourseAdapter.CourseClickListener() {
                    @Override
                    public void onCourseClick(long courseId) {
                        ((ScoreActivity) getActivity()).showStudentCourses(courseId);
                    }
                });
            } else {
                courseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showStudents(List<StudentResp> students) {
        // Works the same way as showCourses, but for the student tab and its adapter.
        this.students = students;
        if (this.students != null && rv_student != null) {
            if (rv_student.getAdapter() == null) {
                rv_student.setLayoutManager(new LinearLayoutManager(getContext()));
                studentAdapter = new StudentAdapter(this.students);
                rv_student.setAdapter(studentAdapter);
                // A student click hands the whole StudentResp to ScoreActivity.showStudentList.
                studentAdapter.setOnStudentClickListener(new StudentAdapter.OnStudentClickListener() {
                    @Override
                    public void onStudentClick(StudentResp resp) {
                        ((ScoreActivity) getActivity()).showStudentList(resp);
                    }
                });
            } else {
                studentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showStudentTab() {
        tv_page_title.setText(R.string.title_page_score_student);
        group_training.setVisibility(View.GONE);
        group_student.setVisibility(View.VISIBLE);
        // The check is only for null, not for size. A non-null empty list hides the empty image.
        if (students == null) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseTab() {
        tv_page_title.setText(R.string.title_page_score_detail);
        group_training.setVisibility(View.VISIBLE);
        group_student.setVisibility(View.GONE);
        if (courses == null) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
    }

    public ScoreListContract.ScoreListPresenter buildPresenter() {
        return new ScoreListPresenterImpl(this);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {
        srf_refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives after the views were unbound.
        if (srf_refresh != null) {
            srf_refresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        // Every error reported through onError ends in logout from BaseFragment.
        logout();
    }

    @Override
    public void showEmpty() {
        // Shows a network-error toast and also stops the spinner, because no hideLoading may
        // follow.
        ToastUtils.show(getContext(), "网络异常");
        if (srf_refresh != null) {
            srf_refresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.iv_page_return})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_page_return) {
            getActivity().onBackPressed();
        }
    }
}
