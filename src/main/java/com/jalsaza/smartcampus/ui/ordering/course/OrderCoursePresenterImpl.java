/*
 * Drives the course-ordering form. One bulk request fills the class, date, time slot and teacher
 * lists, and further requests fetch courses for the chosen class, projects for the chosen course
 * and classrooms for the chosen date's week and time slot. Each field keeps its list and a chosen
 * index, with -1 for no choice, and choosing another class, course, date or time slot resets the
 * indices that depend on it. submitOrder checks the indices in form order, builds a NewCoursePost
 * and sends it, adding a student count and teacher for user type "0". Every request goes into one
 * CompositeDisposable that stop clears.
 */
package com.jalsaza.smartcampus.ui.ordering.course;

import android.text.TextUtils;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.disp.SelectableClassDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableClassroomDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableCourseDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableDateDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableProjectDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTeacherDisp;
import com.jalsaza.smartcampus.entity.disp.SelectableTimeSlotDisp;
import com.jalsaza.smartcampus.entity.post.NewCoursePost;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.ProjectResp;
import com.jalsaza.smartcampus.entity.resp.SelectableCourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.entity.resp.TimeSlotResp;
import com.jalsaza.smartcampus.entity.result.ClassroomResult;
import com.jalsaza.smartcampus.entity.result.OrderNewCourseSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.ProjectResult;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.entity.result.SelectableCourseResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class OrderCoursePresenterImpl implements OrderCourseContract.Presenter {

    private OrderCourseContract.View view;
    /**
     * Holds every pending request so that stop can cancel them together.
     */
    private CompositeDisposable disposables;
    private ApiRepository repository;

    /**
     * The seven option lists stay null until their request succeeds, and each success replaces the
     * list with a new one.
     */
    private List<SelectableClassDisp> classList;
    private List<SelectableCourseDisp> courseList;
    private List<SelectableDateDisp> dateList;
    private List<SelectableTimeSlotDisp> timeSlotList;
    private List<SelectableClassroomDisp> classroomList;
    private List<SelectableProjectDisp> projectList;
    private List<SelectableTeacherDisp> teacherList;
    /**
     * Set only through setAssets and may be null.
     */
    private List<AssetInfoResp> assetList;
    /**
     * -1 means nothing chosen; any other value is a position in the matching list, checked by
     * submitOrder and the load methods before use.
     */
    private int selectedClassIndex = -1;
    private int selectedCourseIndex = -1;
    private int selectedDateIndex = -1;
    private int selectedTimeSlotIndex = -1;
    private int selectedClassroomIndex = -1;
    private int selectedProjectIndex = -1;
    private int selectedTeacherIndex = -1;

    public OrderCoursePresenterImpl(OrderCourseContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    /**
     * Wraps each item of the bulk result in a display object and clears that field's chosen index,
     * since positions in an old list mean nothing in the new one.
     */
    private void fillSelectableData(OrderNewCourseSelectableDataResult result) {
        classList = new ArrayList<>();
        for (ClassResp c : result.getClassList()) {
            SelectableClassDisp disp = new SelectableClassDisp();
            disp.setClassItem(c);
            classList.add(disp);
        }
        selectedClassIndex = -1;

        dateList = new ArrayList<>();
        for (String d : result.getDateList()) {
            SelectableDateDisp disp = new SelectableDateDisp();
            disp.setDate(d);

            // Each date string is parsed once here, so the weekday label used by selectDate and
            // the week number sent by loadClassrooms are ready without parsing again.
            Date date = DateUtils.parseDate(d);
            String dateWeek = DateUtils.formatWeek("周%s", date);
            disp.setDateWeek(dateWeek);

            int week = DateUtils.getWeek(date);
            disp.setWeek(week);
            dateList.add(disp);
        }
        selectedDateIndex = -1;

        timeSlotList = new ArrayList<>();
        for (TimeSlotResp t : result.getTimeSlotList()) {
            SelectableTimeSlotDisp disp = new SelectableTimeSlotDisp();
            disp.setTimeSlot(t);
            timeSlotList.add(disp);
        }
        selectedTimeSlotIndex = -1;

        teacherList = new ArrayList<>();
        for (TeacherResp t : result.getTeachers()) {
            SelectableTeacherDisp disp = new SelectableTeacherDisp();
            disp.setTeacher(t);
            teacherList.add(disp);
        }
        selectedTeacherIndex = -1;
    }


    @Override
    public void start() {

    }

    @Override
    public void selectClass(int pos) {
        // Courses and their projects belong to a class, so another class drops both choices.
        if (pos != selectedClassIndex) {
            selectedCourseIndex = -1;
            selectedProjectIndex = -1;
        }
        // pos must be within classList; a stale position or -1 makes get throw.
        selectedClassIndex = pos;
        view.showSelectedClass(classList.get(selectedClassIndex).getClassItem());
    }

    @Override
    public void submitOrder(String studentNumber) {
        // The post is filled step by step, and any failed check returns early and drops it, so
        // nothing is sent until every required field is set.
        NewCoursePost newCoursePost = new NewCoursePost();

        if (selectedClassIndex == -1) {
            view.showToast("请选择班级");
            return;
        }
        ClassResp classResp = classList.get(selectedClassIndex).getClassItem();
        newCoursePost.setClassId(classResp.getId());
        newCoursePost.setClassName(classResp.getClassName());

        if (selectedCourseIndex == -1) {
            view.showToast("请选择课程");
            return;
        }
        SelectableCourseResp courseResp = courseList.get(selectedCourseIndex).getCourse();
        newCoursePost.setCourseNo(courseResp.getCourseNo());
        newCoursePost.setCourseName(courseResp.getCourseName());

        if (selectedDateIndex == -1) {
            view.showToast("请选择日期");
            return;
        }
        String date = dateList.get(selectedDateIndex).getDate();

        if (selectedTimeSlotIndex == -1) {
            view.showToast("请选择时间段");
            return;
        }
        // The slot text must hold a hyphen between two times: "08:00 - 09:40" gives the chosen
        // date followed by " 08:00:00" as start and " 09:40:00" as end, with the spaces around the
        // hyphen trimmed.
        String timeSlot = timeSlotList.get(selectedTimeSlotIndex).getTimeSlot().getTimeSlot();
        String[] timeSlotArr = timeSlot.split("-");
        String startTime = String.format("%s %s:00", date, timeSlotArr[0].trim());
        String endTime = String.format("%s %s:00", date, timeSlotArr[1].trim());
        newCoursePost.setStartTime(startTime);
        newCoursePost.setEndTime(endTime);

        if (selectedClassroomIndex == -1) {
            view.showToast("请选择实训室");
            return;
        }
        ClassroomResp classroomResp = classroomList.get(selectedClassroomIndex).getClassroom();
        newCoursePost.setClassroomNo(classroomResp.getClassroomNo());
        newCoursePost.setClassroomName(classroomResp.getClassroomName());

        if (selectedProjectIndex == -1) {
            view.showToast("请选择实训项目");
            return;
        }
        ProjectResp projectResp = projectList.get(selectedProjectIndex).getProject();
        newCoursePost.setProjectId(projectResp.getId());

        // Only user type "0" must give a student count and a teacher; other types send the post
        // without them.
        if ("0".equals(App.getInstance().getCurrentUser().getUserType())) {
            if (TextUtils.isEmpty(studentNumber)) {
                view.showToast("请选择学生数量");
                return;
            }
            // A count of 0 or below shows the same toast as an empty one, and text that is not an
            // integer makes parseInt throw.
            if (Integer.parseInt(studentNumber) < 1) {
                view.showToast("请选择学生数量");
                return;
            }
            newCoursePost.setStuNumber(studentNumber);

            if (selectedTeacherIndex == -1) {
                view.showToast("请选择教师");
                return;
            }
            TeacherResp teacherResp = teacherList.get(selectedTeacherIndex).getTeacher();
            newCoursePost.setTeacherId(teacherResp.getId());
            newCoursePost.setTeacherName(teacherResp.getRealName());
        }

        // onFinished hides the loading state again.
        view.showLoading();
        disposables.add(repository.addNewCourse(newCoursePost)
                .subscribeWith(new ResultSubscriber<Result>() {
                    @Override
                    public void onUnauthorized() {
                        // An unauthorized reply goes to view.onError instead of a toast.
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // The user type is read again when the response arrives; "1" gets the
                        // teacher callback and every other type the student one.
                        if ("1".equals(App.getInstance().getCurrentUser().getUserType())) {
                            view.onTeacherSubmitSuccess();
                        } else {
                            view.onStudentSubmitSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Thrown errors get a fixed toast, while onFailure shows the message it
                        // receives.
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void setAssets(List<AssetInfoResp> assetList) {
        this.assetList = assetList;
        // null and empty both count as nothing chosen.
        if (this.assetList != null && this.assetList.size() > 0) {
            view.showAssetStatus("已选择");
        } else {
            view.showAssetStatus("未选择");
        }
    }

    @Override
    public void stop() {
        // clear disposes every pending request so no callback reaches the view afterwards, while
        // the container stays usable for later requests.
        disposables.clear();
    }


    @Override
    public void selectCourse(int pos) {
        // Projects belong to a course, so another course drops the chosen project.
        if (pos != selectedCourseIndex) {
            selectedProjectIndex = -1;
        }
        selectedCourseIndex = pos;

        view.showSelectedCourse(courseList.get(selectedCourseIndex).getCourse());
    }

    @Override
    public void loadSelectableData() {
        view.showLoading();
        disposables.add(repository.getOrderNewCourseSelectableData()
                .subscribeWith(new ResultSubscriber<OrderNewCourseSelectableDataResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(OrderNewCourseSelectableDataResult result) {
                        // The bulk result only fills the lists and shows nothing; the view asks
                        // for each list when its picker opens.
                        fillSelectableData(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void selectDate(int pos) {
        // Free classrooms were found for one date and slot, so another date drops the classroom.
        if (pos != selectedDateIndex) {
            selectedClassroomIndex = -1;
        }
        selectedDateIndex = pos;

        // The view gets the weekday label prepared in fillSelectableData rather than the date
        // itself.
        String dateWeek = dateList.get(selectedDateIndex).getDateWeek();
        view.showDateWeek(dateWeek);
    }

    /**
     * Only types "0" and "1" reach showAssetField. Any other type returns early, so the form stays
     * as the layout defines it.
     */
    @Override
    public void applyUserRole() {
        String userType = App.getInstance().getCurrentUser().getUserType();
        if ("0".equals(userType)) {
            // 学生身份
            view.showClassField();
            view.showDateField();
            view.showCourseField();
            view.showTimeSlotField();
            view.showClassroomField();
            view.showProjectField();
            view.showStudentCountField();
            // The student count and teacher fields appear only for type "0", the same type for
            // which submitOrder requires them.
            view.showTeacherField();
        } else if ("1".equals(userType)) {
            // 老师身份
            view.showClassField();
            view.showDateField();
            view.showCourseField();
            view.showTimeSlotField();
            view.showClassroomField();
            view.showProjectField();
        } else {
            return;
        }
        // Reached by both handled types, so the asset field shows for students and teachers alike.
        view.showAssetField();
    }

    @Override
    public void selectProject(int position) {
        // Nothing depends on the project, so the choice is stored without resetting others.
        selectedProjectIndex = position;
        view.showSelectedProject(projectList.get(position).getProject());
    }

    @Override
    public void showClasses() {
        // Passes the presenter's own list, which is null before loadSelectableData succeeds.
        view.showClassList(classList);
    }

    @Override
    public void selectTimeSlot(int pos) {
        // Classrooms are fetched for a week and a slot, so a new slot drops the chosen classroom
        // just as a new date does.
        if (pos != selectedTimeSlotIndex) {
            selectedClassroomIndex = -1;
        }
        selectedTimeSlotIndex = pos;

        TimeSlotResp timeSlotResp = timeSlotList.get(selectedTimeSlotIndex).getTimeSlot();
        view.showTimeSlot(timeSlotResp.getTimeSlot());
    }

    @Override
    public void loadCourses() {
        if (selectedClassIndex == -1) {
            view.showToast("请选择班级");
            return;
        }
        // The class id, not its position, is what the server receives.
        long classId = classList.get(selectedClassIndex).getClassItem().getId();
        view.showLoading();
        disposables.add(repository.getSelectableCourses(classId)
                .subscribeWith(new ResultSubscriber<SelectableCourseResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(SelectableCourseResult result) {
                        // A fresh course list makes the old positions meaningless, so the chosen
                        // course is cleared before the picker opens.
                        courseList = new ArrayList<>();
                        for (SelectableCourseResp c : result.getCourseList()) {
                            SelectableCourseDisp disp = new SelectableCourseDisp();
                            disp.setCourse(c);
                            courseList.add(disp);
                        }
                        selectedCourseIndex = -1;
                        view.showCourseList(courseList);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void selectClassroom(int position) {
        // Classroom choices are stored directly; only selectDate, selectTimeSlot and a reload of
        // the classroom list clear them.
        selectedClassroomIndex = position;
        view.showSelectedClassroom(classroomList.get(selectedClassroomIndex).getClassroom());
    }

    @Override
    public void loadProjects() {
        // Projects are listed per course, so a course must be chosen first.
        if (selectedCourseIndex == -1) {
            view.showToast("请先选择课程");
            return;
        }
        long courseId = courseList.get(selectedCourseIndex).getCourse().getId();
        view.showLoading();
        disposables.add(repository.getProject(courseId)
                .subscribeWith(new ResultSubscriber<ProjectResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(ProjectResult result) {
                        projectList = new ArrayList<>();
                        for (ProjectResp p : result.getProjectList()) {
                            SelectableProjectDisp disp = new SelectableProjectDisp();
                            disp.setProject(p);
                            projectList.add(disp);
                        }
                        // The chosen project resets along with its list, and the view opens the
                        // picker on the new one.
                        selectedProjectIndex = -1;
                        view.showProjectList(projectList);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void selectTeacher(int position) {
        // Nothing depends on the teacher, so the choice is stored without resetting others.
        selectedTeacherIndex = position;
        view.showSelectedTeacher(teacherList.get(selectedTeacherIndex).getTeacher());
    }

    @Override
    public void showDates() {
        view.showDateList(dateList);
    }

    @Override
    public void loadClassrooms() {
        if (selectedDateIndex == -1) {
            view.showToast("请选择日期");
            return;
        }

        if (selectedTimeSlotIndex == -1) {
            view.showToast("请选择时间段");
            return;
        }

        // The server receives the week value computed in fillSelectableData and the raw slot text,
        // so two dates with the same week value send the same classroom query for a given slot.
        int week = dateList.get(selectedDateIndex).getWeek();
        String timeSlot = timeSlotList.get(selectedTimeSlotIndex).getTimeSlot().getTimeSlot();

        view.showLoading();
        disposables.add(repository.getClassrooms(week, timeSlot)
                .subscribeWith(new ResultSubscriber<ClassroomResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(ClassroomResult result) {
                        classroomList = new ArrayList<>();
                        for (ClassroomResp c : result.getRoomList()) {
                            SelectableClassroomDisp disp = new SelectableClassroomDisp();
                            disp.setClassroom(c);
                            classroomList.add(disp);
                        }
                        // Old classroom positions no longer match the new list, so the choice is
                        // cleared before the picker opens.
                        selectedClassroomIndex = -1;
                        view.showClassroomList(classroomList);
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void showTimeSlots() {
        view.showTimeSlotList(timeSlotList);
    }

    @Override
    public void showTeachers() {
        view.showTeacherList(teacherList);
    }
}
