/*
 * Splits the teaching screen into two sides. The Presenter loads menus and turns each menu click
 * into one View call. The View shows the study and work groups, opens the target screens or shows
 * a not-available message.
 */
package com.jalsaza.smartcampus.ui.main.teaching;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.disp.AppMenu;

import java.util.List;

public interface TeachingContract {

    interface Presenter extends BasePresenter{
        void onMenuClick(AppMenu menu);

        /**
         * The position is passed unchanged to the View's open methods.
         */
        void onMenuItemClick(AppMenu item, int position);

        void loadMenus();
    }

    interface View extends BaseView {


        void openMyCourses(int position);

        void showStudyMenus(List<AppMenu> menus);

        void openCourseOrdering(int position);

        void showWorkMenus(List<AppMenu> menus);

        void openExamEvaluation(int position);

        void openExamArrangement(int position);

        void openStudentScore(int position);

        void showStudyGroup();

        void showHouseworkUnavailable();

        void showWorkGroup();

        void openMaterials();

        void showPlacementUnavailable();

        void showCourseOrderingUnavailable();
    }
}
