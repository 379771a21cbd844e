/*
 * Declares the view and presenter pair for the exam arrangement screen: the presenter loads the
 * exam list, and the view shows either the list or an empty state.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ExamResp;

import java.util.List;

public interface ExamArrangementContract {

    interface View extends BaseView {

        void showExamList(List<ExamResp> exams);

        void showEmptyView();
    }

    interface Presenter extends BasePresenter {

        void loadExamList();
    }
}
