/*
 * Splits the ordering screen's navigation. The presenter tracks which fragment tag is current and
 * decides what back does, while the view only shows the new-course screen or closes.
 */
package com.jalsaza.smartcampus.ui.ordering;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface OrderingContract {
    interface View extends BaseView {
        void showNewCourse();

        void close();
    }

    interface Presenter extends BasePresenter {
        void setCurrentTag(String currentTag);

        void handleBack();

        void openNewCourse();
    }
}
