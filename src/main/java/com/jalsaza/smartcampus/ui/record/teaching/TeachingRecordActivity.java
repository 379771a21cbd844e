/*
 * Screen for filling in and submitting a teaching record: a date, class, classroom, course, one or
 * more teachers and six free-text fields. It is the passive view of TeachingRecordPresenter, which
 * createPresenter builds. Taps are forwarded to the presenter. The presenter answers by calling
 * the show methods here with lists it fetched, and each picker callback returns its comma-joined
 * choice through a presenter setter. The swipe-refresh layout is never pulled by the user and
 * serves only as a busy indicator; while it spins, onClick ignores every tap. After a successful
 * save, a dialog closes the screen and posts an event bus event.
 */
package com.jalsaza.smartcampus.ui.record.teaching;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.PickerUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.common.view.SelectableListPopup;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.ui.record.adapter.ReportObjectAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeachingRecordActivity extends BaseActivity implements TeachingRecordContract.RecordView {

    /**
     * Used only as a loading spinner. Its refreshing state is also the busy flag that onClick
     * checks before handling any tap.
     */
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.tv_teaching_date)
    TextView mTvTeachingDate;
    /**
     * Shows the chosen teachers, laid out horizontally. Its adapter does not exist until the first
     * teacher selection.
     */
    @BindView(R.id.rv_report_object_list)
    RecyclerView mRvReportObjectList;

    @BindView(R.id.tv_teaching_class)
    TextView mTvTeachingClass;

    @BindView(R.id.tv_teaching_classroom)
    TextView mTvTeachingClassroom;
    @BindView(R.id.tv_teaching_course)
    TextView mTvTeachingCourse;

    @BindView(R.id.et_stu_attendance_num)
    EditText mEtStuAttendanceNum;
    @BindView(R.id.et_stu_attendance_describe)
    EditText mEtStuAttendanceDescribe;

    @BindView(R.id.et_device_no)
    EditText mEtDeviceNo;
    @BindView(R.id.et_device_describe)
    EditText mEtDeviceDescribe;
    @BindView(R.id.et_class_rules_score)
    EditText mEtClassRulesScore;
    @BindView(R.id.et_class_rules_describe)
    EditText mEtClassRulesDescribe;

    /**
     * The most recently opened picker popup, replaced each time a picker opens, so handleBack can
     * close it before leaving. It is null until the first picker opens.
     */
    private SelectableListPopup listPopup;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_teaching;
    }

    /**
     * Disabling the layout stops the user from pulling to refresh, while showLoading still drives
     * its spinner. The picker lists are requested at the end, so the class, classroom, course and
     * teacher pickers only have data once that request succeeds.
     */
    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_record_teaching);
        mSrlRefresh.setEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvReportObjectList.setLayoutManager(layoutManager);
        ((TeachingRecordContract.RecordPresenter) presenter).loadSelectableData();
    }

    /**
     * This screen subscribes to no events. The post in showSubmitSuccess goes out through the
     * default EventBus without this activity registering.
     */
    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        handleBack();
    }

    @OnClick({R.id.tv_teaching_date,
            R.id.tv_teaching_classroom,
            R.id.tv_teaching_class,
            R.id.tv_teaching_course,
            R.id.iv_add_report_object,
            R.id.tv_confirm})
    public void onClick(View v) {
        // Drops every tap while a load or a submit is running. This also stops a second tap on
        // confirm from sending the record twice.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_teaching_date:
                // The picker range runs from 1 January 1900 up to the current time, since endDate
                // is left at the moment of the tap.
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1, 0, 0, 0);
                Calendar endDate = Calendar.getInstance();
                PickerUtils.buildDatePicker(this,
                        startDate, endDate, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The same year-month-day string is both displayed and stored in
                                // the presenter, which later sends it as the record's creation
                                // time.
                                String dateStr = DateFormat.format("yyyy-MM-dd", date).toString();
                                mTvTeachingDate.setText(dateStr);
                                ((TeachingRecordContract.RecordPresenter) presenter).setDate(dateStr);
                            }
                        }).show();
            break;

            case R.id.tv_teaching_classroom:
                ((TeachingRecordContract.RecordPresenter) presenter).openClassroomPicker();
                break;

            case R.id.tv_teaching_class:
                ((TeachingRecordContract.RecordPresenter) presenter).openClassPicker();
                break;

            case R.id.tv_teaching_course:
                ((TeachingRecordContract.RecordPresenter) presenter).openCoursePicker();
                break;

            case R.id.iv_add_report_object:
                ((TeachingRecordContract.RecordPresenter) presenter).openTeacherPicker();
                break;

            case R.id.tv_confirm:
                // The six text fields are read raw and untrimmed. All checks, including the empty
                // checks, happen in the presenter's submitRecord.
                String stuAttendanceNum = mEtStuAttendanceNum.getText().toString();
                String stuAttendanceDescribe = mEtStuAttendanceDescribe.getText().toString();
                String deviceNo = mEtDeviceNo.getText().toString();
                String deviceDescribe = mEtDeviceDescribe.getText().toString();
                String classRulesScore = mEtClassRulesScore.getText().toString();
                String classRulesDescribe = mEtClassRulesDescribe.getText().toString();
                ((TeachingRecordContract.RecordPresenter) presenter).submitRecord(stuAttendanceNum, stuAttendanceDescribe, deviceNo, deviceDescribe, classRulesScore, classRulesDescribe);
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showClassrooms(List<ClassroomResp> classrooms) {
        // A fresh popup is built for every open and kept in listPopup so back can dismiss it.
        // False is passed here and for classes and courses, while the teacher picker passes true.
        listPopup = new SelectableListPopup(this, false);
        listPopup.showClassrooms(classrooms);
        listPopup.setClassroomListener(new SelectableListPopup.ClassroomListener() {
            @Override
            public void onClassroomsSelected(List<ClassroomResp> classrooms) {
                // Names are joined with commas and no spaces, so choosing rooms A and B shows and
                // stores "A,B". The first element is read directly, so this callback relies on at
                // least one selection.
                String classroomName = classrooms.get(0).getClassroomName();
                for (int i = 1; i < classrooms.size(); i++) {
                    classroomName += "," + classrooms.get(i).getClassroomName();
                }
                mTvTeachingClassroom.setText(classroomName);
                ((TeachingRecordContract.RecordPresenter) presenter).setClassroomName(classroomName);
            }
        });
        // Gravity.CENTER with zero offsets centres the popup in the window; the anchor view only
        // supplies the window to attach to. The other three pickers use the same anchor.
        listPopup.showAtLocation(mTvTeachingClassroom, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showClasses(List<ClassResp> classes) {
        listPopup = new SelectableListPopup(this, false);
        listPopup.showClasses(classes);
        listPopup.setClassListener(new SelectableListPopup.ClassListener() {
            @Override
            public void onClassesSelected(List<ClassResp> classes) {
                // Same comma join as the classroom picker; the result is stored through
                // setClassName.
                String className = classes.get(0).getClassName();
                for (int i = 1; i < classes.size(); i++) {
                    className += "," + classes.get(i).getClassName();
                }
                mTvTeachingClass.setText(className);
                ((TeachingRecordContract.RecordPresenter) presenter).setClassName(className);
            }
        });
        listPopup.showAtLocation(mTvTeachingClassroom, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCourses(List<CourseResp> courses) {
        listPopup = new SelectableListPopup(this, false);
        listPopup.showCourses(courses);
        listPopup.setCourseListener(new SelectableListPopup.CourseListener() {
            @Override
            public void onCoursesSelected(List<CourseResp> courses) {
                // Same comma join again; the presenter keeps the result as the course name.
                String courseName = courses.get(0).getCourseName();
                for (int i = 1; i < courses.size(); i++) {
                    courseName += "," + courses.get(i).getCourseName();
                }
                mTvTeachingCourse.setText(courseName);
                ((TeachingRecordContract.RecordPresenter) presenter).setCourseName(courseName);
            }
        });
        listPopup.showAtLocation(mTvTeachingClassroom, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showTeachers(final List<TeacherResp> allTeachers) {
        // True is passed only here, for the teacher picker.
        listPopup = new SelectableListPopup(this, true);
        listPopup.showTeachers(allTeachers);
        listPopup.setTeacherListener(new SelectableListPopup.TeacherListener() {
            @Override
            public void onTeachersSelected(List<TeacherResp> teachers) {
                // The adapter is created on the first selection and reused afterwards, with
                // updateTeachers replacing its contents on later picks.
                if (mRvReportObjectList.getAdapter() == null) {
                    ReportObjectAdapter reportObjectAdapter = new ReportObjectAdapter(teachers, 7);
                    mRvReportObjectList.setAdapter(reportObjectAdapter);
                } else {
                    ((ReportObjectAdapter) mRvReportObjectList.getAdapter()).updateTeachers(teachers);
                }

                // 更新填写对象
                String reportObjectId = teachers.get(0).getId() + "";
                // Ids and names are built in step, so the nth id and the nth name belong to the
                // same teacher. For example, teachers with ids 3 and 8 give reportObjectId "3,8".
                String reportObjectName = teachers.get(0).getRealName();
                for (int i = 1; i < teachers.size(); i++) {
                    reportObjectId += "," + teachers.get(i).getId();
                    reportObjectName += "," + teachers.get(i).getRealName();
                }
                ((TeachingRecordContract.RecordPresenter) presenter).setReportObject(reportObjectId, reportObjectName);
            }
        });
        listPopup.showAtLocation(mTvTeachingClassroom, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * The presenter calls this when a request is unauthorized. The user is logged out instead of
     * being shown a message.
     */
    @Override
    public void onError() {
        logout();
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this checks the view for null because it runs from request callbacks
        // rather than from a user action.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    /**
     * Creates the presenter that createPresenter returns, passing this activity as its view.
     */
    public TeachingRecordContract.RecordPresenter buildPresenter() {
        return new TeachingRecordPresenter(this);
    }

    @Override
    public void showSubmitSuccess() {
        // Only the confirm button closes the screen. The activity finishes first, and then a
        // BusEvent built with 11 is posted to the default EventBus.
        new ConfirmDialog(this)
                .setTitle("提示")
                .setMessage("提交成功")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();

                        BusEvent busEvent = new BusEvent(11);
                        EventBus.getDefault().post(busEvent);
                    }
                })
                .show();
    }

    /**
     * Back first closes an open picker and stays on the screen. Only a back press with no picker
     * showing finishes the activity.
     */
    private void handleBack() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
            return;
        }

        finish();
    }

    /**
     * Opens this screen from the given activity with no extras; all its data is loaded after it
     * opens.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, TeachingRecordActivity.class);
        context.startActivity(intent);
    }
}
