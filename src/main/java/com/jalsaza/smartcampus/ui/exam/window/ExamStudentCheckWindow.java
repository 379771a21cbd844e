/*
 * Full-screen popup that shows a student's identity and exam arrangement so they can be checked.
 * Acceptance is reported through OnArrangementListener, which receives the same student and exam
 * objects the window was built with. Content is filled once in initViews from the constructor
 * data. Touching the backdrop dismisses the window, and touches on the content panel are consumed.
 * The arrangement button closes the window after notifying any listener.
 */
package com.jalsaza.smartcampus.ui.exam.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;

public class ExamStudentCheckWindow extends PopupWindow implements View.OnClickListener {

    private TextView tvStudent;
    private TextView tvClass;
    private TextView tvStudentNo;
    private TextView tvExamName;
    private TextView tvExamRoomNo;
    private TextView tvExamDateStart;
    private TextView tvArrangement;

    private Context context;
    private OnArrangementListener listener;
    private ExamStudentResp student;
    private ExamArrangementInfoResp examInfo;

    /**
     * Views are built immediately, so student and examInfo must be non-null here.
     */
    public ExamStudentCheckWindow(Context context, ExamStudentResp student, ExamArrangementInfoResp examInfo) {
        super();
        this.context = context;
        this.student = student;
        this.examInfo = examInfo;
        initViews();
    }

    private void initViews() {
        // Inflated without a parent because the popup is the container. Width and height are set
        // to MATCH_PARENT right after.
        View view = LayoutInflater.from(context).inflate(R.layout.window_exam_student_check, null);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable, together with the background drawable, lets the back key dismiss the
        // popup.
        this.setFocusable(true);
        this.setTouchable(true);
        // The translucent black drawable dims everything behind the content panel.
        this.setBackgroundDrawable(new ColorDrawable(0x99000000));

        // Touching outside the content dismisses the window
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // The window is already dismissed, and the event is left unconsumed.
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

        tvStudent = (TextView) view.findViewById(R.id.tv_student);
        // The newline puts the label on its own line above the name and model name.
        tvStudent.setText(String.format("考生:\n%s %s", student.getRealName(), examInfo.getModelName()));

        tvClass = (TextView) view.findViewById(R.id.tv_class);
        tvClass.setText(String.format("%s级 %s", student.getGrade(), student.getClassName()));

        tvStudentNo = (TextView) view.findViewById(R.id.tv_student_no);
        tvStudentNo.setText(String.format("学号：%s", student.getUserNo()));

        tvExamName = (TextView) view.findViewById(R.id.tv_exam_name);
        tvExamName.setText(String.format("实训项目：%s", examInfo.getProjectName()));

        tvExamRoomNo = (TextView) view.findViewById(R.id.tv_exam_room_no);
        tvExamRoomNo.setText(String.format("考场编号：%s", examInfo.getExamNo()));

        tvExamDateStart = (TextView) view.findViewById(R.id.tv_exam_date_start);
        // Unlike the other fields, the start time has no label prefix.
        tvExamDateStart.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", examInfo.getTimeStart()));

        tvArrangement = (TextView) view.findViewById(R.id.tv_arrangement);
        // Only this view is wired for clicks, and onClick filters on its id.
        tvArrangement.setOnClickListener(this);
    }

    public void setOnArrangementListener(OnArrangementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_arrangement) {
            // The listener is optional. Without one, the tap just closes the window.
            if (listener != null) {
                listener.onArrangementConfirmed(student, examInfo);
            }
            // Dismissed after the callback whether or not a listener is set. The model confirm
            // window, by contrast, stays open when no listener is set.
            dismiss();
        }
    }

    /**
     * Receives the exact instances passed to the constructor.
     */
    public interface OnArrangementListener {
        void onArrangementConfirmed(ExamStudentResp student, ExamArrangementInfoResp examInfo);
    }
}
