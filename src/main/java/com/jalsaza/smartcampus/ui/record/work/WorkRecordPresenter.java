/*
 * Holds the state of a work report, checks it, and sends it to the server. loadData fetches the
 * selectable data once, keeping the teacher list that pickTeachers later hands to the view.
 * setDate and setTeachers store the user's choices, and submitWork validates them before building
 * a WorkRecordSavePost. Every request is added to subscriptions, so stop cancels any that are
 * still in flight.
 */
package com.jalsaza.smartcampus.ui.record.work;

import android.text.TextUtils;

import com.jalsaza.smartcampus.entity.post.WorkRecordSavePost;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;
import com.jalsaza.smartcampus.entity.resp.CourseResp;
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.entity.result.RecordPageSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作汇报页Presenter
 */
public class WorkRecordPresenter implements WorkRecordContract.Presenter {
    private ApiRepository repository;
    private WorkRecordContract.View view;
    /**
     * Holds the in-flight requests. stop clears it, which disposes them so their callbacks do not
     * reach the view.
     */
    private CompositeDisposable subscriptions;

    /**
     * Null until setDate runs, and submitWork refuses to submit while it is null or empty.
     */
    private String date; // 日期
    private List<TeacherResp> selectedTeachers; // 选中的汇报对象（教师）
    /**
     * Null until the first successful loadData. After that it is reused and refilled rather than
     * replaced.
     */
    private List<TeacherResp> teacherList;
    private List<ClassroomResp> classroomList;
    private List<CourseResp> courseList;
    private List<ClassResp> classList;

    public WorkRecordPresenter(WorkRecordContract.View view) {
        this.view = view;
        subscriptions = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    /**
     * 设置时间
     *
     * @param date 时间
     */
    @Override
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 设置老师
     *
     * @param teachers 老师
     */
    @Override
    public void setTeachers(List<TeacherResp> teachers) {
        this.selectedTeachers = teachers;
    }

    /**
     * 选择时间
     */
    @Override
    public void pickDate() {
        view.showDatePicker();
    }

    /**
     * Because clearing disposes pending requests, their callbacks do not fire afterwards,
     * including the onFinished that would hide the spinner.
     */
    @Override
    public void stop() {
        subscriptions.clear();
    }

    /**
     * 提交
     *
     * @param content 工作内容
     */
    @Override
    public void submitWork(String content) {
        // The checks run in a fixed order (date, then content, then teachers). The first one that
        // fails shows its toast and returns before any request is made. TextUtils.isEmpty rejects
        // only null or zero-length text, so whitespace-only content passes.
        if (TextUtils.isEmpty(date)) {
            view.showToast("请选择日期");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            view.showToast("请填写工作内容");
            return;
        }

        if (selectedTeachers == null || selectedTeachers.size() == 0) {
            view.showToast("请选择汇报对象");
            return;
        }

        // Ids and names are joined in the same order, so their positions line up. For example,
        // teachers with ids 3 and 8 give "3,8" and their two names joined the same way.
        StringBuilder objectIds = new StringBuilder();
        StringBuilder objectNames = new StringBuilder();
        for (int i = 0; i < selectedTeachers.size(); i++) {
            TeacherResp teacher = selectedTeachers.get(i);
            objectIds.append(teacher.getId());
            objectNames.append(teacher.getRealName());
            // A comma goes only between entries, so there is no trailing separator.
            if (i < selectedTeachers.size() - 1) {
                objectIds.append(",");
                objectNames.append(",");
            }
        }
        // The picked date string is sent as the create time, and the description as the job
        // summary.
        WorkRecordSavePost post =
                new WorkRecordSavePost()
                        .setType("2")
                        .setCreateTime(date)
                        .setJobSummary(content)
                        .setReportObjectId(objectIds.toString())
                        .setReportObject(objectNames.toString());
        // The spinner is shown before the request starts, and onFinished hides it again.
        view.showLoading();
        subscriptions.add(repository
                .saveWorkRecord(post)
                .subscribeWith(new ResultSubscriber<Result>() {

                    // On WorkRecordActivity, onError logs the user out, so an unauthorized
                    // response ends the session.
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // The stored date and teachers are left in place, and it is the success
                        // dialog that closes the screen.
                        view.showSubmitSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // The Throwable's own message is not shown to the user, only this fixed
                        // text.
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    /**
     * 首次加载（选择器初始化）
     */
    @Override
    public void loadData() {
        view.showLoading();
        subscriptions.add(repository.getRecordPageSelectableData().subscribeWith(new ResultSubscriber<RecordPageSelectableDataResult>() {
            @Override
            public void onUnauthorized() {
                view.onError();
            }

            @Override
            public void onSuccess(RecordPageSelectableDataResult result) {
                // All four lists are stored, but pickTeachers reads only the teacher list.
                saveSelectableData(result.getTeacher(),
                        result.getClassroomList(),
                        result.getCourseList(),
                        result.getClassList());
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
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

    /**
     * If loadData has not succeeded yet, teacherList is still null and is passed on as null.
     */
    @Override
    public void pickTeachers() {
        view.showTeacherPicker(teacherList);
    }

    /**
     * Each field is created on the first call and cleared and refilled on later calls. A null list
     * in the response leaves its field as an empty list, not null.
     */
    private void saveSelectableData(List<TeacherResp> teachers,
                                    List<ClassroomResp> classroomList,
                                    List<CourseResp> courseList,
                                    List<ClassResp> classList) {
        if (teacherList == null) {
            teacherList = new ArrayList<>();
        } else {
            teacherList.clear();
        }
        if (teachers != null) {
            teacherList.addAll(teachers);
        }

        if (this.classroomList == null) {
            this.classroomList = new ArrayList<>();
        } else {
            this.classroomList.clear();
        }
        if (classroomList != null) {
            this.classroomList.addAll(classroomList);
        }

        if (this.courseList == null) {
            this.courseList = new ArrayList<>();
        } else {
            this.courseList.clear();
        }
        if (courseList != null) {
            this.courseList.addAll(courseList);
        }

        if (this.classList == null) {
            this.classList = new ArrayList<>();
        } else {
            this.classList.clear();
        }
        if (classList != null) {
            this.classList.addAll(classList);
        }
    }
}
