/*
 * Robolectric tests that drive the course-ordering form through its wheel pickers, its asset page
 * and its popups, checking the texts, toasts and dialogs each step produces. Each test logs in,
 * opens the form, lets its first load finish through form(), then sets fields with choose(). The
 * picks depend on one another: class comes before course, course before project, and date before
 * classroom. The helpers read Robolectric's latest dialog, popup and toast, which are shared, so
 * each helper must run right after the step that opened its window and before anything opens
 * another.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;
import com.jalsaza.smartcampus.ui.teaching.TeachingActivity;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 29–30: order a course, pick its assets. */
@Config(qualifiers = "w400dp-h1200dp")
public class OrderingJobsTest extends AppTest {

    @Test
    public void teacherOrdersACourseAndTheListShowsIt() {
        loginAs("tea01", "tea123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeachingActivity.class);
        TeachingActivity teaching = launch(TeachingActivity.class, intent.putExtra("initPage", 1));
        RecyclerView list = teaching.findViewById(R.id.rv_order_course_list);
        // The count is taken only once the list has rows, so before holds the loaded total and not
        // the empty state seen while data is still arriving.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        click(teaching, R.id.tv_add_new_course);
        OrderCourseActivity order = form(follow(OrderCourseActivity.class));

        assertEquals("预约课程", text(order, R.id.tv_page_title));
        assertTrue(order.findViewById(R.id.lay_selectable_project).isShown());
        assertTrue(order.findViewById(R.id.lay_selectable_asset).isShown());
        // A teacher's form hides the student-number and teacher rows that the student test finds
        // shown.
        assertFalse(order.findViewById(R.id.lay_selectable_student_num).isShown());
        assertFalse(order.findViewById(R.id.lay_selectable_teacher).isShown());
        fillForm(order);
        assertEquals("软件技术1班", text(order, R.id.tv_class_name));
        assertEquals("Java程序设计", text(order, R.id.tv_course_name));
        // Index 0 of the date wheel is tomorrow. getDayOfWeek numbers Monday 1 to Sunday 7, so the
        // value minus one indexes the seven day labels. If tomorrow is a Wednesday, 3 - 1 = 2
        // picks 三 and the expected text is 周三.
        assertEquals("周" + "一二三四五六日".charAt(LocalDate.now().plusDays(1).getDayOfWeek().getValue() - 1),
                text(order, R.id.tv_course_data));
        // This slot comes from wheel index 3 in fillForm.
        assertEquals("16:00-17:40", text(order, R.id.tv_course_time));
        assertEquals("软件实训室A101", text(order, R.id.tv_classroom));
        assertEquals("学生信息管理系统", text(order, R.id.tv_project_name));

        click(order, R.id.tv_confirm);
        assertEquals("预约成功", confirmDialog());
        // Tapping the dialog's confirm finishes the form, and the list behind it then reloads.
        assertTrue(order.isFinishing());
        // The wait targets exactly one row more than the count taken before ordering.
        idleUntil(() -> list.getAdapter().getItemCount() == before + 1);
        boolean shown = false;
        // Every row is scanned because the test does not rely on where the new course lands; |=
        // keeps shown true once any row matches all three fields.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            shown |= text(row, R.id.tv_course_name).equals("Java程序设计")
                    && text(row, R.id.tv_course_slot_time).equals("16:00-17:40")
                    && text(row, R.id.tv_course_address).equals("软件实训室A101");
        }
        assertTrue(shown);
    }

    @Test
    public void assetsArePickedByTypeAndQuantity() {
        loginAs("tea01", "tea123");
        OrderCourseActivity order = openForm();
        View assets = assetPage(order);
        assertEquals("选择资产", text(order, R.id.tv_page_title));
        RecyclerView types = assets.findViewById(R.id.rv_asset_type_list);
        RecyclerView list = assets.findViewById(R.id.rv_asset_list);
        // Before any type is tapped the asset list already holds two assets, so a first type's
        // assets load with the page.
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("台式计算机", text(row(list, 0), R.id.tv_asset_name));
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping type row 1 reloads the asset list for that type asynchronously, hence the wait
        // on the first row's name.
        row(types, 1).performClick();
        idleUntil(() -> "交换机".equals(text(row(list, 0), R.id.tv_asset_name)));
        assertEquals("资产编号：ZC-RT-004", text(row(list, 1), R.id.tv_asset_no));
        // Quantity 2 is accepted, so the window closes; the returned view still holds the asset's
        // name for the check below.
        View window = quantity(list, 0, "2");
        assertEquals("交换机", text(window, R.id.tv_asset_name));
        assertFalse(latestPopup().isShowing());

        // tap idles the looper after clicking, so the selected-asset popup is the latest popup
        // when the next line reads it.
        tap(assets, R.id.tv_selected_asset);
        RecyclerView selected = latestPopup().getContentView().findViewById(R.id.rv_selected_asset_list);
        assertEquals("交换机", text(row(selected, 0), R.id.tv_asset_name));
        assertEquals("2", text(row(selected, 0), R.id.tv_asset_num));
        latestPopup().dismiss();

        // Confirming the asset page returns to the form, whose title switches back and whose asset
        // row now reports a selection.
        tap(assets, R.id.tv_confirm);
        assertEquals("预约课程", text(order, R.id.tv_page_title));
        assertEquals("已选择", text(order, R.id.tv_is_selected));
    }

    @Test
    public void assetQuantityMustBeAboveZeroAndClearEmptiesTheSelection() {
        loginAs("tea01", "tea123");
        OrderCourseActivity order = openForm();
        View assets = assetPage(order);
        RecyclerView list = assets.findViewById(R.id.rv_asset_list);
        // An empty field and zero are refused with the same toast. The quantity window stays open,
        // so it is dismissed here before the next value is tried.
        for (String refused : new String[]{"", "0"}) {
            quantity(list, 0, refused);
            assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
            assertTrue(latestPopup().isShowing());
            latestPopup().dismiss();
        }
        // A valid quantity on row 1 gives the selection exactly one entry, which clear then
        // empties.
        quantity(list, 1, "1");
        tap(assets, R.id.tv_selected_asset);
        View window = latestPopup().getContentView();
        RecyclerView selected = window.findViewById(R.id.rv_selected_asset_list);
        assertEquals(1, selected.getAdapter().getItemCount());
        window.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, selected.getAdapter().getItemCount());
        latestPopup().dismiss();

        tap(assets, R.id.tv_confirm);
        // With the selection cleared, confirming marks the asset row as not selected.
        assertEquals("未选择", text(order, R.id.tv_is_selected));
    }

    @Test
    public void studentFormChecksEachFieldInOrderThenSavesForReview() {
        loginAs("stu01", "stu123");
        OrderCourseActivity order = openForm();
        // Logged in as a student, the two rows hidden from the teacher are shown.
        assertTrue(order.findViewById(R.id.lay_selectable_student_num).isShown());
        assertTrue(order.findViewById(R.id.lay_selectable_teacher).isShown());
        // pickers that depend on another field
        click(order, R.id.lay_selectable_course);
        // The course picker refuses to open until a class is chosen, the project picker until a
        // course is, and the classroom picker until a date is.
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        click(order, R.id.lay_selectable_project);
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast());
        click(order, R.id.lay_selectable_classroom);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        int[] rows = {R.id.lay_selectable_class, R.id.lay_selectable_course, R.id.lay_selectable_course_data,
                R.id.lay_selectable_course_time, R.id.lay_selectable_classroom, R.id.lay_selectable_project};
        int[] picks = {0, 0, 0, 3, 0, 0};
        String[] messages = {"请选择班级", "请选择课程", "请选择日期", "请选择时间段", "请选择实训室", "请选择实训项目"};
        // Each submit must name the first empty field, and then that field is filled, which proves
        // the form checks fields in the array order. picks[3] = 3 selects the same slot fillForm
        // uses.
        for (int i = 0; i < rows.length; i++) {
            submitExpecting(order, messages[i]);
            choose(order, rows[i], picks[i]);
        }
        // The student number is checked after the project: empty and 0 give the same message, 30
        // passes, and the teacher check comes next.
        submitExpecting(order, "请选择学生数量");
        type(order, R.id.et_student_num, "0");
        submitExpecting(order, "请选择学生数量");
        type(order, R.id.et_student_num, "30");
        submitExpecting(order, "请选择教师");
        choose(order, R.id.lay_selectable_teacher, 0);

        click(order, R.id.tv_confirm);
        // A student's order ends with a different message than a teacher's, saying it awaits
        // review.
        assertEquals("预约成功，正在审核中", confirmDialog());
        assertTrue(order.isFinishing());
    }

    @Test
    public void anotherClassCourseDateOrSlotDropsTheChoicesThatRestOnIt() {
        loginAs("tea01", "tea123");
        OrderCourseActivity order = openForm();
        fillForm(order);
        // After a full form, choosing another course clears the project, so submit stops at the
        // project again.
        choose(order, R.id.lay_selectable_course, 1);
        submitExpecting(order, "请选择实训项目");
        choose(order, R.id.lay_selectable_project, 0);
        // Another class clears the course; re-picking course and project restores them.
        choose(order, R.id.lay_selectable_class, 1);
        submitExpecting(order, "请选择课程");
        choose(order, R.id.lay_selectable_course, 0);
        choose(order, R.id.lay_selectable_project, 0);
        // Another date clears the classroom, and so does another time slot below; slot index 2
        // differs from the 3 set by fillForm.
        choose(order, R.id.lay_selectable_course_data, 1);
        submitExpecting(order, "请选择实训室");
        choose(order, R.id.lay_selectable_classroom, 0);
        choose(order, R.id.lay_selectable_course_time, 2);
        submitExpecting(order, "请选择实训室");
    }

    @Test
    public void anExpiredSessionOnTheFormLogsOut() {
        loginAs("tea01", "tea123");
        OrderCourseActivity order = openForm();
        choose(order, R.id.lay_selectable_class, 0);
        // The token is replaced after the class pick, so the course picker's load is the request
        // made with it. That answer sends the app to the account screen and finishes the form.
        App.getInstance().saveToken("expired");
        click(order, R.id.lay_selectable_course);
        nextStarted(AccountActivity.class);
        assertTrue(order.isFinishing());
    }

    // helpers

    /** The order form as the reservations list opens it (no extras), once its data is loaded. */
    private static OrderCourseActivity openForm() {
        return form(launch(OrderCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderCourseActivity.class)));
    }

    private static OrderCourseActivity form(OrderCourseActivity order) {
        // The form's refresh spinner stopping marks its first load as done, so pickers are tapped
        // only after that.
        idleUntil(() -> !((SwipeRefreshLayout) order.findViewById(R.id.srl_refresh)).isRefreshing());
        return order;
    }

    private static void fillForm(OrderCourseActivity order) {
        // The order follows the form's dependencies, where each later row needs an earlier one
        // set, as the student test's refusals show.
        choose(order, R.id.lay_selectable_class, 0);
        choose(order, R.id.lay_selectable_course, 0);
        choose(order, R.id.lay_selectable_course_data, 0);
        choose(order, R.id.lay_selectable_course_time, 3);
        choose(order, R.id.lay_selectable_classroom, 0);
        choose(order, R.id.lay_selectable_project, 0);
    }

    /** Taps a form row, turns its picker's wheel to the item at index and confirms. */
    private static void choose(OrderCourseActivity order, int row, int index) {
        click(order, row);
        // The newest dialog may still be an earlier, closed one, so the wait is for a showing
        // AlertDialog, which is how the picker opens.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel is found by type, walking the dialog's decor view.
        WheelView wheel = find(picker.getWindow().getDecorView(), WheelView.class);
        // Index 0 needs no drag, since the wheel is confirmed at the item it opens on.
        if (index > 0) {
            // The drag runs upward from item index+1 to item 1, a distance of index item heights.
            // For index 2 and height h it goes from 3h to h, moving the wheel two items.
            float from = (index + 1) * wheel.getItemHeight();
            float to = wheel.getItemHeight();
            long start = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10, from, 0));
            // Both moves and the up event end at the same point, half a second and a second after
            // the down, so the release carries no further movement.
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_MOVE, 10, to, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_MOVE, 10, to, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, 10, to, 0));
            // One second of looper time lets the wheel settle on its item before the confirm.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Confirming and then idling applies the choice to the form before the caller's next step.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submitExpecting(OrderCourseActivity order, String message) {
        click(order, R.id.tv_confirm);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the form's success dialog, returns its message and taps 确定. */
    private static String confirmDialog() {
        // The wait requires a dialog that holds a message view, which passes over picker
        // AlertDialogs that may still be the latest.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // The idle lets the confirm tap finish the form before the caller checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Opens the asset page from the form's asset row, once its types and first assets are loaded. */
    private static View assetPage(OrderCourseActivity order) {
        click(order, R.id.lay_selectable_asset);
        // The asset page is a fragment inside the form, so its views are found from the fragment's
        // root, while the page title stays on the activity.
        View page = order.getSupportFragmentManager().findFragmentByTag("AssetFragment").getView();
        RecyclerView list = page.findViewById(R.id.rv_asset_list);
        idleUntil(() -> list.getAdapter() != null
                && !((SwipeRefreshLayout) page.findViewById(R.id.srl_refresh)).isRefreshing());
        return page;
    }

    /** Taps the asset at this row and confirms the quantity window with the text; returns the window. */
    private static View quantity(RecyclerView list, int position, String number) {
        // The row tap opens the quantity window, which is then the latest popup.
        row(list, position).performClick();
        View window = latestPopup().getContentView();
        ((TextView) window.findViewById(R.id.et_asset_num)).setText(number);
        window.findViewById(R.id.tv_confirm).performClick();
        // After idling, a refused quantity has shown its toast and an accepted one has closed the
        // window.
        shadowOf(Looper.getMainLooper()).idle();
        return window;
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 1920 pixels so its view holders exist. A
        // position that does not fit in that height has no holder, and the itemView access throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // The search is depth first, parents before children, and the root itself counts; null
        // comes back when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
