/*
 * Lets the user fill in and submit one duty record: the date, start and end times, the classes,
 * two scores with descriptions, and a remark. The activity only shows widgets and forwards
 * choices. Each pick goes to DutyRecordPresenter through a setter as it happens, while the typed
 * fields are read and passed to submit only when confirm is tapped. The class options are fetched
 * once in initViews, and tapping the class field asks the presenter, which calls back showClasses
 * with its cached list. The refresh spinner doubles as a busy flag, so clicks routed through
 * onClick are ignored while it spins. After a successful save the page closes and posts a bus
 * event so the list page reloads.
 */
package com.jalsaza.smartcampus.ui.record.duty;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.PickerUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.common.view.SelectableListPopup;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.ClassResp;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增值班记录页面
 */
public class DutyRecordActivity extends BaseActivity implements DutyRecordContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_duty_date)
    TextView mTvDutyDate;
    @BindView(R.id.tv_duty_start_time)
    TextView mTvDutyStartTime;
    @BindView(R.id.tv_duty_end_time)
    TextView mTvDutyEndTime;
    @BindView(R.id.tv_duty_class)
    TextView mTvDutyClass;
    @BindView(R.id.et_attendance_score)
    EditText mEtAttendanceScore;
    @BindView(R.id.et_attendance_describe)
    EditText mEtAttendanceDescribe;
    @BindView(R.id.et_appearance_score)
    EditText mEtAppearanceScore;
    @BindView(R.id.et_appearance_describe)
    EditText mEtAppearanceDescribe;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    /**
     * A new popup replaces this one each time showClasses runs.
     */
    private SelectableListPopup classPopup;

    /**
     * Opens this page from any activity with no extras, so the form starts empty apart from
     * today's date.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DutyRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_duty;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Returns the concrete presenter built on this view. createPresenter hands it to the base
     * class, and the base presenter field is cast back to DutyRecordContract.Presenter throughout
     * this class.
     */
    public DutyRecordContract.Presenter buildPresenter() {
        return new DutyRecordPresenter(this);
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_record_duty);
        // Turns off only the pull gesture. setRefreshing still shows the spinner, which
        // showLoading and hideLoading use as the request indicator.
        mSrlRefresh.setEnabled(false);

        ((DutyRecordContract.Presenter) presenter).loadData();

        //设置当前日期
        String currentDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        // The same yyyy-MM-dd string is shown and passed to setDate, so submit's date check passes
        // without any user action. No click handler is bound to the date label.
        mTvDutyDate.setText(currentDate);
        ((DutyRecordContract.Presenter) presenter).setDate(currentDate);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void hideLoading() {
        // unbind sets mSrlRefresh to null, so a request that finishes after the views are released
        // must not touch it.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void showSaveSuccess() {
        new ConfirmDialog(this)
                .setTitle("提示")
                .setMessage("提交成功")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The page finishes first and then posts the event with code 13.
                        // DutyRecordListActivity reloads its list when it receives that code.
                        DutyRecordActivity.this.finish();

                        //通知上一个页面更新列表数据
                        BusEvent event = new BusEvent(13);
                        EventBus.getDefault().post(event);
                    }
                })
                .show();
    }

    @Override
    public void showClasses(List<ClassResp> classes) {
        classPopup = new SelectableListPopup(this, false);
        classPopup.showClasses(classes);
        classPopup.setClassListener(new SelectableListPopup.ClassListener() {
            @Override
            public void onClassesSelected(List<ClassResp> classes) {
                //显示所选的班级名称
                mTvDutyClass.setText(classes.get(0).getClassName());
                // The first name is set and each later one is appended after a comma, so picks
                // named Class 1 and Class 2 read "Class 1,Class 2".
                for (int i = 1; i < classes.size(); i++) {
                    mTvDutyClass.append("," + classes.get(i).getClassName());
                }

                //通知Presenter
                ((DutyRecordContract.Presenter) presenter).setSelectedClasses(classes);
            }
        });
        // Shown centered in the window that holds mTvDutyClass, which serves only as the anchor
        // for that window.
        classPopup.showAtLocation(mTvDutyClass, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        finish();
    }

    @OnClick({R.id.tv_duty_start_time, R.id.tv_duty_end_time, R.id.tv_duty_class, R.id.tv_confirm})
    public void onClick(View v) {
        // A running load or save keeps the spinner on, so picks and repeat submits are dropped
        // until hideLoading clears it.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }

        // Only the two time branches leave a listener set. The class and confirm branches return
        // before the picker code at the end.
        OnTimeSelectListener listener = null;
        switch (v.getId()) {
            case R.id.tv_duty_start_time:
                listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //更新UI
                        String time = DateFormat.format("HH:mm", date).toString();
                        // The picked Date is cut down to 24-hour HH:mm, so 2:05 PM becomes
                        // "14:05", and the same string goes to both the label and the presenter.
                        mTvDutyStartTime.setText(time);

                        //通知Presenter
                        ((DutyRecordContract.Presenter) presenter).setStartTime(time);
                    }
                };
                break;
            case R.id.tv_duty_end_time:
                listener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //更新UI
                        String time = DateFormat.format("HH:mm", date).toString();
                        // Works like the start time, but the value is stored through setEndTime.
                        mTvDutyEndTime.setText(time);

                        //通知Presenter
                        ((DutyRecordContract.Presenter) presenter).setEndTime(time);
                    }
                };
                break;
            // The presenter answers by calling showClasses with the list it cached in loadData.
            case R.id.tv_duty_class:
                ((DutyRecordContract.Presenter) presenter).showClassPicker();
                return;
            case R.id.tv_confirm:
                // The text fields are read raw. The checks on date, times and classes, and the
                // conversion of both scores to integers, happen in submit.
                String attendanceScore = mEtAttendanceScore.getText().toString();
                String attendanceDescribe = mEtAttendanceDescribe.getText().toString();
                String appearanceScore = mEtAppearanceScore.getText().toString();
                String appearanceDescribe = mEtAppearanceDescribe.getText().toString();
                String remark = mEtRemark.getText().toString();

                ((DutyRecordContract.Presenter) presenter).submit(attendanceScore, attendanceDescribe, appearanceScore, appearanceDescribe, remark);
                return;
        }
        if (listener != null) {
            // PickerUtils builds a fresh picker on each tap, bound to the listener of the field
            // that was tapped.
            PickerUtils.createPicker(this, listener).show();
        }
    }
}
