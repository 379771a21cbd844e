/*
 * Declares the view/presenter pair for scoring one student's exam models. The view shows the exam
 * header, the model list with its evaluations, a confirmation summary and a success notice. The
 * fragment drives the presenter: initExam then loadModels on setup, submitEvaluation on the
 * confirm tap, and confirmExam once the confirmation window is accepted.
 */
package com.jalsaza.smartcampus.ui.exam.model;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;

import java.util.List;

public interface ExamModelContract {
    interface ExamModelView extends BaseView {
        void showExamInfo(ExamStudentResp student, ExamArrangementInfoResp examInfo);

        /**
         * totalScore arrives already as text and is displayed as given.
         */
        void showConfirmWindow(ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations, String totalScore);

        void showSubmitSuccess();

        void showModels(List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations);
    }

    interface ExamModelPresenter extends BasePresenter {
        /**
         * Must run before loadModels so the presenter holds the student, exam and models it loads
         * from.
         */
        void initExam(ExamStudentResp student, ExamArrangementInfoResp examInfo, List<ExamModelResp> models);

        void submitEvaluation();

        void loadModels();

        void confirmExam();
    }
}
