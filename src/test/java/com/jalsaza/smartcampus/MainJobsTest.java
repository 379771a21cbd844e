/*
 * Robolectric tests for the main activity's three tabs and the pages reached from them, run
 * against the test server from AppTest. Tests log in as a student or a teacher and tap through the
 * screens. They check both what is shown and the server's tables, where each table is a JSON
 * array, so a submitted form is checked where it was stored. Helpers at the end read tab titles,
 * open a tab or a page from the me tab, read dialog text, count adapter items and resolve a
 * drawable's resource id. Other helpers tell when Glide has loaded a picture and start
 * pull-to-refresh through the layout's private listener field.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.feedback.FeedbackActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;
import com.jalsaza.smartcampus.ui.material.MaterialActivity;
import com.jalsaza.smartcampus.ui.news.NewsActivity;
import com.jalsaza.smartcampus.ui.personal.PersonalActivity;
import com.jalsaza.smartcampus.ui.record.duty.DutyRecordListActivity;
import com.jalsaza.smartcampus.ui.record.list.RecordListActivity;
import com.jalsaza.smartcampus.ui.repair.RepairActivity;
import com.jalsaza.smartcampus.ui.setting.SettingActivity;
import com.jalsaza.smartcampus.ui.suggestion.SuggestionActivity;
import com.jalsaza.smartcampus.ui.teaching.TeachingActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Jobs 6–15: main tabs, home, news, study and me tabs, personal info, feedback, repair, suggestion, settings. */
public class MainJobsTest extends AppTest {

    @Test
    public void mainTabsFromMenusAndBackAsksBeforeLeaving() {
        MainActivity main = loginAs("stu01", "stu123");
        TabStripView bar = main.findViewById(R.id.tsv_navigate_bar);
        assertEquals(3, bar.getTabViewList().size());
        assertEquals("首页", tabTitle(bar, 0));
        assertEquals("学习", tabTitle(bar, 1));
        assertEquals("我的", tabTitle(bar, 2));

        // A back key press asks for confirmation first. The page only finishes once the dialog's
        // confirm is tapped.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("是否退出？", dialogText(R.id.tv_dialog_message));
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsCardsBannerAndNewsFromTheServer() {
        MainActivity main = loginAs("stu01", "stu123");
        RecyclerView news = main.findViewById(R.id.rv_news_list);
        // Waits until all three seeded news items have arrived from the server.
        idleUntil(() -> itemCount(news) == 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_card_course_notice).getVisibility());
        // The course date and time depend on the current day, so only their shape is checked.
        assertTrue(text(main, R.id.tv_course_date).matches("\\d{4}-\\d{2}-\\d{2} 星期."));
        assertTrue(text(main, R.id.tv_course_time).matches("\\d{2}:\\d{2} - \\d{2}:\\d{2}"));
        assertEquals("软件技术1班", text(main, R.id.tv_class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_card_exam_notice).getVisibility());
        assertEquals("网络设备配置考核", text(main, R.id.tv_exam_name));

        TextView title = news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_name);
        assertEquals("我院学子在省职业技能大赛中获得一等奖", title.getText().toString());
        ImageView picture = news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_src);
        // Waits until Glide has put the fetched picture into the first news row.
        idleUntil(() -> loaded(picture));

        ViewGroup banner = main.findViewById(R.id.b_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner shows one picture at a time. The first is visible until the carousel turns to
        // the second, which then hides the first.
        ImageView first = (ImageView) banner.getChildAt(0);
        ImageView second = (ImageView) banner.getChildAt(1);
        idleUntil(() -> loaded(first) && loaded(second));
        assertEquals(View.VISIBLE, first.getVisibility());
        idleUntil(() -> second.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, first.getVisibility());
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHasNow() throws Exception {
        MainActivity main = loginAs("stu01", "stu123");
        RecyclerView news = main.findViewById(R.id.rv_news_list);
        idleUntil(() -> itemCount(news) == 3);

        JsonObject added = new JsonObject();
        added.addProperty("title", "图书馆延长开放时间");
        added.addProperty("publisher", "图书馆");
        // The added item's createTime is later than the seeded items', and the assertion below
        // expects it at position 0.
        added.addProperty("createTime", "2099-01-01 08:00:00");
        server.table("news").add(added);
        // A deep copy is kept so the two removed exams can be put back later in the test.
        JsonArray exams = server.table("exams").deepCopy();
        // Removing index 2 twice drops what were entries 2 and 3, because the first removal shifts
        // entry 3 down to index 2. With them gone, the exam card hides.
        server.table("exams").remove(2);
        server.table("exams").remove(2);
        // Refreshes the way a pull gesture would, so the page asks the server again.
        refresh(main);
        idleUntil(() -> itemCount(news) == 4);
        assertEquals("图书馆延长开放时间", ((TextView) news.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.lay_card_exam_notice).getVisibility());

        // With the exams restored, another refresh shows the exam card again.
        server.table("exams").addAll(exams);
        refresh(main);
        idleUntil(() -> main.findViewById(R.id.lay_card_exam_notice).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newsDetailShowsTheDecodedHtml() {
        MainActivity main = loginAs("stu01", "stu123");
        RecyclerView news = main.findViewById(R.id.rv_news_list);
        idleUntil(() -> itemCount(news) == 3);
        // The third news row is the one whose content is checked below.
        news.findViewHolderForAdapterPosition(2).itemView.performClick();
        NewsActivity detail = follow(NewsActivity.class);
        assertEquals("新闻详情", text(detail, R.id.tv_page_title));
        WebView web = detail.findViewById(R.id.wv_news_context);
        // Compares the exact markup handed to loadDataWithBaseURL, which the WebView shadow
        // records.
        assertEquals("<p>本学期期末实训考核将于下周开始，请同学们在&ldquo;考试安排&rdquo;中查看考场与时间。</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void studyTabGridsOpenTheirPages() {
        MainActivity main = loginAs("tea01", "tea123");
        openTab(main, 1);
        RecyclerView study = main.findViewById(R.id.rv_study_list);
        RecyclerView work = main.findViewById(R.id.rv_work_list);
        // The teacher gets four study entries and five work entries. A student gets four work
        // entries, as checked further down.
        assertEquals(4, itemCount(study));
        assertEquals(5, itemCount(work));
        assertEquals(R.drawable.ic_housework, iconOf(study, 0));
        assertEquals(R.drawable.ic_exam_arrangement, iconOf(work, 2));

        for (int position = 0; position < 3; position++) {
            // Toasts are reset on each pass, so an earlier toast cannot make a later check pass.
            ShadowToast.reset();
            tap(study, position);
            assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        }
        tap(study, 3);
        nextStarted(MaterialActivity.class);
        tap(work, 2);
        // Work entry 2 opens the teaching page at page 2. The default of -1 would show the extra
        // was missing.
        assertEquals(2, nextStarted(TeachingActivity.class).getIntExtra("initPage", -1));
    }

    @Test
    public void meTabShowsTheUserAndOpensEachEntry() {
        MainActivity main = loginAs("tea01", "tea123");
        openTab(main, 2);
        assertEquals("赵建国", text(main, R.id.tv_user_name));
        assertEquals(R.drawable.ic_teacher_img, resourceOf(((ImageView) main.findViewById(R.id.iv_user_img)).getDrawable()));
        // The teacher sees all four entries, including the two that a student does not get.
        for (int id : new int[]{R.id.lay_repair, R.id.lay_suggestion, R.id.lay_teaching_record, R.id.lay_duty_record}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }

        // Each click starts one activity, and nextStarted takes them in order, so this order must
        // match the clicks.
        click(main, R.id.iv_user_img);
        nextStarted(PersonalActivity.class);
        click(main, R.id.lay_repair);
        nextStarted(RepairActivity.class);
        click(main, R.id.lay_teaching_record);
        nextStarted(RecordListActivity.class);
        click(main, R.id.lay_duty_record);
        nextStarted(DutyRecordListActivity.class);
        click(main, R.id.lay_feedback);
        nextStarted(FeedbackActivity.class);
        click(main, R.id.lay_setting);
        nextStarted(SettingActivity.class);
        click(main, R.id.lay_suggestion);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        // Reset so the next check needs a fresh toast from the customer service entry.
        ShadowToast.reset();
        click(main, R.id.lay_customer_service);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalInfoShowsStudentCaptions() {
        MainActivity main = loginAs("stu01", "stu123");
        openTab(main, 2);
        click(main, R.id.iv_user_img);
        PersonalActivity personal = follow(PersonalActivity.class);
        // The user number is filled in from the server, so its arrival marks the end of the load.
        idleUntil(() -> !text(personal, R.id.tv_user_no).isEmpty());
        assertEquals("个人信息", text(personal, R.id.tv_page_title));
        assertEquals("李明", text(personal, R.id.tv_user_name));
        assertEquals("stu01@school.edu", text(personal, R.id.tv_user_email));
        // A student sees the student captions; the teacher's captions are checked in a later test.
        assertEquals("学生编号", text(personal, R.id.tv_title_user_no));
        assertEquals("2021010101", text(personal, R.id.tv_user_no));
        assertEquals("学生职务", text(personal, R.id.tv_title_user_grade));
        assertEquals("班长", text(personal, R.id.tv_user_grade));
    }

    @Test
    public void feedbackIsStoredAndTheDialogClosesThePage() throws Exception {
        FeedbackActivity feedback = openFromMe(R.id.lay_feedback, FeedbackActivity.class);
        assertEquals("意见反馈", text(feedback, R.id.tv_page_title));
        type(feedback, R.id.et_describe, "食堂的饭菜可以再多些品种");
        // The counter shows the typed length out of 240. The typed text is 12 characters long.
        assertEquals("12/240", text(feedback, R.id.tv_text_count));
        click(feedback, R.id.tv_confirm);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("提交成功！", dialogText(R.id.tv_dialog_message));
        // The submitted text is stored as info in the first row of the feedback table.
        assertEquals("食堂的饭菜可以再多些品种", server.table("feedback").get(0).getAsJsonObject().get("info").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void repairIsStoredAndTheDialogClosesThePage() throws Exception {
        RepairActivity repair = openFromMe(R.id.lay_repair, RepairActivity.class);
        assertEquals("设备报修", text(repair, R.id.tv_page_title));
        type(repair, R.id.et_device_name, "投影仪");
        type(repair, R.id.et_device_no, "TY-0012");
        type(repair, R.id.et_describe, "开机后画面闪烁无法正常投影");
        click(repair, R.id.tv_confirm);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("提交成功！", dialogText(R.id.tv_dialog_message));
        // The device name and number are stored as assetName and assetNo.
        JsonObject stored = server.table("repairs").get(0).getAsJsonObject();
        assertEquals("投影仪", stored.get("assetName").getAsString());
        assertEquals("TY-0012", stored.get("assetNo").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(repair.isFinishing());
    }

    @Test
    public void suggestionOpenedByIntentChecksItsText() {
        // Opened straight by intent, with no login.
        SuggestionActivity suggestion = launch(SuggestionActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("投诉建议", text(suggestion, R.id.tv_page_title));
        // Three characters fail the minimum of ten. Longer text passes the check but only gets the
        // not-open toast.
        type(suggestion, R.id.et_describe, "太短了");
        click(suggestion, R.id.tv_confirm);
        assertEquals("描述长度不能少于10个字", ShadowToast.getTextOfLatestToast());
        type(suggestion, R.id.et_describe, "希望增加自习室的开放时间");
        click(suggestion, R.id.tv_confirm);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsSayNotOpenYet() {
        SettingActivity setting = openFromMe(R.id.lay_setting, SettingActivity.class);
        assertEquals("设置", text(setting, R.id.tv_page_title));
        for (int id : new int[]{R.id.lay_account_manage, R.id.lay_about, R.id.lay_clear_cache}) {
            // Reset on each pass so every row has to show its own toast.
            ShadowToast.reset();
            click(setting, id);
            assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void feedbackAndRepairInputChecks() throws Exception {
        FeedbackActivity feedback = openFromMe(R.id.lay_feedback, FeedbackActivity.class);
        // Empty text and nine characters are both rejected, and nothing reaches the feedback
        // table.
        click(feedback, R.id.tv_confirm);
        assertEquals("描述长度不能少于10个字", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_describe, "九个字九个字九个字");
        click(feedback, R.id.tv_confirm);
        assertEquals("描述长度不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("feedback").size());

        // Launched directly, reusing the login from openFromMe. The checks run in order: name,
        // then number, then description length.
        RepairActivity repair = launch(RepairActivity.class, new Intent());
        click(repair, R.id.tv_confirm);
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        type(repair, R.id.et_device_name, "投影仪");
        click(repair, R.id.tv_confirm);
        assertEquals("请输入设备序列号", ShadowToast.getTextOfLatestToast());
        type(repair, R.id.et_device_no, "TY-0012");
        type(repair, R.id.et_describe, "画面闪烁");
        click(repair, R.id.tv_confirm);
        assertEquals("报修描述不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("repairs").size());
    }

    @Test
    public void studentMenusAndTeacherCaptions() {
        MainActivity student = loginAs("stu01", "stu123");
        openTab(student, 1);
        // A student gets four work entries, one fewer than the teacher.
        assertEquals(4, itemCount(student.findViewById(R.id.rv_work_list)));
        openTab(student, 2);
        assertEquals(R.drawable.ic_student_img, resourceOf(((ImageView) student.findViewById(R.id.iv_user_img)).getDrawable()));
        assertEquals(View.VISIBLE, student.findViewById(R.id.lay_repair).getVisibility());
        assertEquals(View.GONE, student.findViewById(R.id.lay_teaching_record).getVisibility());
        assertEquals(View.GONE, student.findViewById(R.id.lay_duty_record).getVisibility());

        // The student's token is dropped before the teacher logs in.
        App.getInstance().clearToken();
        loginAs("tea01", "tea123");
        PersonalActivity personal = launch(PersonalActivity.class, new Intent());
        idleUntil(() -> !text(personal, R.id.tv_user_grade).isEmpty());
        assertEquals("教师编号", text(personal, R.id.tv_title_user_no));
        assertEquals("资质等级", text(personal, R.id.tv_title_user_grade));
        assertEquals("高级讲师", text(personal, R.id.tv_user_grade));
    }

    @Test
    public void emptyNewsAndAnExpiredTokenOnTheseScreens() throws Exception {
        // Empties the news table by always removing index 0 until none are left.
        while (server.table("news").size() > 0) {
            server.table("news").remove(0);
        }
        MainActivity main = loginAs("stu01", "stu123");
        SwipeRefreshLayout swipe = main.findViewById(R.id.srl_refresh);
        idleUntil(() -> !swipe.isRefreshing());
        // itemCount counts a list with no adapter as empty, so this passes whether or not an
        // adapter was set.
        assertEquals(0, itemCount(main.findViewById(R.id.rv_news_list)));

        // After the reset, the token App holds no longer works. The personal page then sends the
        // user to the account page, and the token is cleared.
        server.reset();
        launch(PersonalActivity.class, new Intent());
        nextStarted(AccountActivity.class);
        assertTrue(TextUtils.isEmpty(App.getInstance().getToken()));
    }

    // helpers

    private static String tabTitle(TabStripView bar, int index) {
        // Reads the title text of the tab at this index in the bottom bar.
        return ((TextView) bar.getTabViewList().get(index).findViewById(R.id.tab_title)).getText().toString();
    }

    private static void openTab(MainActivity main, int index) {
        TabStripView bar = main.findViewById(R.id.tsv_navigate_bar);
        // Clicks the tab view itself, as a user tap would.
        bar.getTabViewList().get(index).performClick();
        idleUntil(() -> true);
    }

    private static <A extends Activity> A openFromMe(int entry, Class<A> type) {
        // Always logs in as the student and opens the me tab, which is tab 2, before clicking the
        // entry.
        MainActivity main = loginAs("stu01", "stu123");
        openTab(main, 2);
        click(main, entry);
        return follow(type);
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a clear assertion when no dialog has been shown, instead of a
        // NullPointerException.
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int itemCount(RecyclerView list) {
        // A null adapter counts as zero items.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleUntil(() -> true);
    }

    private static int iconOf(RecyclerView list, int position) {
        // Reads the resource id behind the icon in the row at this adapter position.
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_icon);
        return resourceOf(icon.getDrawable());
    }

    private static int resourceOf(Drawable drawable) {
        // Robolectric's shadow records the resource id the drawable was created from, so tests can
        // compare it with an R.drawable id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** True once Glide has put the picture that it fetched from the server into the view. */
    private static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A crossfade wraps the picture in a TransitionDrawable with the new picture at layer 1.
        // Without it, the view holds the picture directly.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return drawable instanceof GlideBitmapDrawable;
    }

    private static void refresh(MainActivity main) throws Exception {
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection
        // through the field name mListener. Calling onRefresh directly runs the page's refresh
        // without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.srl_refresh))).onRefresh();
    }

}
