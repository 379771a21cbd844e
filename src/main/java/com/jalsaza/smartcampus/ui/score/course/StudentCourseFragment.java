/*
 * Lists the courses for the score screen and passes the tapped course to the ScoreActivity host's
 * showStuScoreList. A course id arrives in the argument bundle from newInstance, and initViews
 * asks the presenter to load courses for it. loadCourses does the same for a later id. The
 * presenter reports back through showLoading, hideLoading, showCourses, onError and
 * showNetworkError. A null course list switches the screen to its empty image.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.CourseList;
import com.jalsaza.smartcampus.ui.score.ScoreActivity;
import com.jalsaza.smartcampus.ui.score.course.adapter.CourseListAdapter;

import java.util.List;

public class StudentCourseFragment extends BaseFragment<CourseListContract.Presenter> implements CourseListContract.View {
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srf_layout;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    public static StudentCourseFragment newInstance(long courseId) {

        final StudentCourseFragment fragment = new StudentCourseFragment();
        final Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.iv_page_return)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_page_return) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_course;
    }

    /**
     * An id of -1 leaves the screen unchanged. A new id is not written to the arguments, so
     * initViews after a recreation reloads the id that was passed to newInstance.
     */
    public void loadCourses(long courseId) {
        if (courseId != -1) {
            iv_empty.setVisibility(View.GONE);
            srf_layout.setVisibility(View.VISIBLE);
            presenter.loadCourses(courseId);
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public CourseListContract.Presenter createPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    public void initViews() {
        tv_page_title.setText(R.string.title_page_student_course);
        // The pull gesture is off; the layout only shows the spinner that showLoading and
        // hideLoading set.
        srf_layout.setEnabled(false);
        presenter.loadCourses(getArguments().getLong("courseId"));

    }

    @Override
    public void hideLoading() {
        if (srf_layout != null) {
            srf_layout.setRefreshing(false);
        }
    }

    @Override
    public void onError() {

        logout();
    }

    @Override
    public void showNetworkError() {

        ToastUtils.show(getContext(), "网络异常");
    }

    @Override
    public void showLoading() {

        srf_layout.setRefreshing(true);
    }

    @Override
    public void showCourses(List<CourseList> courseLists) {
        if (courseLists != null) {
            // unbind nulls the list field, so a result that arrives after the view is destroyed is
            // dropped here.
            if (rv_course != null) {
                // The first result builds the adapter and its click listener; later results
                // replace the data in that same adapter.
                if (rv_course.getAdapter() == null) {
                    rv_course.setLayoutManager(new LinearLayoutManager(getContext()));
                    CourseListAdapter adapter = new CourseListAdapter(courseLists);
                    adapter.setOnCourseListClickListener(new CourseListAdapter.CourseListClickListener() {
                        @Override
                        public void onCourseListClick(CourseList course) {
                            ((ScoreActivity) getActivity()).showStuScoreList(course);

                        }

                    });
                    rv_course.setAdapter(adapter);
                } else {
                    ((CourseListAdapter) rv_course.getAdapter()).setCourseLists(courseLists);
                }
            }
        } else {
            // loadCourses reverses this when it gets an id other than -1.
            iv_empty.setVisibility(View.VISIBLE);
            srf_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {

    }
}
