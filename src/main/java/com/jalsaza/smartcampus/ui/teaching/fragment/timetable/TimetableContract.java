/*
 * Defines the timetable screen's contract: the presenter loads the data on request, and the view
 * receives the built lessons, the ordered time slots and the current week number.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.disp.TimetableDisp;
import com.jalsaza.smartcampus.entity.disp.TimetableSlideDisp;

import java.util.List;

public interface TimetableContract {
    interface View extends BaseView {
        void showTimetable(List<TimetableDisp> timetableList, List<TimetableSlideDisp> slideList, int week);
    }

    interface Presenter extends BasePresenter {
        void loadTimetable();
    }
}
