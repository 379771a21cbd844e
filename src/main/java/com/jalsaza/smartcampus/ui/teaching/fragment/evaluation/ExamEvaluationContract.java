/*
 * Pairs a view that can show a list of exams or an empty state with a presenter whose loadExams()
 * fetches that list.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ExamResp;

import java.util.List;

public interface ExamEvaluationContract {
    interface ExamEvaluationView extends BaseView {
        void showExams(List<ExamResp> exams);

        void showEmpty();
    }

    interface ExamEvaluationPresenter extends BasePresenter {
        void loadExams();
    }
}
