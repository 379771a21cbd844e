/*
 * Declares the two halves of the course-ordering screen. The presenter fetches option lists, turns
 * picker positions into choices and sends the order, and the view is told what to display. Lists
 * go to the view through the show...List methods, and chosen positions come back through the
 * select methods.
 */
package com.jalsaza.smartcampus.ui.ordering.course;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.disp.SelectableClassDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableClassroomDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableCourseDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableDateDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableProjectDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTeacherDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTimeSlotDisp;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.ProjectResp;
import com.jalsaza.smartcampus.entity.resp.SelectableCourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.List;

/**
 * Contract between the course-ordering screen and its presenter. The view only renders and shows
 * fields. The presenter holds the option lists and the chosen index for each field.
 */
public interface OrderCourseContract {

    /**
     * Each field has a list method for opening the picker, a method for showing the chosen value,
     * and a show method that applyUserRole calls.
     */
    interface View extends BaseView {

        /**
         * Receives the presenter's own list, which is null if the selectable data has not loaded
         * yet.
         */
        void showClassList(List<SelectableClassDisp> dataList);

        void showSelectedClass(ClassResp classResp);

        void showClassField();

        void showTimeSlot(String timeSlot);

        void showTimeSlotList(List<SelectableTimeSlotDisp> dataList);

        void showTimeSlotField();

        void showTeacherList(List<SelectableTeacherDisp> dataList);

        void showSelectedTeacher(TeacherResp teacherResp);

        void showTeacherField();

        void showCourseList(List<SelectableCourseDisp> dataList);

        void showSelectedCourse(SelectableCourseResp courseResp);

        void showCourseField();

        void showDateList(List<SelectableDateDisp> dataList);

        /**
         * Gets the weekday label built for the chosen date, not the raw date string.
         */
        void showDateWeek(String dateWeek);

        void showDateField();

        void showClassroomList(List<SelectableClassroomDisp> resultList);

        void showSelectedClassroom(ClassroomResp classroomResp);

        /**
         * The presenter passes one of two fixed labels, picked by whether the asset list is null
         * or empty.
         */
        void showAssetStatus(String status);

        void showClassroomField();

        void showProjectList(List<SelectableProjectDisp> dataList);

        void showSelectedProject(ProjectResp projectResp);

        void showProjectField();

        /**
         * Called after a successful order when the current user type is "1";
         * onStudentSubmitSuccess covers every other type.
         */
        void onTeacherSubmitSuccess();

        void showStudentCountField();

        void showAssetField();

        void onStudentSubmitSuccess();
    }

    interface Presenter extends BasePresenter {

        /**
         * Fills the class, date, time slot and teacher lists without showing them; showClasses,
         * showDates, showTimeSlots and showTeachers hand them to the view later.
         */
        void loadSelectableData();

        /**
         * Each position indexes the list last passed to the matching show...List method; the
         * presenter uses -1 internally for no choice.
         */
        void selectClass(int pos);

        void selectTimeSlot(int pos);

        void selectTeacher(int pos);

        void selectCourse(int selectedPosition);

        void selectDate(int selectedPosition);

        void loadClassrooms();

        void selectClassroom(int position);

        void setAssets(List<AssetInfoResp> assetList);

        void loadProjects();

        void selectProject(int position);

        void applyUserRole();

        /**
         * studentNumber is read only when the current user type is "0".
         */
        void submitOrder(String studentNumber);

        void loadCourses();

        void showClasses();

        void showTimeSlots();

        void showTeachers();

        void showDates();
    }
}
