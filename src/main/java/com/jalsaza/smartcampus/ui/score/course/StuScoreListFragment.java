/*
 * Shows the students' scores for one course: a header card with the exam and course names, the
 * date range and the mean total score, above a list of per-student rows. The course is kept in the
 * argument bundle under "course". newInstance sets it and loadCourse replaces it, and each render
 * and row click reads it back from there. initViews and loadCourse ask the presenter for scores by
 * course id. The presenter answers through the View callbacks, and showStuScores draws the header
 * and rows, or the empty image on null.
 */
package com.jalsaza.smartcampus.ui.score.course;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.CourseList;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;
import com.jalsaza.smartcampus.ui.score.ScoreActivity;
import com.jalsaza.smartcampus.ui.score.course.adapter.StuScoreListAdapter;

import java.util.List;
import java.util.Locale;

public class StuScoreListFragment extends BaseFragment<StuScoreListContract.Presenter> implements StuScoreListContract.View {

    @BindView(R.id.tv_page_title)
    TextView tv_page_title;
    @BindView(R.id.rv_stu_list)
    RecyclerView rv_stu_list;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srf_layout;
    @BindView(R.id.tv_project_course_name)
    TextView tv_project_course_name;
    @BindView(R.id.tv_time_start_end)
    TextView tv_time_start_end;
    @BindView(R.id.tv_score_average)
    TextView tv_score_average;
    @BindView(R.id.cv_score)
    CardView cv_score;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;


    /**
     * The course goes into the arguments as a Parcelable, so it comes back with them when the
     * fragment is recreated.
     */
    public static StuScoreListFragment newInstance(CourseList courseList) {

        final StuScoreListFragment fragment = new StuScoreListFragment();
        final Bundle args = new Bundle();
        args.putParcelable("course", courseList);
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
        return R.layout.fragment_stu_score_list;
    }

    /**
     * A null course does nothing. Otherwise this keeps the course for the header and the rows,
     * undoes the empty state that showStuScores(null) sets, then reloads.
     */
    public void loadCourse(CourseList course) {
        if (course != null) {
            getArguments().putParcelable("course", course);
            cv_score.setVisibility(View.VISIBLE);
            srf_layout.setVisibility(View.VISIBLE);
            iv_empty.setVisibility(View.GONE);
            presenter.loadStuScores(course.getId());
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public StuScoreListContract.Presenter createPresenter() {
        return new StuScoreListPresenter(this);
    }

    @Override
    public void initViews() {
        tv_page_title.setText(R.string.title_page_score_student);
        // Disabling the layout turns off the pull gesture only; showLoading and hideLoading still
        // drive its spinner from code, so it serves purely as a loading indicator.
        srf_layout.setEnabled(false);
        CourseList course = getArguments().getParcelable("course");
        // Depends on newInstance having put a course into the arguments.
        presenter.loadStuScores(course.getId());

    }


    @Override
    public void hideLoading() {
        // The binding nulls this field in unbind, so a response that arrives after the view is
        // gone would otherwise hit a null reference.
        if (srf_layout != null) {
            srf_layout.setRefreshing(false);
        }
    }

    @Override
    public void onError() {

        // Any error reported by the presenter leads to the base fragment's logout().
        logout();
    }

    @Override
    public void showNetworkError() {

        ToastUtils.show(getContext(), "网络异常");
    }

    @Override
    public void showStuScores(List<StuScoreResp> scores) {


        if (scores != null) {
            // 设置顶部课程信息
            CourseList course = getArguments().getParcelable("course");
            if (course!=null) {
                tv_project_course_name.setText(String.format("%s  %s", course.getExamName(), course.getCourseName()));
                // Dates are cut to their first 10 characters only when both are longer than 10; if
                // either is 10 or shorter, both are shown whole. Example: two 19-character
                // timestamps become their 10-character prefixes joined by 至.
                if (course.getTimeStart().length() > 10 && course.getTimeEnd().length() > 10) {
                    tv_time_start_end.setText(String.format("%s至%s", course.getTimeStart().substring(0, 10), course.getTimeEnd().substring(0, 10)));
                } else {
                    tv_time_start_end.setText(String.format("%s至%s", course.getTimeStart(), course.getTimeEnd()));
                }
                // Each total is parsed with Double.valueOf, so a null total throws
                // NullPointerException and a non-numeric one throws NumberFormatException.
                // Example: totals 80, 90 and 95 sum to 265, and 265 / 3 prints as 88.3.
                double sum = 0;
                for (StuScoreResp score : scores) {
                    sum += Double.valueOf(score.getTotalScore());
                }
                // An empty list skips this step, so the average from an earlier render stays on
                // screen.
                if (scores.size() > 0) {
                    // Locale.CHINA fixes the decimal separator as a dot whatever the device locale
                    // is.
                    String scoreAverageText = String.format(Locale.CHINA, "平均分\n%.1f", sum / scores.size());
                    SpannableStringBuilder builder = new SpannableStringBuilder(scoreAverageText);
                    int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
                    // The label before the newline is three characters, so a span from index 3
                    // colors the newline and the whole number up to the end.
                    builder.setSpan(new ForegroundColorSpan(colorPrimary), 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_score_average.setText(builder);
                }
            }

            // The adapter is built only once; later results go to setStuScores on the same
            // adapter, which keeps the click listener attached.
            if (rv_stu_list.getAdapter() == null) {
                rv_stu_list.setLayoutManager(new LinearLayoutManager(getContext()));
                StuScoreListAdapter adapter = new StuScoreListAdapter(scores);
                rv_stu_list.setAdapter(adapter);
                // The click uses the course shown at that time and needs the host to be a
                // ScoreActivity, otherwise the cast throws.
                adapter.setOnStuScoreClickListener(new StuScoreListAdapter.StuScoreClickListener() {
                    @Override
                    public void onStuScoreClick(StuScoreResp stuScore) {
                        CourseList shownCourse = getArguments().getParcelable("course");
                        ((ScoreActivity) getActivity()).showStuScoreDetail(stuScore, shownCourse.getExamName(), shownCourse.getExamNo(), shownCourse.getTimeStart());
                    }
                });
            } else {
                ((StuScoreListAdapter) rv_stu_list.getAdapter()).setStuScores(scores);
            }
        }else {
            // A null result hides both the header card and the list and shows the empty image;
            // loadCourse reverses this.
            cv_score.setVisibility(View.GONE);
            srf_layout.setVisibility(View.GONE);
            iv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading() {

        srf_layout.setRefreshing(true);
    }
}
