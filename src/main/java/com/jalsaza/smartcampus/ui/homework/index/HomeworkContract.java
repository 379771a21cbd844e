/*
 * Pairs a view that shows the week range and homework list and opens a paper's questions with a
 * presenter that loads that list and resolves a tapped row to its paper.
 */
package com.jalsaza.smartcampus.ui.homework.index;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.HomeworkIndexResp;

import java.util.List;

public interface HomeworkContract {

    interface HomeworkView extends BaseView {

        void openQuestions(long paperId);

        void showWeekDate(String week, String date);

        void showHomeworks(List<HomeworkIndexResp> homeworks);
    }

    interface HomeworkPresenter extends BasePresenter {

        void openHomework(int position);

        void loadHomeworks();
    }
}
