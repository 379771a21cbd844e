/*
 * Shows the logged-in student's exam scores as a list, and on a tap opens a dialog with that
 * exam's details. initViews reads the current user and asks the presenter from
 * createScorePresenter to load scores for that user's id. The presenter answers through
 * showLoading, showScores, hideLoading and showToast. showScores builds the list adapter on the
 * first non-null list and passes later lists to it. It keeps the latest list in a field that the
 * tap handler reads. A null list swaps the list for the empty image.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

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

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.User;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;
import com.jalsaza.smartcampus.ui.score.student.adapter.ExamListAdapter;
import com.jalsaza.smartcampus.ui.score.student.adapter.StudentListAdapter;

import java.util.List;

/**
 * 学生-个人成绩管理页面
 */
public class PersonalScoreFragment extends BaseFragment implements ScoreContract.View {

    /**
     * rv_stu, srf_layout and imageView are set by PersonalScoreFragment_ViewBinding and set back
     * to null on unbind.
     */
    @BindView(R.id.rv_stu)
    RecyclerView rv_stu;
    @BindView(R.id.srf_layout)
    SwipeRefreshLayout srf_layout;
    @BindView(R.id.iv_empty)
    ImageView imageView;
    /**
     * The list last passed to showScores; it is null until then, and row taps index it by
     * position.
     */
    private List<ScoreByStuIdResult.Map> scores;
    private User user;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_list2;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    /**
     * This goes through the protected createScorePresenter, which a subclass can override to
     * supply another ScoreContract.Presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createScorePresenter();
    }

    /**
     * getCurrentUser() must return a user here, since its getId() result is passed to loadScores.
     * The presenter is cast to ScoreContract.Presenter, which holds because createPresenter
     * returns one.
     */
    @Override
    protected void initViews() {
        // The user is kept for the detail dialog, which shows its name, class and student number;
        // scores load for this same user's id.
        user = App.getInstance().getCurrentUser();
        // Pull-to-refresh is off, so the user cannot swipe to reload; the spinner appears only
        // through showLoading.
        srf_layout.setEnabled(false);
        rv_stu.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((ScoreContract.Presenter) this.presenter).loadScores(App.getInstance().getCurrentUser().getId());
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void hideLoading() {
        // showLoading and showScores have no such check and use srf_layout directly.
        if (srf_layout != null) {
            srf_layout.setRefreshing(false);
        }
    }

    /**
     * Calls to onError have no visible effect on this screen.
     */
    @Override
    public void onError() {

    }

    protected ScoreContract.Presenter createScorePresenter() {
        return new StudentScorePresenter(this);
    }

    @Override
    public void showLoading() {
        // The presenter calls this when a load starts, so it shows the spinner rather than an
        // error.
        srf_layout.setRefreshing(true);
    }

    @Override
    public void showScores(List<ScoreByStuIdResult.Map> list) {
        // The click handler reads this field, so it always indexes the most recently shown list.
        this.scores = list;
        if (scores != null) {
            // The adapter is built once, on the first non-null list; later lists go to it through
            // updateData.
            if (rv_stu.getAdapter() == null) {
                // This replaces the layout manager set in initViews with an equivalent one.
                rv_stu.setLayoutManager(new LinearLayoutManager(getContext()));
                StudentListAdapter adapter = new StudentListAdapter(scores);
                adapter.setOnItemClickListener(new StudentListAdapter.StudentListItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_score, null);
                        builder.setView(view);
                        TextView tv_stu_name = view.findViewById(R.id.tv_stu_name);
                        // Name, class and student number come from user, not from the tapped row,
                        // so these three lines are the same in every row's dialog.
                        tv_stu_name.setText(user.getRealName());
                        TextView tv_course_grade = view.findViewById(R.id.tv_course_grade);
                        tv_course_grade.setText(user.getStuClassName());
                        TextView tv_stu_id = view.findViewById(R.id.tv_stu_id);
                        tv_stu_id.setText(String.format("学号: %s", user.getUserNo()));
                        TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                        // position must index scores in the same order the adapter shows its rows.
                        tv_project_name.setText(String.format("实训项目: %s", scores.get(position).getExamName()));
                        TextView tv_exam_num = view.findViewById(R.id.tv_exam_num);
                        tv_exam_num.setText(String.format("考场编号: %s", scores.get(position).getExamNo()));
                        TextView tv_exam_time = view.findViewById(R.id.tv_exam_time);
                        tv_exam_time.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", scores.get(position).getTimeStart()));
                        TextView tv_score = view.findViewById(R.id.tv_score);
                        // The red span covers the score: it starts after "考试成绩: " (6 characters) and
                        // ends before " 分".
                        SpannableStringBuilder style = new SpannableStringBuilder(String.format("考试成绩: %s 分", scores.get(position).getCjInfo().getScore()));
                        // With a score of 85 the text is "考试成绩: 85 分", 10 characters long, so the
                        // span runs from 6 to 8 and covers "85". A null score prints as "null",
                        // and that word gets the colour.
                        style.setSpan((new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                                android.R.color.holo_red_light))), 6, style.length() - 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_score.setText(style);

                        RecyclerView rv_list = view.findViewById(R.id.rv_list);
                        // The exam's sub-items from getCjInfo() are shown two per row.
                        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        // getCjInfo() is used here and for the score with no null check, so each
                        // row must have one.
                        ExamListAdapter examListAdapter = new ExamListAdapter(scores.get(position).getCjInfo().getCzList());
                        rv_list.setAdapter(examListAdapter);

                        // The dialog is created before the OK listener so that listener can
                        // dismiss this instance.
                        AlertDialog dialog = builder.create();
                        // The builder has no buttons of its own; the layout's tv_ok is the only
                        // control that closes the dialog.
                        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                // This is the only place an adapter is set on rv_stu, so the cast in the else
                // branch always finds a StudentListAdapter. Its listener keeps working for later
                // lists because it reads the scores field, not the first list.
                rv_stu.setAdapter(adapter);
            } else {
                ((StudentListAdapter) rv_stu.getAdapter()).updateData(scores);
            }
        } else {
            // Null means no scores: the refresh layout is hidden and the empty image shown, and
            // nothing here reverses it.
            srf_layout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
