/*
 * Declares the two sides of the exam-student screen. The presenter loads an arrangement by exam
 * schedule id, and the view answers with the student list, the arrangement info and the models, or
 * with an empty state.
 */
package com.jalsaza.smartcampus.ui.exam.student;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;

import java.util.List;

public interface ExamStudentContract {
    interface ExamStudentPresenter extends BasePresenter {
        void loadArrangement(long examScheduleId);
    }

    interface ExamStudentView extends BaseView {
        void showExamStudents(List<ExamStudentResp> data, ExamArrangementInfoResp info
                , List<ExamModelResp> modelInfo);

        void showEmpty();
    }
}
