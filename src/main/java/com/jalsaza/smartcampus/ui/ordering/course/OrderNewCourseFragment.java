/*
 * Drives a course booking form as the view half of a presenter pair. initViews turns off
 * pull-to-refresh, then asks the presenter to apply the user's role and load the selectable data.
 * The presenter calls back into this fragment: show*Field reveals a row, show*List opens a picker,
 * and the show*Selected and similar setters write a row's text. Row taps go through onClick to the
 * presenter, and a picker choice goes back to the presenter's matching select method as an index.
 * Assets chosen in the host activity arrive through the event bus, and a success dialog closes the
 * activity and posts an event.
 */
package com.jalsaza.smartcampus.ui.ordering.course;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.disp.SelectableClassDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableClassroomDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableCourseDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableDateDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableProjectDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTeacherDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTimeSlotDisp;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.ProjectResp;
import com.jalsaza.smartcampus.entity.resp.SelectableCourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by OrderCourseActivity, because the asset tap and both success dialogs cast
 * getActivity() to that class.
 */
public class OrderNewCourseFragment extends BaseFragment implements OrderCourseContract.View {

    /**
     * Each lay_* view is a tappable row whose matching tv_* text shows the current choice for that
     * row.
     */
    @BindView(R.id.lay_selectable_class) View mLaySelectableClass;
    @BindView(R.id.tv_class_name) TextView mTvClassName;
    @BindView(R.id.lay_selectable_course) View mLaySelectableCourse;
    @BindView(R.id.tv_course_name) TextView mTvCourseName;
    @BindView(R.id.lay_selectable_project) View mLaySelectableProject;
    @BindView(R.id.tv_project_name) TextView mTvProjectName;
    @BindView(R.id.lay_selectable_course_data) View mLaySelectableCourseData;
    @BindView(R.id.tv_course_data) TextView mTvCourseData;
    @BindView(R.id.lay_selectable_course_time) View mLaySelectableCourseTime;
    @BindView(R.id.tv_course_time) TextView mTvCourseTime;
    @BindView(R.id.lay_selectable_classroom) View mLaySelectableClassroom;
    @BindView(R.id.tv_classroom) TextView mTvClassroom;
    @BindView(R.id.lay_selectable_student_num) View mLaySelectableStudentNum;
    @BindView(R.id.et_student_num) EditText mEtStudentNum;
    @BindView(R.id.lay_selectable_teacher) View mLaySelectableTeacher;
    @BindView(R.id.tv_teacher) TextView mTvTeacher;
    @BindView(R.id.lay_selectable_asset) View mLaySelectableAsset;
    @BindView(R.id.tv_is_selected) TextView mTvIsSelected;
    /**
     * Serves only as a loading indicator and busy flag: pulling is disabled in initViews, and
     * onClick drops taps while it is refreshing.
     */
    @BindView(R.id.srl_refresh)SwipeRefreshLayout mSrlRefresh;

    /**
     * The arguments Bundle is empty, and nothing in this fragment reads arguments.
     */
    public static OrderNewCourseFragment newInstance() {
        OrderNewCourseFragment fragment = new OrderNewCourseFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * Binds the presenter to this view; createPresenter returns it as a BasePresenter, so every
     * later use casts presenter back to OrderCourseContract.Presenter.
     */
    public OrderCourseContract.Presenter newPresenter() {
        return new OrderCoursePresenterImpl(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_order_new_course;
    }

    @Override
    public void initViews() {
        // Pull-to-refresh is disabled because the layout is used only to show loading; the role is
        // applied before the selectable data is requested.
        mSrlRefresh.setEnabled(false);
        ((OrderCourseContract.Presenter) presenter).applyUserRole();
        ((OrderCourseContract.Presenter) presenter).loadSelectableData();
    }

    /**
     * Delivered on the main thread, so the presenter's setAssets work, and any view updates it
     * causes, run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent event) {
        // code 14 carries the assets picked in the activity
        if (event.getCode() == 14) {
            // The payload is cast to a raw List with no element type check; events with any other
            // code are ignored.
            List data = (List) event.getData();
            ((OrderCourseContract.Presenter) presenter).setAssets(data);
        }
    }

    /**
     * Builds a new single-column picker on every call. The callback's options1 is the chosen row
     * index and goes to selectClass, so picking the third class calls selectClass(2). The second
     * and third indexes are unused because only one column is set.
     */
    @Override
    public void showClassList(List<SelectableClassDisp> classes) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectClass(options1))
                .build();
        pvCustomOptions.setPicker(classes);
        pvCustomOptions.show();
    }

    /**
     * Same picker pattern as showClassList, with the chosen index going to selectCourse.
     */
    @Override
    public void showCourseList(List<SelectableCourseDisp> courses) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectCourse(options1))
                .build();
        pvCustomOptions.setPicker(courses);
        pvCustomOptions.show();
    }

    @Override
    public void showProjectList(List<SelectableProjectDisp> projects) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectProject(options1))
                .build();
        pvCustomOptions.setPicker(projects);
        pvCustomOptions.show();
    }

    /**
     * Same pattern; the index goes to selectDate, which maps it back into the date list the
     * presenter supplied.
     */
    @Override
    public void showDateList(List<SelectableDateDisp> dates) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectDate(options1))
                .build();
        pvCustomOptions.setPicker(dates);
        pvCustomOptions.show();
    }

    @Override
    public void showClassroomList(List<SelectableClassroomDisp> classrooms) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectClassroom(options1))
                .build();
        pvCustomOptions.setPicker(classrooms);
        pvCustomOptions.show();
    }

    @Override
    public void showTimeSlotList(List<SelectableTimeSlotDisp> timeSlots) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectTimeSlot(options1))
                .build();
        pvCustomOptions.setPicker(timeSlots);
        pvCustomOptions.show();
    }

    /**
     * Same pattern again; the selected teacher index goes to selectTeacher.
     */
    @Override
    public void showTeacherList(List<SelectableTeacherDisp> teachers) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(),
                (options1, options2, options3, v) -> ((OrderCourseContract.Presenter) presenter).selectTeacher(options1))
                .build();
        pvCustomOptions.setPicker(teachers);
        pvCustomOptions.show();
    }

    /**
     * Writes the chosen class's name; clazz must not be null, because it is dereferenced here
     * without a check.
     */
    @Override
    public void showSelectedClass(ClassResp clazz) {
        mTvClassName.setText(clazz.getClassName());
    }

    @Override
    public void showSelectedCourse(SelectableCourseResp course) {
        mTvCourseName.setText(course.getCourseName());
    }

    @Override
    public void showSelectedProject(ProjectResp project) {
        mTvProjectName.setText(project.getProjectName());
    }

    /**
     * Receives text the presenter has already formatted, and writes it to the date row as given.
     */
    @Override
    public void showDateWeek(String dateWeek) {
        mTvCourseData.setText(dateWeek);
    }

    @Override
    public void showTimeSlot(String timeSlot) {
        mTvCourseTime.setText(timeSlot);
    }

    @Override
    public void showSelectedClassroom(ClassroomResp classroom) {
        mTvClassroom.setText(classroom.getClassroomName());
    }

    @Override
    public void showSelectedTeacher(TeacherResp teacher) {
        mTvTeacher.setText(teacher.getRealName());
    }

    /**
     * Writes the given status string to the asset row without changing it.
     */
    @Override
    public void showAssetStatus(String status) {
        mTvIsSelected.setText(status);
    }

    /**
     * Every field-reveal method only sets VISIBLE, and nothing in this fragment hides a row again.
     */
    @Override
    public void showAssetField() {
        mLaySelectableAsset.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClassField() {
        mLaySelectableClass.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStudentCountField() {
        mLaySelectableStudentNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseField() {
        mLaySelectableCourse.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDateField() {
        mLaySelectableCourseData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProjectField() {
        mLaySelectableProject.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClassroomField() {
        mLaySelectableClassroom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTimeSlotField() {
        mLaySelectableCourseTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeacherField() {
        mLaySelectableTeacher.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    /**
     * The title and message mean notice and booking succeeded. The activity closes and
     * BusEvent(10) is posted only when the user presses the confirm button, not when the dialog
     * appears.
     */
    @Override
    public void onTeacherSubmitSuccess() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext())
                .setTitle("提示")
                .setMessage("预约成功")
                .setConfirmButton("确定", () -> {
                    ((OrderCourseActivity)getActivity()).close();
                    EventBus.getDefault().post(new BusEvent(10));
                });
        confirmDialog.show();
    }

    /**
     * Same flow as onTeacherSubmitSuccess, except the message adds that the booking is under
     * review.
     */
    @Override
    public void onStudentSubmitSuccess() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext())
                .setTitle("提示")
                .setMessage("预约成功，正在审核中")
                .setConfirmButton("确定", () -> {
                    ((OrderCourseActivity)getActivity()).close();
                    EventBus.getDefault().post(new BusEvent(10));
                });
        confirmDialog.show();
    }

    @Override
    public void showLoading() {
        // Besides showing the spinner, this locks onClick, which skips every tap while refreshing
        // is true.
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void onError() {
        // Every onError call logs the user out through the base class's logout.
        logout();
    }
    @Override
    public void hideLoading() {
        // The null check covers a load that ends after unbind has cleared the bound views.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @OnClick({R.id.tv_confirm, R.id.lay_selectable_class, R.id.lay_selectable_course, R.id.lay_selectable_course_data,
            R.id.lay_selectable_project, R.id.lay_selectable_course_time, R.id.lay_selectable_classroom,
            R.id.lay_selectable_teacher, R.id.lay_selectable_asset})
    public void onClick(View v) {
        // Taps made while a load is running are dropped, so no second submit or picker can start
        // during a request.
        if (!mSrlRefresh.isRefreshing()) {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    // The count is sent as the raw field text; the fragment does no parsing or
                    // range checks of its own.
                    String studentCount = mEtStudentNum.getText().toString();
                    ((OrderCourseContract.Presenter) presenter).submitOrder(studentCount);
                    break;
                case R.id.lay_selectable_class:
                    ((OrderCourseContract.Presenter) presenter).showClasses();
                    break;
                case R.id.lay_selectable_course:
                    ((OrderCourseContract.Presenter) presenter).loadCourses();
                    break;
                case R.id.lay_selectable_project:
                    ((OrderCourseContract.Presenter) presenter).loadProjects();
                    break;

                case R.id.lay_selectable_course_data:
                    ((OrderCourseContract.Presenter) presenter).showDates();
                    break;
                case R.id.lay_selectable_classroom:
                    ((OrderCourseContract.Presenter) presenter).loadClassrooms();
                    break;
                case R.id.lay_selectable_course_time:
                    ((OrderCourseContract.Presenter) presenter).showTimeSlots();
                    break;
                case R.id.lay_selectable_teacher:
                    ((OrderCourseContract.Presenter) presenter).showTeachers();
                    break;
                case R.id.lay_selectable_asset:
                    ((OrderCourseActivity)getActivity()).showAsset();
                    break;
            }
        }
    }

}
