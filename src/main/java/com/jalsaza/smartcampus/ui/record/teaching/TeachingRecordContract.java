/*
 * Declares the two sides of the teaching-record screen: a view that only displays pickers,
 * messages and success, and a presenter that holds the form state and makes the requests.
 */
package com.jalsaza.smartcampus.ui.record.teaching;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;

import java.util.List;

public interface TeachingRecordContract {

    /**
     * Implemented by TeachingRecordActivity. Each show method opens a picker over the list the
     * presenter passes in.
     */
    interface RecordView extends BaseView {

        void showSubmitSuccess();

        void showClassrooms(List<ClassroomResp> classrooms);

        void showClasses(List<ClassResp> classes);

        void showCourses(List<CourseResp> courses);

        void showTeachers(List<TeacherResp> teachers);

    }

    /**
     * Setters record a choice made in the view, and the open methods ask the view to show a
     * picker. Pickers receive null lists until loadSelectableData has succeeded.
     */
    interface RecordPresenter extends BasePresenter {

        void setDate(String date);

        void setReportObject(String reportObjectId, String reportObjectName);

        void submitRecord(String stuAttendanceNum, String stuAttendanceDescribe, String deviceNo, String deviceDescribe, String classRulesScore, String classRulesDescribe);

        void setClassroomName(String classroomName);

        void openClassroomPicker();

        void setClassName(String className);

        void loadSelectableData();

        void setCourseName(String courseName);

        void openCoursePicker();

        void openClassPicker();

        void openTeacherPicker();
    }
}
