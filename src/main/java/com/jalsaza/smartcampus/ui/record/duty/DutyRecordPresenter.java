/*
 * Holds the duty record form's state and talks to the server for DutyRecordActivity. The date,
 * times and selected classes arrive one at a time through setters. loadData fetches the class
 * options into classList, which showClassPicker hands back. submit checks the stored choices in a
 * fixed order, builds a DutyRecordSavePost from them and the typed fields, and sends it. Each
 * request's subscription goes into one CompositeDisposable, which stop clears.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import android.text.TextUtils;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.post.DutyRecordSavePost;
import com.jalsaza.smartcampus.entity.resp.ClassResp;
import com.jalsaza.smartcampus.entity.result.RecordPageSelectableDataResult;
import com.jalsaza.smartcampus.entity.result.Result;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 值班记录页面Presenter
 */
public class DutyRecordPresenter implements DutyRecordContract.Presenter {

    /**
     * 日期
     */
    private String date;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 列表数据
     */
    private List<ClassResp> classList;


    /**
     * 选中的Class
     */
    private List<ClassResp> selectedClasses;

    /**
     * View接口
     */
    private DutyRecordContract.View view;

    /**
     * Rx事件集合
     */
    private CompositeDisposable disposables;

    /**
     * 网络接口
     */
    private ApiRepository repository;


    /**
     * The repository is created here rather than passed in, so each presenter has its own
     * ApiRepository.
     */
    public DutyRecordPresenter(DutyRecordContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    /**
     * 更新班级列表
     */
    private void updateClassList(List<ClassResp> classList) {
        // The list is created on the first update and then cleared and refilled in place, so once
        // created, showClassPicker keeps handing out the same instance.
        if (this.classList == null) {
            this.classList = new ArrayList<>();
        } else {
            this.classList.clear();
        }
        // A null class list from the server empties the old options rather than keeping them.
        if (classList != null) {
            this.classList.addAll(classList);
        }
    }

    /**
     * Left empty because loading is started by the activity through loadData.
     */
    @Override
    public void start() {

    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setStartTime(String time) {
        this.startTime = time;
    }

    @Override
    public void setEndTime(String time) {
        this.endTime = time;
    }

    /**
     * The list reference is stored as given, not copied.
     */
    @Override
    public void setSelectedClasses(List<ClassResp> classes) {
        this.selectedClasses = classes;
    }

    @Override
    public void showClassPicker() {
        // Passes classList as it stands: null until the first successful load, and empty if the
        // server sent no classes.
        view.showClasses(classList);
    }

    @Override
    public void loadData() {
        // showLoading starts the spinner here, and onFinished stops it through hideLoading.
        view.showLoading();
        disposables.add(repository.getRecordPageSelectableData()
                .subscribeWith(new ResultSubscriber<RecordPageSelectableDataResult>() {
                    @Override
                    public void onUnauthorized() {
                        // An unauthorized response goes to onError, which the activity maps to
                        // logout.
                        view.onError();
                    }

                    @Override
                    public void onSuccess(RecordPageSelectableDataResult result) {
                        // Only the class list is taken from the result.
                        updateClassList(result.getClassList());
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        // Any throwable shows one fixed message instead of its detail.
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                })
        );
    }

    @Override
    public void submit(String attendanceScore, String attendanceDescribe, String appearanceScore, String appearanceDescribe, String remark) {
        // The checks run date, start time, end time, then classes. The first missing value shows
        // its toast and stops, so only one hint appears per tap.
        if (TextUtils.isEmpty(date)) {
            view.showToast("请选择值班日期");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            view.showToast("请选择值班开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            view.showToast("请选择值班结束时间");
            return;
        }
        if (selectedClasses == null || selectedClasses.size() == 0) {
            view.showToast("请选择班级");
            return;
        }
        // The post carries only the first selected class's id, turned into a string, and its name.
        // Both scores are parsed from the typed text, so "85" becomes 85.
        DutyRecordSavePost post = new DutyRecordSavePost()
                .setCreateDate(date)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .setClassId(String.valueOf(selectedClasses.get(0).getId()))
                .setClassName(selectedClasses.get(0).getClassName())
                .setAttendanceScore(Integer.parseInt(attendanceScore))
                .setAttendanceDescription(attendanceDescribe)
                .setAppearanceScore(Integer.parseInt(appearanceScore))
                .setAppearanceDescription(appearanceDescribe)
                .setRemark(remark);
        // The spinner goes on only after validation passes, so a rejected form never blocks the
        // page.
        view.showLoading();
        disposables.add(repository.saveDutyRecord(post)
                .subscribeWith(new ResultSubscriber<Result>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // The view then shows its dialog, which closes the page and tells the list
                        // page to reload.
                        view.showSaveSuccess();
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
                })
        );
    }

    @Override
    public void stop() {
        // clear disposes the pending requests but leaves the composite usable, so a later loadData
        // or submit can still add to it.
        disposables.clear();
    }
}
