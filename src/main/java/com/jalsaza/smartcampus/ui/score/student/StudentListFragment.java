/*
 * Shows one student's exam results: a header with the name and student number, a list of results,
 * and on a tap a dialog with that exam's details and per-operation scores. The student comes from
 * the arguments set by newInstance, or later from showStudent, and both ask the presenter to load
 * scores by student id. The presenter answers through showLoading, hideLoading, showScores and
 * showToast. showScores(null) switches to the empty image, and a later showStudent switches back.
 */
package com.jalsaza.smartcampus.ui.score.student;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.StudentResp;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;
import com.jalsaza.smartcampus.ui.score.student.adapter.ExamListAdapter;
import com.jalsaza.smartcampus.ui.score.student.adapter.StudentListAdapter;

import java.util.List;
import java.util.Locale;

public class StudentListFragment extends BaseFragment implements StudentScoreContract.View {

    @BindView(R.id.tv_page_title) TextView tv_page_title;
    @BindView(R.id.tv_stu_name_num) TextView tv_stu_name_num;
    @BindView(R.id.rv_stu) RecyclerView rv_stu;
    @BindView(R.id.srf_layout) SwipeRefreshLayout srf_layout;
    @BindView(R.id.iv_empty) ImageView iv_empty;

    /**
     * The student whose scores are shown. initViews sets it from the arguments, showStudent
     * replaces it, and the row dialog reads it.
     */
    private StudentResp student;
    /**
     * The latest list passed to showScores. The dialog reads rows from it by the tapped index, so
     * it always uses the newest data.
     */
    private List<ScoreByStuIdResult.Map> scores;

    /**
     * Of the argument keys, initViews reads "stu", and the dialog reads "g" and "c" to print the
     * grade and class.
     */
    public static StudentListFragment newInstance(StudentResp studentResp, int grade, String className) {
        StudentListFragment fragment = new StudentListFragment();
        Bundle b = new Bundle();
        b.putParcelable("stu", studentResp);
        b.putInt("g", grade);
        b.putString("c", className);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * A null student is ignored. Otherwise the header and list are made visible again after an
     * empty state, and a new load starts; the old rows stay until the new result arrives.
     */
    public void showStudent(StudentResp studentResp) {
        if (studentResp != null) {
            this.student = studentResp;
            tv_stu_name_num.setText(String.format("%s  %s", studentResp.getRealName(), studentResp.getUserNo()));
            iv_empty.setVisibility(View.GONE);
            tv_stu_name_num.setVisibility(View.VISIBLE);
            srf_layout.setVisibility(View.VISIBLE);
            ((StudentScoreContract.Presenter) presenter).loadScores(studentResp.getId());
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showScores(List<ScoreByStuIdResult.Map> maps) {
        if (maps != null) {
            this.scores = maps;
            // Only the first non-null result builds the adapter and its click listener; later
            // results go through updateData.
            if (rv_stu.getAdapter() == null) {
                rv_stu.setLayoutManager(new LinearLayoutManager(getContext()));
                StudentListAdapter adapter = new StudentListAdapter(scores);
                adapter.setOnItemClickListener(new StudentListAdapter.StudentListItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // No dialog is shown until a student is known, since it prints the
                        // student's name and number.
                        if (student != null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            // The view is inflated without a parent because the dialog supplies
                            // its own container.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_score, null);
                            builder.setView(view);
                            ((TextView)view.findViewById(R.id.tv_stu_name)).setText(student.getRealName());
                            ((TextView)view.findViewById(R.id.tv_course_grade)).setText(String.format(Locale.CHINA, "%d级  %s", getArguments().getInt("g"), getArguments().getString("c")));
                            ((TextView)view.findViewById(R.id.tv_stu_id)).setText(String.format("学号: %s", student.getUserNo()));
                            ((TextView)view.findViewById(R.id.tv_project_name)).setText(String.format("实训项目: %s", scores.get(position).getExamName()));
                            ((TextView)view.findViewById(R.id.tv_exam_num)).setText(String.format("考场编号: %s", scores.get(position).getExamNo()));
                            ((TextView)view.findViewById(R.id.tv_exam_time)).setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", scores.get(position).getTimeStart()));
                            // The score turns red: the span starts after "考试成绩: " (6 characters)
                            // and ends before " 分".
                            SpannableStringBuilder scoreText = new SpannableStringBuilder(String.format("考试成绩: %s 分", scores.get(position).getCjInfo().getScore()));
                            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(),android.R.color.holo_red_light));
                            // The red span covers only the score value between the label and the
                            // unit.
                            scoreText.setSpan(span, 6, scoreText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView)view.findViewById(R.id.tv_score)).setText(scoreText);
                            RecyclerView listView = view.findViewById(R.id.rv_list);
                            // The per-operation scores for the tapped exam appear in a two-column
                            // grid.
                            listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            listView.setAdapter(new ExamListAdapter(scores.get(position).getCjInfo().getCzList()));
                            // The dialog is created before the OK listener is set so that the
                            // listener can dismiss it.
                            final AlertDialog dialog = builder.create();
                            view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                });
                rv_stu.setAdapter(adapter);
            } else {
                ((StudentListAdapter)rv_stu.getAdapter()).updateData(maps);
            }

        } else {
            // A null list means no data, so only the empty image stays visible.
            iv_empty.setVisibility(View.VISIBLE);
            tv_stu_name_num.setVisibility(View.GONE);
            srf_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_list;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // createPresenter returns the presenter that newPresenter makes.
        return newPresenter();
    }

    @Override
    public void initViews() {
        tv_page_title.setText(R.string.title_page_student_course);
        // The pull gesture is off, and the indicator is driven only from code, by showLoading and
        // hideLoading.
        srf_layout.setEnabled(false);
        // This is null when the fragment was not made by newInstance with a student; then nothing
        // loads until showStudent is called.
        student = getArguments().getParcelable("stu");

        if (student != null) {
            tv_stu_name_num.setText(String.format("%s  %s", student.getRealName(), student.getUserNo()));
            ((StudentScoreContract.Presenter) presenter).loadScores(student.getId());
        }
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this checks the binding for null before using it.
        if (srf_layout != null)
            srf_layout.setRefreshing(false);
    }

    @Override
    public void onError() {
        // A presenter error reported through onError() logs the user out via BaseFragment's
        // logout.
        logout();
    }

    public StudentScoreContract.Presenter newPresenter() {
        return new StudentScorePresenter(this);
    }

    @Override
    public void showLoading() {
        srf_layout.setRefreshing(true);
    }

    @OnClick(R.id.iv_page_return)
    public void onClick(View v) {
        // Only the return icon closes the screen, by passing the back press to the activity.
        if (v.getId() == R.id.iv_page_return) {
            getActivity().onBackPressed();
        }
    }
}
