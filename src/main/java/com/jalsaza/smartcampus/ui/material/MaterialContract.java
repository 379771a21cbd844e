/*
 * Pairs the material screen's View, which only displays tabs, lists and errors, with a Presenter
 * that loads data, handles tab positions and records item clicks.
 */
package com.jalsaza.smartcampus.ui.material;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.StudyData;

import java.util.List;

public interface MaterialContract {
    interface View extends BaseView {

        void showVideoGroup();

        void showReadingGroup();

        void showLoadError();

        void showReadingList(List<StudyData> list);

        void showVideoList(List<StudyData> list);
    }

    interface Presenter extends BasePresenter {
        void loadData();

        /**
         * Position 0 is the reading tab and 1 the video tab; other values do nothing.
         */
        void onTabSelected(int position);

        void recordItemClick(long id);
    }
}
