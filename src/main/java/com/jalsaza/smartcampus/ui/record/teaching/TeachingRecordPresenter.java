/*
 * Keeps the state of the teaching-record form and makes its server requests. loadSelectableData
 * fetches teachers, classrooms, courses and classes in one call and stores them. The open methods
 * then hand those stored lists to the view's pickers, and the view reports each choice back
 * through a setter as a comma-joined string. submitRecord checks every field, builds a
 * TeachingRecordSavePost and saves it. The view's loading indicator is shown for the length of
 * each request. Every subscription goes into one CompositeDisposable, which stop clears.
 */
package com.jalsaza.smartcampus.ui.record.teaching;

import android.text.TextUtils;

import com.jalsaza.smartcampus.entity.post.TeachingRecordSavePost;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.entity.result.RecordPageSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class TeachingRecordPresenter implements TeachingRecordContract.RecordPresenter {

    private TeachingRecordContract.RecordView view;
    /**
     * Holds every pending request so stop can cancel them together.
     */
    private CompositeDisposable disposables;
    private ApiRepository repository;

    /**
     * Form selections, each a comma-joined string set from the view. They stay null until the
     * matching choice is made.
     */
    private String date;
    private String reportObjectId;
    private String reportObjectName;
    /**
     * Picker choices. They are null until loadSelectableData succeeds; after that, the same list
     * objects are reused and refilled on each load.
     */
    private List<TeacherResp> teachers;
    private List<ClassResp> classes;
    private List<CourseResp> courses;
    private List<ClassroomResp> classrooms;
    private String className;
    private String classroomName;
    private String courseName;

    public TeachingRecordPresenter(TeachingRecordContract.RecordView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    /**
     * Nothing happens here; loading is started by the activity's initViews instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setReportObject(String reportObjectId, String reportObjectName) {
        this.reportObjectId = reportObjectId;
        this.reportObjectName = reportObjectName;
    }

    /**
     * Checks run in form order and stop at the first empty field, so each tap shows at most one
     * toast. TextUtils.isEmpty treats null and "" as empty, but whitespace-only text passes. The
     * teacher check uses the name only, because setReportObject always sets the id and the name
     * together.
     */
    @Override
    public void submitRecord(String stuAttendanceNum, String stuAttendanceDescribe, String deviceNo, String deviceDescribe, String classRulesScore, String classRulesDescribe) {
        // 校验输入数据的有效性
        if (TextUtils.isEmpty(date)) {
            view.showToast("请选择日期");
            return;
        }

        if (TextUtils.isEmpty(className)) {
            view.showToast("请选择班级");
            return;
        }

        if (TextUtils.isEmpty(classroomName)) {
            view.showToast("请选择实训室");
            return;
        }

        if (TextUtils.isEmpty(courseName)) {
            view.showToast("请选择课程");
            return;
        }

        if (TextUtils.isEmpty(reportObjectName)) {
            view.showToast("请选择教师");
            return;
        }

        if (TextUtils.isEmpty(stuAttendanceNum)) {
            view.showToast("请填写出勤人数");
            return;
        }

        if (TextUtils.isEmpty(stuAttendanceDescribe)) {
            view.showToast("请填写出勤情况");
            return;
        }

        if (TextUtils.isEmpty(deviceNo)) {
            view.showToast("请填写设备编号");
            return;
        }

        if (TextUtils.isEmpty(deviceDescribe)) {
            view.showToast("请填写设备描述");
            return;
        }

        if (TextUtils.isEmpty(classRulesScore)) {
            view.showToast("请填写课堂纪律打分");
            return;
        }

        if (TextUtils.isEmpty(classRulesDescribe)) {
            view.showToast("请填写课堂纪律描述");
            return;
        }

        // The type is always "1" from this screen. Each pair of text inputs becomes one labelled
        // string, so the server gets three fields instead of six. For attendance "30" and
        // description "all present", the result is the attendance label, "30", a comma, the
        // description label, then "all present".
        TeachingRecordSavePost post = new TeachingRecordSavePost();
        post.setType("1")
                .setCreateTime(date)
                .setClassName(className)
                .setClassroomName(classroomName)
                .setCourseName(courseName)
                .setReportObjectId(reportObjectId)
                .setReportObject(reportObjectName)
                .setStuAttendance("出勤人数：" + stuAttendanceNum + ",描述：" + stuAttendanceDescribe)
                .setClassroomChecking("设备编号：" + deviceNo + ",描述：" + deviceDescribe)
                .setClassRules("纪律打分：" + classRulesScore + ",描述：" + classRulesDescribe);

        // While the spinner shows, the activity ignores further taps, including confirm, until
        // onFinished hides it.
        view.showLoading();

        ResultSubscriber<Result> disposable = repository
                .saveTeachingRecord(post)
                .subscribeWith(new ResultSubscriber<Result>() {
                    // In the activity, onError logs the user out, so an expired login ends the
                    // session here.
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    // This is the only callback here that hides the spinner.
                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Shows the server's message unchanged.
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Any exception produces one fixed message, not its details.
                        view.showToast("请求数据出错");
                    }
                });
        // Tracked so stop can cancel the request if the screen goes away.
        disposables.add(disposable);
    }

    @Override
    public void stop() {
        // clear disposes every tracked request but keeps the container usable, so cancelled
        // requests no longer call into the view.
        disposables.clear();
    }

    @Override
    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    @Override
    public void openClassroomPicker() {
        // Passes the stored list, which is null if loadSelectableData has not yet succeeded.
        view.showClassrooms(classrooms);
    }

    @Override
    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public void loadSelectableData() {
        view.showLoading();

        ResultSubscriber<RecordPageSelectableDataResult> disposable = repository
                .getRecordPageSelectableData()
                .subscribeWith(new ResultSubscriber<RecordPageSelectableDataResult>() {
                    @Override
                    public void onUnauthorized() {
                        // An expired login during the initial load also ends the session through
                        // the view's onError.
                        view.onError();
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(RecordPageSelectableDataResult result) {
                        // Any of these getters may return null; storeSelectableData turns a null
                        // into an empty list.
                        storeSelectableData(result.getTeacher(), result.getClassroomList(),
                                result.getCourseList(), result.getClassList());
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Copies each of the four lists into its field list, creating the field list on first use and
     * clearing it on later loads. A null list from the server therefore leaves an empty list
     * rather than null, and entries from an earlier load never mix with new ones.
     */
    private void storeSelectableData(List<TeacherResp> teachers, List<ClassroomResp> classrooms, List<CourseResp> courses, List<ClassResp> classes) {
        if (this.teachers == null) {
            this.teachers = new ArrayList<>();
        } else {
            this.teachers.clear();
        }
        if (teachers != null) {
            this.teachers.addAll(teachers);
        }

        if (this.classrooms == null) {
            this.classrooms = new ArrayList<>();
        } else {
            this.classrooms.clear();
        }
        if (classrooms != null) {
            this.classrooms.addAll(classrooms);
        }

        if (this.courses == null) {
            this.courses = new ArrayList<>();
        } else {
            this.courses.clear();
        }
        if (courses != null) {
            this.courses.addAll(courses);
        }

        if (this.classes == null) {
            this.classes = new ArrayList<>();
        } else {
            this.classes.clear();
        }
        if (classes != null) {
            this.classes.addAll(classes);
        }
    }

    @Override
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void openCoursePicker() {
        view.showCourses(courses);
    }

    @Override
    public void openClassPicker() {
        view.showClasses(classes);
    }

    @Override
    public void openTeacherPicker() {
        // The teacher choice sets the report object, which submitRecord requires before saving.
        view.showTeachers(teachers);
    }
}
