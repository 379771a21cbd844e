/*
 * Drives the teaching screens end to end under Robolectric against the test server. Each test logs
 * in, opens a teaching page either through the main work grid or directly with an initPage extra,
 * waits with idleUntil for lists to fill, and then checks rendered text, colours and visibility,
 * following clicks into other activities. The helpers at the bottom find rows, grid cells, popups,
 * dialogs and score pages by position or content, so the assertions read what is actually laid out
 * on screen. Some tests change shared server data (the bookings and scores tables) or the saved
 * token before or while they run. The tall screen qualifier lets more rows and slots be laid out
 * at once, which findViewHolderForAdapterPosition needs.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.post.NewCoursePost;
import com.jalsaza.smartcampus.entity.result.Result;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.exam.ExamActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;
import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;
import com.jalsaza.smartcampus.ui.score.ScoreActivity;
import com.jalsaza.smartcampus.ui.teaching.TeachingActivity;
import com.jalsaza.smartcampus.ui.teaching.fragment.exam.ExamArrangementListFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.score.StudentScoreFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.score.PersonalScoreFragment;
import com.zhuangfei.timetable.TimetableView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Jobs 16–23: teaching tabs, timetable, reservations, exam arrangement, evaluation and marking, scores. */
@Config(qualifiers = "w400dp-h1200dp")
public class TeachingJobsTest extends AppTest {

    @Test
    public void teachingTabsFollowTheMenusAndOpenOnTheTappedOne() {
        // A teacher account gets the evaluation tab; the student test further down gets four tabs
        // instead of five.
        MainActivity main = loginAs("tea01", "tea123");
        // For this account, grid position 2 opens the teaching page on the exam-arrangement tab,
        // as the title and fragment checks show.
        TeachingActivity teaching = openFromWorkGrid(main, 2);
        TabStripView bar = teaching.findViewById(R.id.tsv_navigate_bar);
        assertEquals(Arrays.asList("我的课表", "预约课程", "考试安排", "考试评价", "成绩查询"), tabTitles(bar));
        assertEquals("考试安排", text(teaching, R.id.tv_page_title));
        assertTrue(bar.getCurrentFragment() instanceof ExamArrangementListFragment);

        // Tab index 4 is the score-query tab, so the page title and the current fragment must
        // switch together.
        bar.getTabViewList().get(4).performClick();
        idleUntil(() -> true);
        assertEquals("成绩查询", text(teaching, R.id.tv_page_title));
        assertTrue(bar.getCurrentFragment() instanceof StudentScoreFragment);
        // The return arrow finishes the whole activity rather than stepping back a tab.
        click(teaching, R.id.iv_page_return);
        assertTrue(teaching.isFinishing());
    }

    @Test
    public void timetableLaysTheWeeksLessonsOutByWeekdayAndSlot() {
        loginAs("tea01", "tea123");
        // Index 0 of initPage is the timetable tab.
        TeachingActivity teaching = teaching(0);
        TimetableView timetable = teaching.findViewById(R.id.ttv_timetable);
        // the stand-in's body: a scroll view holding the slot column and the grid
        ViewGroup row = (ViewGroup) ((ViewGroup) timetable.getChildAt(1)).getChildAt(0);
        // Child 0 of the row is the slot column, with one view per lesson period; child 1 is the
        // grid, whose cells are found by position.
        ViewGroup slots = (ViewGroup) row.getChildAt(0);
        ViewGroup grid = (ViewGroup) row.getChildAt(1);
        // cellAt needs a measured grid width and a slot height before it can map positions, so the
        // wait also requires four slots and a cell at Monday slot 1.
        idleUntil(() -> slots.getChildCount() == 4 && grid.getWidth() > 0 && cellAt(grid, slots, 1, 1) instanceof TextView);

        assertEquals("1", ((TextView) slots.getChildAt(0).findViewById(R.id.tv_slide_number)).getText().toString());
        assertEquals("08:00", ((TextView) slots.getChildAt(0).findViewById(R.id.tv_slide_start_time)).getText().toString());
        // The fourth slot is the last one of the day, so its end time closes the day.
        assertEquals("17:40", ((TextView) slots.getChildAt(3).findViewById(R.id.tv_slide_end_time)).getText().toString());
        assertEquals("Java程序设计\n@软件实训室A101", ((TextView) cellAt(grid, slots, 1, 1)).getText().toString());
        assertEquals("数据库技术\n@数据库实训室A102", ((TextView) cellAt(grid, slots, 2, 2)).getText().toString());
        // The same course fills slot 2 on both Tuesday and Friday.
        assertEquals("数据库技术\n@数据库实训室A102", ((TextView) cellAt(grid, slots, 5, 2)).getText().toString());

        // A filled cell toasts course, room and teacher on three lines; an empty cell toasts its
        // weekday and slot instead, as the next check shows.
        cellAt(grid, slots, 1, 1).performClick();
        assertEquals("Java程序设计\n教室：软件实训室A101\n教师：赵建国", ShadowToast.getTextOfLatestToast());
        cellAt(grid, slots, 1, 2).performClick();
        assertEquals("周一第2节没有课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reservationsAreColouredByDayAndReloadWhenAnOrderIsSaved() {
        loginAs("tea01", "tea123");
        // Index 1 is the reservations tab.
        TeachingActivity teaching = teaching(1);
        RecyclerView list = teaching.findViewById(R.id.rv_order_course_list);
        idleUntil(() -> itemCount(list) > 0);
        assertEquals(View.VISIBLE, teaching.findViewById(R.id.tv_add_new_course).getVisibility());
        View today = row(list, "网页设计", "16:00-17:40");
        // The colour depends on the booking day: today's date text is red, and the two checks
        // below read the weekday text of other bookings, which are orange and green.
        assertEquals(colour(R.color.text_red), ((TextView) today.findViewById(R.id.tv_course_date)).getCurrentTextColor());
        // The month and day are built from the clock and zero-padded, so the seed data must put
        // this booking on the current date.
        assertEquals(String.format("%02d月%02d日", LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth()), text(today, R.id.tv_course_date));
        assertEquals("软件技术1班", text(today, R.id.tv_course_class_name));
        assertEquals(colour(R.color.text_orange), ((TextView) row(list, "Java程序设计", "14:00-15:40").findViewById(R.id.tv_course_week_day)).getCurrentTextColor());
        assertEquals(colour(R.color.text_green), ((TextView) row(list, "网络设备配置", "08:00-09:40").findViewById(R.id.tv_course_week_day)).getCurrentTextColor());

        int before = itemCount(list);
        // Saves a booking six days ahead directly through the API. BusEvent 10 then triggers the
        // page's reload, and the count must grow by exactly one.
        saveReservation(6);
        EventBus.getDefault().post(new BusEvent(10));
        idleUntil(() -> itemCount(list) == before + 1);
        View added = row(list, "网络设备配置", "16:00-17:40");
        assertEquals("网络实训室B201", text(added, R.id.tv_course_address));
        // The new booking, six days out, gets green date text.
        assertEquals(colour(R.color.text_green), ((TextView) added.findViewById(R.id.tv_course_date)).getCurrentTextColor());
        click(teaching, R.id.tv_add_new_course);
        nextStarted(OrderCourseActivity.class);
    }

    @Test
    public void examArrangementShowsCountdownAndProctorBadge() {
        loginAs("tea01", "tea123");
        TeachingActivity teaching = teaching(2);
        RecyclerView list = teaching.findViewById(R.id.rv_exam_arrangement_list);
        // Two exams are listed, and row 0 is the one whose proctor badge shows.
        idleUntil(() -> itemCount(list) == 2);
        View own = row(list, 0);
        assertEquals("网络设备配置考核", text(own, R.id.tv_exam_name));
        // Only the shape is checked: any single digit of days passes, so the exact rounding of the
        // three-day gap is not pinned down.
        assertTrue(text(own, R.id.tv_exam_countdown).matches("倒数\n\\d天"));
        assertEquals(LocalDate.now().plusDays(3) + " 09:00:00", text(own, R.id.tv_exam_date_start));
        assertEquals("网络实训室B201", text(own, R.id.tv_exam_address));
        assertEquals("监考员：赵建国", text(own, R.id.tv_exam_teacher));
        // The badge is VISIBLE on this row and GONE on the other, whose proctor differs.
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_label_proctor).getVisibility());
        View other = row(list, 1);
        assertEquals("监考员：孙丽", text(other, R.id.tv_exam_teacher));
        assertEquals(View.GONE, other.findViewById(R.id.iv_label_proctor).getVisibility());
    }

    @Test
    public void examEvaluationListOpensTheMarkingPage() {
        loginAs("tea01", "tea123");
        TeachingActivity teaching = teaching(3);
        RecyclerView list = teaching.findViewById(R.id.rv_exam_evaluation_list);
        idleUntil(() -> itemCount(list) == 1);
        assertEquals("数据库技术实训考核", text(row(list, 0), R.id.tv_exam_name));
        assertEquals("监考员：赵建国", text(row(list, 0), R.id.tv_exam_teacher));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The extra is read as a long with default 0, so a missing or int-typed extra fails the
        // check instead of passing by chance.
        assertEquals(2, nextStarted(ExamActivity.class).getLongExtra("examScheduleId", 0));
    }

    @Test
    public void markingAStudentSavesTheScoresAndReturnsToTheList() throws Exception {
        loginAs("tea01", "tea123");
        // Opens marking for exam 2 with its three students already loaded.
        ExamActivity exam = examActivity();
        RecyclerView students = exam.findViewById(R.id.rv_exam_student_list);
        assertEquals("王芳", text(row(students, 0), R.id.tv_student_name));
        assertEquals("学号：2021010102", text(row(students, 0), R.id.tv_student_no));
        // Row 0's arrangement button opens a popup, and the popup's own button opens the marking
        // form.
        openMarking(exam, 0);
        // Enters 18, 40 and 25, each with a comment, in operation order.
        fillScores(exam, "18", "40", "25");
        click(exam, R.id.tv_confirm);

        View confirm = popup().getContentView();
        // The total is the sum of the operation scores: 18 + 40 + 25 = 83.
        assertEquals("考试成绩：83分", text(confirm, R.id.tv_exam_total_score));
        // Row 1 of the breakdown is the second operation, carrying its 40.
        assertEquals("操作2：40分", text(row(confirm.findViewById(R.id.rv_exam_model_score_list), 1), R.id.tv_operation_name_and_score));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The submit completes asynchronously, so the test waits until the result dialog is
        // actually showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();

        // Once the dialog is closed, the marked student leaves the list: three rows drop to two,
        // and the next student moves to row 0.
        idleUntil(() -> itemCount(students) == 2);
        assertTrue(students.isShown());
        assertEquals("张伟", text(row(students, 0), R.id.tv_student_name));
        JsonObject saved = null;
        // Scans the server's scores table for exam 2 and student 2. If several rows match, the
        // last one wins.
        for (JsonElement score : server.table("scores")) {
            JsonObject s = score.getAsJsonObject();
            if (s.get("examId").getAsLong() == 2 && s.get("studentId").getAsLong() == 2) saved = s;
        }
        // The stored operation scores must keep the order in which they were typed.
        assertEquals("[18,40,25]", operationScores(saved));
        // With the student list showing, a single back finishes the activity.
        exam.onBackPressed();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void markingChecksEveryOperationAndBackReturnsToTheList() {
        loginAs("tea01", "tea123");
        ExamActivity exam = examActivity();
        openMarking(exam, 1);
        // The header joins the student's name and number in one text.
        assertEquals("张伟 学号：2021010103", text(exam, R.id.tv_student_name_and_no));
        // Keeps the current popup so the test can later show that a refused confirm opened no new
        // window.
        PopupWindow check = popup();

        click(exam, R.id.tv_confirm);
        // Confirm with empty fields stops at the first operation that lacks input and names it in
        // a toast.
        assertEquals("请填写需求分析", ShadowToast.getTextOfLatestToast());
        fillScores(exam, "21", "40", "25");
        click(exam, R.id.tv_confirm);
        // The previous test accepted 18 for operation 1 and this one refuses 21, so that
        // operation's limit lies between 18 and 20.
        assertEquals("操作1评分不符合标准", ShadowToast.getTextOfLatestToast());
        // The same PopupWindow instance shows that no confirmation popup opened for the refused
        // score.
        assertTrue(check == popup());

        // The first back leaves the marking form for the student list, and the second back
        // finishes the activity.
        exam.onBackPressed();
        idleUntil(() -> exam.findViewById(R.id.rv_exam_student_list).isShown());
        assertFalse(exam.findViewById(R.id.rv_model_list).isShown());
        exam.onBackPressed();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void classScoresWalkThroughEveryPageAndBack() {
        loginAs("tea01", "tea123");
        // Index 4 is the score tab; for a teacher it lists three classes.
        TeachingActivity teaching = teaching(4);
        RecyclerView classes = teaching.findViewById(R.id.rv_all_class_list);
        idleUntil(() -> itemCount(classes) == 3);
        assertEquals("2021级软件技术1班", text(row(classes, 0), R.id.tv_class_name));
        row(classes, 0).performClick();
        ScoreActivity score = follow(ScoreActivity.class);

        // Each score page is a fragment found by its tag. The page helper waits until that
        // fragment is shown with exactly the given number of rows, so the counts also act as
        // checks.
        View detail = page(score, "SCORE_DETAIL", R.id.rv_training, 3);
        RecyclerView courses = detail.findViewById(R.id.rv_training);
        assertEquals("班级成绩", text(detail, R.id.tv_page_title));
        assertEquals("Java程序设计", text(row(courses, 0), R.id.tv_course_name));
        row(courses, 0).performClick();
        View projects = page(score, "STUDENT_COURSE", R.id.rv_course, 1);
        RecyclerView exams = projects.findViewById(R.id.rv_course);
        // The project line joins the exam name and the course with four spaces; the score-list
        // header further down uses two.
        assertEquals("Java程序设计期中考核    Java程序设计", text(row(exams, 0), R.id.tv_project_course_name));
        row(exams, 0).performClick();
        View list = page(score, "STU_SCORE_LIST", R.id.rv_stu_list, 3);
        RecyclerView scores = list.findViewById(R.id.rv_stu_list);
        // 71.7 is the mean of the three scores to one decimal place. With 53 as one of them, the
        // other two add up to 162 (215 / 3 = 71.67).
        assertEquals("平均分\n71.7", text(list, R.id.tv_score_average));
        View failed = row(scores, 2);
        assertEquals("张伟", text(failed, R.id.tv_stu_name));
        assertEquals("53分", text(failed, R.id.tv_stu_score));
        // The failing 53 is drawn in a literal opaque pure red, not a colour resource.
        assertEquals(0xFFFF0000, ((TextView) failed.findViewById(R.id.tv_stu_score)).getCurrentTextColor());
        failed.performClick();
        View operations = page(score, "STU_SCORE_DETAIL", R.id.rv_stu_score_detail, 3);
        assertEquals("张伟", text(operations, R.id.tv_stu_name_num));
        assertEquals("操作1: 需求分析", text(row(operations.findViewById(R.id.rv_stu_score_detail), 0), R.id.tv_operation_name));

        // back to the courses, and through the reused pages for another course
        for (View page : new View[]{list, projects, detail}) {
            // Each back pops one page, and the waits confirm the stack unwinds in order: score
            // list, projects, then course detail.
            score.onBackPressed();
            idleUntil(page::isShown);
        }
        row(courses, 1).performClick();
        // The views captured earlier are refilled for the second course, so the waits look at
        // their content rather than for new views.
        idleUntil(() -> projects.isShown() && text(row(exams, 0), R.id.tv_project_course_name).startsWith("数据库技术实训考核"));
        row(exams, 0).performClick();
        idleUntil(() -> list.isShown() && itemCount(scores) == 2);
        assertEquals("数据库技术实训考核  数据库技术", text(list, R.id.tv_project_course_name));
        for (View page : new View[]{projects, detail}) {
            score.onBackPressed();
            idleUntil(page::isShown);
        }

        ((RadioButton) ((ViewGroup) detail.findViewById(R.id.rg_nav_bar)).getChildAt(1)).setChecked(true);
        // Checking the second radio button switches the detail page to its student tab and title.
        assertEquals("学生成绩", text(detail, R.id.tv_page_title));
        RecyclerView students = detail.findViewById(R.id.rv_student);
        assertEquals("李明", text(row(students, 0), R.id.tv_student_real_name));
        // The view-score link on a student row, not the row itself, opens that student's score
        // list.
        row(students, 0).findViewById(R.id.tv_view_score).performClick();
        View all = page(score, "STUDENT_LIST", R.id.rv_stu, 2);
        assertEquals("李明  2021010101", text(all, R.id.tv_stu_name_num));
        row(all.findViewById(R.id.rv_stu), 0).performClick();
        // On this route the grade line carries year and class joined by two spaces; the student's
        // own dialog shows only the class.
        assertScoreDialog("李明", "2021级  软件技术1班", "88");

        // Back from the student list returns to the detail page, and a further back from there
        // finishes the activity.
        score.onBackPressed();
        idleUntil(detail::isShown);
        score.onBackPressed();
        assertTrue(score.isFinishing());
    }

    @Test
    public void studentTabsDependOnUserTypeAndMyScoresOpenTheDialog() {
        MainActivity main = loginAs("stu01", "stu123");
        // For this account, grid position 3 opens straight onto the score tab, so grid positions
        // differ from the teacher's.
        TeachingActivity teaching = openFromWorkGrid(main, 3);
        TabStripView bar = teaching.findViewById(R.id.tsv_navigate_bar);
        assertEquals(Arrays.asList("我的课表", "预约课程", "考试安排", "成绩查询"), tabTitles(bar));
        // A student's score tab holds PersonalScoreFragment rather than StudentScoreFragment.
        assertTrue(bar.getCurrentFragment() instanceof PersonalScoreFragment);
        bar.getTabViewList().get(1).performClick();
        // The wait is for the add button to exist at all, since the reservations fragment's views
        // only appear after its tab is selected.
        idleUntil(() -> teaching.findViewById(R.id.tv_add_new_course) != null);
        assertEquals(View.VISIBLE, teaching.findViewById(R.id.tv_add_new_course).getVisibility());
        bar.getTabViewList().get(3).performClick();
        idleUntil(() -> true);

        RecyclerView scores = teaching.findViewById(R.id.rv_stu);
        idleUntil(() -> itemCount(scores) == 2);
        assertEquals("数据库技术实训考核    数据库技术", text(row(scores, 0), R.id.tv_project_course_name));
        // Each row shows the score after a colon; tapping it opens the same dialog as the class
        // route.
        assertEquals("得分: 88", text(row(scores, 0), R.id.tv_score));
        row(scores, 0).performClick();
        // Unlike the class route, the grade line here has no year.
        assertScoreDialog("李明", "软件技术1班", "88");
    }

    @Test
    public void emptyListsShowTheEmptyStateUntilDataArrives() throws Exception {
        // Clears the shared bookings table in place, before login, so this account starts with no
        // reservations.
        JsonArray bookings = server.table("bookings");
        while (bookings.size() > 0) {
            bookings.remove(0);
        }
        // A different teacher, whose evaluation list must also come back empty.
        loginAs("tea03", "tea123");
        TeachingActivity evaluation = teaching(3);
        idleUntil(() -> evaluation.findViewById(R.id.lay_empty).isShown());
        assertFalse(evaluation.findViewById(R.id.rv_exam_evaluation_list).isShown());

        TeachingActivity reservations = teaching(1);
        RecyclerView list = reservations.findViewById(R.id.rv_order_course_list);
        idleUntil(() -> reservations.findViewById(R.id.lay_empty).isShown());
        // A booking one day ahead plus the reload event must produce exactly one row and hide the
        // empty layout.
        saveReservation(1);
        EventBus.getDefault().post(new BusEvent(10));
        idleUntil(() -> itemCount(list) == 1);
        assertFalse(reservations.findViewById(R.id.lay_empty).isShown());
        assertTrue(list.isShown());

        // a refused token on reload ends the session
        App.getInstance().saveToken("expired");
        // This reload carries the replaced token, and the refusal must start AccountActivity.
        EventBus.getDefault().post(new BusEvent(10));
        nextStarted(AccountActivity.class);
    }

    // helpers

    private static TeachingActivity openFromWorkGrid(MainActivity main, int position) {
        // Tab 1 of the main page holds the work grid. The meaning of each position depends on the
        // logged-in user's menu list.
        TabStripView bar = main.findViewById(R.id.tsv_navigate_bar);
        bar.getTabViewList().get(1).performClick();
        idleUntil(() -> true);
        RecyclerView work = main.findViewById(R.id.rv_work_list);
        // The item must already be laid out; otherwise findViewHolderForAdapterPosition gives null
        // and this line throws.
        work.findViewHolderForAdapterPosition(position).itemView.performClick();
        return follow(TeachingActivity.class);
    }

    /** The teaching page as the work grid opens it for the menu at this position. */
    private static TeachingActivity teaching(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeachingActivity.class);
        // initPage picks the starting tab by index, in the teacher's tab order.
        return launch(TeachingActivity.class, intent.putExtra("initPage", position));
    }

    /** The marking page of exam 2 as the evaluation list opens it, with its students loaded. */
    private static ExamActivity examActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class);
        // The id is put as a long, matching getLongExtra on the reading side; an int extra would
        // be read as the default instead.
        ExamActivity exam = launch(ExamActivity.class, intent.putExtra("examScheduleId", 2L));
        // Exam 2 has three students to mark.
        idleUntil(() -> itemCount(exam.findViewById(R.id.rv_exam_student_list)) == 3);
        return exam;
    }

    private static void openMarking(ExamActivity exam, int position) {
        // Each student row has its own arrangement button. The popup it opens has a button with
        // the same id, which opens the marking form.
        row(exam.findViewById(R.id.rv_exam_student_list), position).findViewById(R.id.tv_arrangement).performClick();
        View window = popup().getContentView();
        window.findViewById(R.id.tv_arrangement).performClick();
        // The form counts as ready once its third row is laid out, because the exam has three
        // operations and fillScores writes them by row.
        idleUntil(() -> exam.findViewById(R.id.rv_model_list) != null
                && ((RecyclerView) exam.findViewById(R.id.rv_model_list)).findViewHolderForAdapterPosition(2) != null);
    }

    private static void fillScores(ExamActivity exam, String... scores) {
        RecyclerView models = exam.findViewById(R.id.rv_model_list);
        // The i-th string goes to row i, that is operation i + 1. Every row also gets the same
        // comment, so only the scores vary between tests.
        for (int i = 0; i < scores.length; i++) {
            View row = row(models, i);
            ((TextView) row.findViewById(R.id.et_model_score)).setText(scores[i]);
            ((TextView) row.findViewById(R.id.et_model_describe)).setText("完成良好");
        }
    }

    private static void saveReservation(int inDays) {
        // LocalDate.toString gives yyyy-MM-dd, which is joined with 16:00:00 and 17:40:00 so the
        // reservation list shows the slot as 16:00-17:40.
        String day = LocalDate.now().plusDays(inDays).toString();
        NewCoursePost post = new NewCoursePost().setClassId(2).setCourseNo("C003").setProjectId(4)
                .setClassroomNo("B201").setStartTime(day + " 16:00:00").setEndTime(day + " 17:40:00").setStuNumber("28");
        // A one-element array lets the lambda hand out the result; the wait then holds until the
        // subscription has delivered it.
        Result[] saved = new Result[1];
        new ApiRepository().addNewCourse(post).subscribe(result -> saved[0] = result);
        idleUntil(() -> saved[0] != null);
        // The test demands code 0, so a failed save stops here instead of at a later row count.
        assertEquals(0, saved[0].getCode());
    }

    private static void assertScoreDialog(String name, String grade, String score) {
        // The dialog is reached through the root view of its OK button.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).getRootView();
        assertEquals(name, text(dialog, R.id.tv_stu_name));
        assertEquals(grade, text(dialog, R.id.tv_course_grade));
        TextView scoreView = dialog.findViewById(R.id.tv_score);
        assertEquals("考试成绩: " + score + " 分", scoreView.getText().toString());
        Spanned styled = (Spanned) scoreView.getText();
        // Takes the first foreground span. Its covered text must be exactly the score, so only the
        // number is coloured, not the label or the unit.
        ForegroundColorSpan red = styled.getSpans(0, styled.length(), ForegroundColorSpan.class)[0];
        assertEquals(score, styled.subSequence(styled.getSpanStart(red), styled.getSpanEnd(red)).toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        // OK must dismiss the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The view of the score page under this tag, once its list holds count rows. */
    private static View page(ScoreActivity score, String tag, int listId, int count) {
        idleUntil(() -> {
            // The lookup is repeated on every poll because the fragment may not exist yet or may
            // be replaced between polls.
            Fragment fragment = score.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.getView() != null && fragment.getView().isShown()
                    && itemCount(fragment.getView().findViewById(listId)) == count;
        });
        // Looked up again after the wait, when it is known to be non-null.
        return score.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static PopupWindow popup() {
        // This is the latest popup in the whole app, so callers must read it right after the click
        // that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The grid cell at this weekday (1 = Monday) and slot (1-based), by where it is laid out. */
    private static View cellAt(ViewGroup grid, ViewGroup slots, int day, int slot) {
        // Seven equal columns, Monday first, with the row height taken from the first slot view.
        // For example, with a 700 px grid and 150 px slots, a cell at left 100 and top 150 gives
        // 100 / 100 = 1 and 150 / 150 = 1, which is Tuesday, slot 2.
        int column = grid.getWidth() / 7;
        int height = slots.getChildAt(0).getHeight();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Zero sizes before layout make every cell a non-match, so null comes back; the
            // short-circuit also avoids dividing by a zero column.
            if (column > 0 && height > 0 && cell.getLeft() / column == day - 1 && cell.getTop() / height == slot - 1) {
                return cell;
            }
        }
        // null when no cell is there, which the timetable wait treats as not ready and an empty
        // slot never reaches.
        return null;
    }

    private static List<String> tabTitles(TabStripView bar) {
        List<String> titles = new ArrayList<>();
        for (View tab : bar.getTabViewList()) {
            titles.add(text(tab, R.id.tab_title));
        }
        return titles;
    }

    private static int itemCount(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so waits can poll before the list is
        // wired.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the holder exists, so a position past the adapter's count never satisfies
        // the wait.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The reservation row with this course and time. */
    private static View row(RecyclerView list, String course, String time) {
        // Walks the rows in order and returns the first one where both texts are equal, or null
        // when none match.
        for (int i = 0; i < itemCount(list); i++) {
            View row = row(list, i);
            if (text(row, R.id.tv_course_name).equals(course) && text(row, R.id.tv_course_slot_time).equals(time)) {
                return row;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // the id is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int colour(int id) {
        // Resolves the resource to the same ARGB int that getCurrentTextColor returns, so the two
        // compare directly.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    private static String operationScores(JsonObject saved) {
        List<Integer> values = new ArrayList<>();
        // Keeps the order of the stored operations array.
        saved.getAsJsonArray("operations").forEach(op -> values.add(op.getAsJsonObject().get("score").getAsInt()));
        // The List toString output [18, 40, 25] becomes [18,40,25] once the spaces are removed.
        return values.toString().replace(" ", "");
    }

}
