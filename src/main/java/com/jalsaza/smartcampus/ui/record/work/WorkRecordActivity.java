/*
 * Screen for filing a work report: the user picks a date, writes a description, chooses the
 * teachers to report to, and confirms. The activity is the view side of WorkRecordContract. It
 * forwards clicks to the presenter and shows whatever the presenter asks for: the date picker, the
 * teacher picker popup, the loading spinner, toasts and the success dialog. The date and teachers
 * the user picks are handed back through setDate and setTeachers, and submitWork later checks
 * them. initViews starts loadData, which fetches the teacher list that pickTeachers will later
 * show.
 */
package com.jalsaza.smartcampus.ui.record.work;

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
import com.jalsaza.smartcampus.entity.resp.TeacherResp;
import com.jalsaza.smartcampus.ui.record.adapter.ReportObjectAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作汇报页
 */
public class WorkRecordActivity extends BaseActivity implements WorkRecordContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.tv_work_date)
    TextView mTvWorkDate;
    @BindView(R.id.et_work_describe)
    EditText mEtWorkDescribe;
    @BindView(R.id.rv_report_object_list)
    RecyclerView mRvReportObjectList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private ReportObjectAdapter reportObjectAdapter; // 汇报对象适配器
    private SelectableListPopup teacherPicker; // 汇报对象选择器

    /**
     * Starts this screen with no extras, so every report begins empty.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, WorkRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delegates to newPresenter, which builds a WorkRecordPresenter holding this activity as its
     * view.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_work;
    }

    /**
     * Returns false. The success handler can still post to the default EventBus, because posting
     * does not require being a subscriber.
     */
    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_record_work);
        // Swipe refresh is disabled by the user; the layout serves only as the loading spinner
        // driven by showLoading and hideLoading.
        mSrlRefresh.setEnabled(false);

        // Chosen teachers are shown in a horizontal row. After the list is set up, initViews calls
        // loadData so the teacher list is fetched before the user can open the picker.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvReportObjectList.setLayoutManager(manager);

        ((WorkRecordContract.Presenter) presenter).loadData();
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * hideLoading is called when a request completes, so it checks for null in case unbind has
     * already cleared mSrlRefresh. showLoading has no such check.
     */
    @Override
    public void hideLoading() {
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    /**
     * Any error reported to this view ends the session through the inherited logout.
     */
    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public WorkRecordContract.Presenter newPresenter() {
        return new WorkRecordPresenter(this);
    }

    /**
     * A successful submit does not close the screen by itself. The activity finishes only when the
     * user taps the dialog's confirm button.
     */
    @Override
    public void showSubmitSuccess() {
        new ConfirmDialog(this)
                .setTitle("提示")
                .setMessage("提交成功！")
                .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        // Posts BusEvent code 12 after finishing, so subscribers elsewhere learn
                        // that a work record was submitted.
                        BusEvent busEvent = new BusEvent(12);
                        EventBus.getDefault().post(busEvent);
                    }
                })
                .show();
    }

    /**
     * The picker allows dates from 1900-01-01 at midnight up to its default end, and it opens on
     * the current date. Calendar months count from zero, so 0 is January.
     */
    @Override
    public void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1, 0, 0, 0);
        PickerUtils.buildDatePicker(this, startDate, selectedDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string is displayed and passed to the presenter, so the text
                // on screen is exactly the date that gets submitted.
                String dateStr = DateFormat.format("yyyy-MM-dd", date).toString();
                mTvWorkDate.setText(dateStr);
                ((WorkRecordContract.Presenter) presenter).setDate(dateStr);
            }
        }).show();
    }

    /**
     * showTeacherPicker
     *
     * @param teachers 老师列表
     */
    @Override
    public void showTeacherPicker(final List<TeacherResp> teachers) {
        // A new popup is built on each pick, filled with the teacher list the presenter passes in.
        teacherPicker = new SelectableListPopup(this, true);
        teacherPicker.showTeachers(teachers);
        teacherPicker.setTeacherListener(new SelectableListPopup.TeacherListener() {
            @Override
            public void onTeachersSelected(List<TeacherResp> selected) {
                // The adapter is created on the first selection and updated on later ones. Each
                // selection replaces the previous one, both in the row and in the presenter,
                // rather than adding to it.
                if (mRvReportObjectList.getAdapter() == null) {
                    reportObjectAdapter = new ReportObjectAdapter(selected, 7);
                    mRvReportObjectList.setAdapter(reportObjectAdapter);
                } else {
                    reportObjectAdapter.updateTeachers(selected);
                }
                ((WorkRecordContract.Presenter) presenter).setTeachers(selected);
            }
        });
        // The popup is anchored to mTvWorkDate only so it can attach to this window, and it is
        // centred on screen.
        teacherPicker.showAtLocation(mTvWorkDate, Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        finish();
    }

    /**
     * One handler serves the date field, the add icon and the confirm button, and it switches on
     * the clicked view's id.
     */
    @OnClick({R.id.tv_work_date, R.id.iv_add_report_object, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_work_date:
                ((WorkRecordContract.Presenter) presenter).pickDate();
                break;
            case R.id.iv_add_report_object:
                ((WorkRecordContract.Presenter) presenter).pickTeachers();
                break;
            case R.id.tv_confirm:
                // The description is read only when the user confirms. Checking it for emptiness
                // is left to the presenter.
                String content = mEtWorkDescribe.getText().toString();
                ((WorkRecordContract.Presenter) presenter).submitWork(content);
                break;

        }
    }
}
