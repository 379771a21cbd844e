/*
 * Full-screen popup that summarises a student's exam result before final confirmation: student and
 * exam details, the total score, and a two-column grid of per-model evaluations. All data comes
 * through the constructor and is rendered once in initViews. Touching the dimmed backdrop
 * dismisses the window, while touches on the content panel are consumed. The confirm button closes
 * the window and then calls the registered listener, which must be set before the user taps.
 */
package com.jalsaza.smartcampus.ui.exam.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;
import com.jalsaza.smartcampus.ui.exam.model.adapter.ExamModelScoreAdapter;

import java.util.List;

public class ExamModelConfirmWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    private ExamStudentResp student;
    private ExamArrangementInfoResp examInfo;
    private List<ExamModelResp> models;
    private List<ExamModelEvaluationPost> evaluations;
    private String totalScore;

    private TextView tvStudentName;
    private TextView tvClass;
    private TextView tvStudentNo;
    private TextView tvProjectName;
    private TextView tvExamNo;
    private TextView tvExamDate;
    private TextView tvTotalScore;
    private RecyclerView rvScoreList;

    private OnConfirmListener listener;

    /**
     * Views are filled inside the constructor, so student, examInfo and evaluations must be
     * non-null when it is called.
     */
    public ExamModelConfirmWindow(Context context, ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations, String totalScore) {
        super();
        this.context = context;
        this.student = student;
        this.examInfo = examInfo;
        this.models = models;
        this.evaluations = evaluations;
        this.totalScore = totalScore;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent because the popup itself becomes the container. The size is
        // set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.window_exam_model_confirm, null);

        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Being focusable, together with the background drawable set below, lets the back key
        // dismiss the popup.
        this.setFocusable(true);

        this.setTouchable(true);

        // The translucent black drawable fills the full-screen window as a dimmed backdrop around
        // the content panel.
        this.setBackgroundDrawable(new ColorDrawable(0x99000000));

        // Touching outside the content dismisses the window
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Dismiss runs on the first touch event that reaches the root. Returning false
                // leaves that event unconsumed.
                return false;
            }
        });

        // Touches inside the content are consumed so they do not dismiss the window
        view.findViewById(R.id.lay_window_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

        tvStudentName = (TextView) view.findViewById(R.id.tv_student_name);
        tvStudentName.setText(String.format("考生：%s", student.getRealName()));

        tvClass = (TextView) view.findViewById(R.id.tv_class);
        // Puts the exam's model name together with the student's grade and class on one line.
        tvClass.setText(String.format("%s %s级 %s", examInfo.getModelName(), student.getGrade(), student.getClassName()));

        tvStudentNo = (TextView) view.findViewById(R.id.tv_student_no);
        tvStudentNo.setText(String.format("学号：%s", student.getUserNo()));

        tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
        tvProjectName.setText(String.format("实训项目：%s", examInfo.getProjectName()));

        tvExamNo = (TextView) view.findViewById(R.id.tv_exam_no);
        tvExamNo.setText(String.format("考场编号：%s", examInfo.getExamNo()));

        tvExamDate = (TextView) view.findViewById(R.id.tv_exam_date);
        // Only the start time appears in this summary.
        tvExamDate.setText(String.format("%s", DateUtils.format("yyyy-MM-dd HH:mm:ss", examInfo.getTimeStart())));

        tvTotalScore = (TextView) view.findViewById(R.id.tv_exam_total_score);
        tvTotalScore.setText(String.format("考试成绩：%s分", totalScore));

        rvScoreList = (RecyclerView) view.findViewById(R.id.rv_exam_model_score_list);
        rvScoreList.setLayoutManager(new GridLayoutManager(context, 2));
        // The score grid is built from the evaluations alone, two per row.
        ExamModelScoreAdapter adapter = new ExamModelScoreAdapter(evaluations);
        rvScoreList.setAdapter(adapter);
    }

    public void show(View parent) {
        // Centered with no offset. The parent view only identifies the window to attach to.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // With no listener, the tap does nothing and the window stays open. With one, the
            // window closes before the callback runs.
            if (listener != null) {
                dismiss();
                listener.onConfirm();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
