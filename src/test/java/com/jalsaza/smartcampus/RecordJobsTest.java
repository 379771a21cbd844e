/*
 * Robolectric tests for the record screens: the teaching and work record list with its two tabs,
 * the duty record list, and the three forms that add records. Helpers wrap each kind of input:
 * single-choice popups, the multi-choice teacher popup, date and time dialogs, and the saved
 * dialog. Each helper acts on the latest window Robolectric recorded, so it must follow the click
 * that opened that window. Form tests tap confirm, read the toast and fill one field at a time,
 * which proves the order in which the forms check their fields. The last test covers a replaced
 * token and an answer the app can't read.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.record.duty.DutyRecordActivity;
import com.jalsaza.smartcampus.ui.record.duty.DutyRecordListActivity;
import com.jalsaza.smartcampus.ui.record.list.RecordListActivity;
import com.jalsaza.smartcampus.ui.record.teaching.TeachingRecordActivity;
import com.jalsaza.smartcampus.ui.record.work.WorkRecordActivity;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 24–28: record list, new teaching record, new work record, duty list, new duty record. */
public class RecordJobsTest extends AppTest {

    /**
     * Uses the same yyyy-MM-dd pattern the forms show. pickDate selects today's date, so saved
     * dates and the duty form's default compare to this text.
     */
    private static final String TODAY = DateFormat.format("yyyy-MM-dd", new Date()).toString();

    /** Opens a page as the app does (no extras), once its first load is done. */
    private static <A extends Activity> A open(Class<A> type) {
        return loaded(launch(type, new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    private static <A extends Activity> A loaded(A activity) {
        // The refresh spinner stopping marks the page's first load as finished.
        idleUntil(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.srl_refresh)).isRefreshing());
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Idling runs pending main-thread work, such as adapter updates after a load, before the
        // caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // Measuring and laying out at 1080 by 1920 pixels creates view holders for the rows that
        // fit; a row outside that height has no holder, and the lookup throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps these rows of the popup list that the page opened last. */
    private static PopupWindow pick(int... rows) {
        // The popup is the latest one, so pick must run right after the click that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_selectable_list);
        for (int row : rows) {
            // The popup's rows may not be laid out yet, so each row waits for its holder before
            // the tap.
            idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
            // Single-choice popups get one row; the teacher popup takes several taps before its
            // confirm.
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    private static void pickInPopup(Activity activity, int id, int row) {
        click(activity, id);
        pick(row);
    }

    /** Picks the teachers of these rows in the multi-choice popup and confirms. */
    private static void pickTeachers(Activity activity, int... rows) {
        click(activity, R.id.iv_add_report_object);
        // The confirm button belongs to the popup that pick returns.
        pick(rows).getContentView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(Activity activity, int id) {
        click(activity, id);
        // The page's date dialog is the newest dialog, and today's date is set on it explicitly
        // instead of relying on the date it opens with.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        dialog.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(Activity activity, int id, int hour, int minute) {
        click(activity, id);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour and minute are in 24-hour form: 8 and 0 show as 08:00 on the form.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the "提交成功" dialog and taps its confirm button. */
    private static void confirmSaved(String message) {
        // The wait passes over picker dialogs by requiring the app's message view. The message is
        // compared to the caller's text because the forms use different wording.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // Idling after the tap lets the form finish and the list page reload.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordListShowsTeachingAndWorkTabs() {
        loginAs("tea01", "tea123");
        RecordListActivity page = open(RecordListActivity.class);
        assertEquals("教学工作日志", text(page, R.id.tv_page_title));
        RecyclerView teaching = list(page, R.id.rv_teaching_record_list);
        idleUntil(() -> teaching.getAdapter() != null);
        // The teaching tab is shown first and holds one record.
        assertEquals(1, teaching.getAdapter().getItemCount());
        assertEquals("Java程序设计", row(teaching, 0, R.id.tv_record_title));
        assertEquals("软件技术1班", row(teaching, 0, R.id.tv_class_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.g_teaching_record).getVisibility());

        ((RadioGroup) page.findViewById(R.id.rg_nav_bar)).getChildAt(1).performClick();
        // The second nav button shows the work group and hides the teaching one.
        assertEquals(View.VISIBLE, page.findViewById(R.id.g_work_record).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.g_teaching_record).getVisibility());
        RecyclerView work = list(page, R.id.rv_work_record_list);
        assertEquals(1, work.getAdapter().getItemCount());
        // A work record's title is its date with the 日志 suffix, as the save test checks in full.
        assertTrue(row(work, 0, R.id.tv_record_date).endsWith("日志"));
        assertEquals("赵建国", row(work, 0, R.id.tv_user_name));
    }

    @Test
    public void newTeachingRecordIsSavedAndListedOnTheTeachingTab() {
        loginAs("tea01", "tea123");
        RecordListActivity page = open(RecordListActivity.class);
        click(page, R.id.tv_add_new_teaching_record);
        TeachingRecordActivity form = loaded(follow(TeachingRecordActivity.class));

        pickDate(form, R.id.tv_teaching_date);
        pickInPopup(form, R.id.tv_teaching_class, 0);
        pickInPopup(form, R.id.tv_teaching_classroom, 0);
        pickInPopup(form, R.id.tv_teaching_course, 0);
        pickTeachers(form, 0);
        assertEquals(TODAY, text(form, R.id.tv_teaching_date));
        assertEquals("软件技术1班", text(form, R.id.tv_teaching_class));
        assertEquals("软件实训室A101", text(form, R.id.tv_teaching_classroom));
        assertEquals("Java程序设计", text(form, R.id.tv_teaching_course));
        // A second pick replaces the strip with the teachers picked, not every teacher.
        pickTeachers(form, 1);
        RecyclerView strip = list(form, R.id.rv_report_object_list);
        // After the second pick the strip holds one teacher, the one from row 1.
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals("周强", row(strip, 0, R.id.tv_report_object_name));
        // The flag text is the first character of the teacher's name.
        assertEquals("周", row(strip, 0, R.id.tv_report_object_flag));

        type(form, R.id.et_stu_attendance_num, "32");
        type(form, R.id.et_stu_attendance_describe, "全勤");
        type(form, R.id.et_device_no, "ZC-PC-002");
        type(form, R.id.et_device_describe, "正常");
        type(form, R.id.et_class_rules_score, "98");
        type(form, R.id.et_class_rules_describe, "良好");
        click(form, R.id.tv_confirm);
        confirmSaved("提交成功");
        assertTrue(form.isFinishing());

        // The list page is still alive behind the finished form, and after the save it reloads to
        // two teaching records.
        RecyclerView teaching = list(page, R.id.rv_teaching_record_list);
        idleUntil(() -> teaching.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.g_teaching_record).getVisibility());
        // The new record is at position 0, above the one the list started with.
        assertEquals(TODAY, row(teaching, 0, R.id.tv_record_date));
        // The content line joins the attendance count and the description typed above.
        assertEquals("出勤人数：32,描述：全勤", row(teaching, 0, R.id.tv_content));
    }

    @Test
    public void newWorkRecordIsSavedAndListedOnTheWorkTab() {
        loginAs("tea01", "tea123");
        RecordListActivity page = open(RecordListActivity.class);
        ((RadioGroup) page.findViewById(R.id.rg_nav_bar)).getChildAt(1).performClick();
        click(page, R.id.tv_add_new_work_record);
        WorkRecordActivity form = loaded(follow(WorkRecordActivity.class));

        pickDate(form, R.id.tv_work_date);
        type(form, R.id.et_work_describe, "整理实训室设备台账。");
        pickTeachers(form, 0);
        // Here too the second pick replaces the first, leaving one teacher.
        pickTeachers(form, 1);
        RecyclerView strip = list(form, R.id.rv_report_object_list);
        assertEquals(1, strip.getAdapter().getItemCount());
        click(form, R.id.tv_confirm);
        // The work form's success message ends with a full-width exclamation mark, unlike the
        // other forms.
        confirmSaved("提交成功！");

        RecyclerView work = list(page, R.id.rv_work_record_list);
        idleUntil(() -> work.getAdapter().getItemCount() == 2);
        // The list comes back on the work tab, the one the new record was added from.
        assertEquals(View.VISIBLE, page.findViewById(R.id.g_work_record).getVisibility());
        assertEquals(TODAY + "日志", row(work, 0, R.id.tv_record_date));
    }

    @Test
    public void dutyListShowsTheTeachersRecords() {
        loginAs("tea01", "tea123");
        DutyRecordListActivity page = open(DutyRecordListActivity.class);
        assertEquals("值班记录", text(page, R.id.tv_page_title));
        RecyclerView records = list(page, R.id.rv_duty_record_list);
        // There are two duty records, and each time shows as start and end joined by a spaced
        // dash.
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("18:00 - 21:00", row(records, 0, R.id.tv_duty_time));
        assertEquals("软件技术1班", row(records, 0, R.id.tv_duty_class));
    }

    @Test
    public void newDutyRecordIsSavedAndTheListReloads() {
        loginAs("tea01", "tea123");
        DutyRecordListActivity page = open(DutyRecordListActivity.class);
        click(page, R.id.tv_add_new_duty_record);
        DutyRecordActivity form = loaded(follow(DutyRecordActivity.class));
        // The duty date is filled with today on opening, so only times, class and texts need
        // input.
        assertEquals(TODAY, text(form, R.id.tv_duty_date));

        pickTime(form, R.id.tv_duty_start_time, 8, 0);
        pickTime(form, R.id.tv_duty_end_time, 10, 30);
        // Row 1 of the class popup is a different class from the one in the list's first record.
        pickInPopup(form, R.id.tv_duty_class, 1);
        assertEquals("08:00", text(form, R.id.tv_duty_start_time));
        assertEquals("网络技术1班", text(form, R.id.tv_duty_class));
        type(form, R.id.et_attendance_score, "90");
        type(form, R.id.et_attendance_describe, "全员到齐");
        type(form, R.id.et_appearance_score, "95");
        type(form, R.id.et_appearance_describe, "整洁");
        type(form, R.id.et_remark, "无");
        click(form, R.id.tv_confirm);
        confirmSaved("提交成功");

        RecyclerView records = list(page, R.id.rv_duty_record_list);
        // The list reloads from two to three records, with the new one at position 0.
        idleUntil(() -> records.getAdapter().getItemCount() == 3);
        assertEquals(TODAY, row(records, 0, R.id.tv_duty_date));
        // The times picked as 8, 0 and 10, 30 appear in the list as 08:00 - 10:30.
        assertEquals("08:00 - 10:30", row(records, 0, R.id.tv_duty_time));
        assertEquals("网络技术1班", row(records, 0, R.id.tv_duty_class));
    }

    @Test
    public void teachingRecordChecksItsElevenFieldsInOrder() {
        loginAs("tea01", "tea123");
        TeachingRecordActivity form = open(TeachingRecordActivity.class);
        String[] messages = {"请选择日期", "请选择班级", "请选择实训室", "请选择课程", "请选择教师", "请填写出勤人数",
                "请填写出勤情况", "请填写设备编号", "请填写设备描述", "请填写课堂纪律打分", "请填写课堂纪律描述"};
        Runnable[] fills = {
                () -> pickDate(form, R.id.tv_teaching_date),
                () -> pickInPopup(form, R.id.tv_teaching_class, 0),
                () -> pickInPopup(form, R.id.tv_teaching_classroom, 0),
                () -> pickInPopup(form, R.id.tv_teaching_course, 0),
                () -> pickTeachers(form, 0),
                () -> type(form, R.id.et_stu_attendance_num, "30"),
                () -> type(form, R.id.et_stu_attendance_describe, "全勤"),
                () -> type(form, R.id.et_device_no, "ZC-PC-001"),
                () -> type(form, R.id.et_device_describe, "正常"),
                () -> type(form, R.id.et_class_rules_score, "90"),
                () -> type(form, R.id.et_class_rules_describe, "良好")};
        // Each submit must report the i-th message, and then fills[i] supplies that field, so the
        // loop passes only if the form checks its eleven fields in exactly this order.
        for (int i = 0; i < messages.length; i++) {
            click(form, R.id.tv_confirm);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // The return icon finishes the form without submitting.
        click(form, R.id.iv_page_return);
        assertTrue(form.isFinishing());
    }

    @Test
    public void workAndDutyFormsCheckTheirFieldsInOrder() {
        loginAs("tea01", "tea123");
        WorkRecordActivity work = open(WorkRecordActivity.class);
        // The work form checks date, content and report targets in that order.
        click(work, R.id.tv_confirm);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pickDate(work, R.id.tv_work_date);
        click(work, R.id.tv_confirm);
        assertEquals("请填写工作内容", ShadowToast.getTextOfLatestToast());
        type(work, R.id.et_work_describe, "整理台账");
        click(work, R.id.tv_confirm);
        assertEquals("请选择汇报对象", ShadowToast.getTextOfLatestToast());

        DutyRecordActivity duty = open(DutyRecordActivity.class);
        // The duty form checks start time, end time and then class; only those three checks are
        // covered here.
        click(duty, R.id.tv_confirm);
        assertEquals("请选择值班开始时间", ShadowToast.getTextOfLatestToast());
        pickTime(duty, R.id.tv_duty_start_time, 18, 0);
        click(duty, R.id.tv_confirm);
        assertEquals("请选择值班结束时间", ShadowToast.getTextOfLatestToast());
        pickTime(duty, R.id.tv_duty_end_time, 20, 0);
        click(duty, R.id.tv_confirm);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordPagesLogOutOn401AndStayOnANetworkError() {
        // No login happens first, so the list's first request runs with the replaced token, and
        // the app goes to the account screen.
        App.getInstance().saveToken("expired");
        RecordListActivity records = launch(RecordListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class));
        nextStarted(AccountActivity.class);
        assertTrue(records.isFinishing());

        loginAs("tea01", "tea123");
        // Drains every started-activity intent queued so far, so the final null check sees only
        // what the duty page starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // an answer that the app can't read fails the request
        server.table("dutyRecords").get(0).getAsJsonObject().add("className", new JsonObject());
        // The first duty record's className becomes a JSON object. Loading the list then fails and
        // shows the error toast, and the page stays open without starting another screen.
        DutyRecordListActivity duty = open(DutyRecordListActivity.class);
        assertEquals("请求数据出错", ShadowToast.getTextOfLatestToast());
        assertFalse(duty.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
