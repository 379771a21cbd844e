/*
 * Robolectric tests that drive the homework index, the question paper, the homework progress
 * pages, the study materials list and the two video players against the test server that AppTest
 * provides. Private helpers open a page and wait until its SwipeRefreshLayout stops refreshing.
 * Others lay a RecyclerView out at a fixed size so its rows have view holders, or find the
 * question fragment that is currently visible. heat reads a study item's like count straight from
 * the server over HTTP with the logged-in token, so a test can read the count before an action and
 * then wait until it has grown by exactly one. Most tests log in first because the pages and the
 * heat query both need that token.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.ui.homework.HomeworkActivity;
import com.jalsaza.smartcampus.ui.homework.details.HomeworkDetailsFragment;
import com.jalsaza.smartcampus.ui.homework.index.HomeworkIndexActivity;
import com.jalsaza.smartcampus.ui.homework.questions.HomeworkQuestionsActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;
import com.jalsaza.smartcampus.ui.material.MaterialActivity;
import com.jalsaza.smartcampus.ui.material.video.FullScreenIjkVideoView;
import com.jalsaza.smartcampus.ui.material.video.VideoMaterialActivity;
import com.jalsaza.smartcampus.ui.material.video.VideoPiPActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31–35: homework index and questions, homework progress, study materials, video. */
public class HomeworkJobsTest extends AppTest {

    /**
     * Opaque white in ARGB form. The letter of a chosen answer is drawn in this colour, so
     * comparing a letter's text colour with it tells a selected answer from an unselected one.
     */
    private static final int WHITE = 0xFFFFFFFF;

    /** Opens a page by Intent, as a host would, once its first load is done. */
    private static <A extends Activity> A open(Intent intent, Class<A> type, int refreshId) {
        // setClass changes the given intent and returns that same object, so any extras the caller
        // already put on it go with the launch, just as when another page starts this one.
        A activity = launch(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        // The first load counts as done when the spinner with id refreshId stops refreshing, so
        // this waits on the page's own state and not on a fixed time. The id differs by page: the
        // question pages use srl_refresh, while the materials page uses srf_refresh.
        idleUntil(() -> !((SwipeRefreshLayout) activity.findViewById(refreshId)).isRefreshing());
        return activity;
    }

    /** Lays the list out so its rows exist. */
    private static RecyclerView list(View list) {
        // RecyclerView only creates view holders during layout. Measuring it at exactly 1080 by
        // 1920 and laying it out from the origin gives it a phone-sized area, so rows that fit
        // there get holders. A row beyond that height has no holder, and row would then throw a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (RecyclerView) list;
    }

    /**
     * Lays the list out again on every call, so a row reflects any rebinding since the last call,
     * such as after an answer is selected, and then returns that row's item view.
     */
    private static View row(View list, int position) {
        return list(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the TextView with this id inside the row at this adapter position.
     */
    private static String rowText(View list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The question page on show (the others are hidden). */
    private static View shown(FragmentActivity activity) {
        // Runs pending main-looper work first, so fragment transactions posted by a page turn or
        // an index jump have been applied before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first visible fragment in the manager's order. The hidden question pages are
        // skipped because isVisible is false for them.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        // Fails the test outright instead of returning null, so a missing page shows up here and
        // not as a later NullPointerException.
        throw new AssertionError("no question shown");
    }

    /**
     * Text of the question on the page that is shown now. Tests compare it to tell which question
     * the paper has moved to.
     */
    private static String question(FragmentActivity activity) {
        return ((TextView) shown(activity).findViewById(R.id.tv_question_context)).getText().toString();
    }

    private static HomeworkQuestionsActivity openPaper(long paperId) {
        // Logs in as the student first, because loading the paper needs the token, and the later
        // opens in the same test reuse that login.
        loginAs("stu01", "stu123");
        // The paper id goes in as a long extra, which is the type the index page's click is
        // checked to send.
        return open(new Intent().putExtra("paperId", paperId), HomeworkQuestionsActivity.class, R.id.srl_refresh);
    }

    /** The heat (likes) that the server now holds for this study item. */
    private static int heat(long id) {
        try {
            // Queries the server directly and bypasses the app, so the count is what the server
            // stored and not what any screen shows.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "app/studydata").openConnection();
            // Sends the token that App holds after loginAs, the same header the app itself uses
            // for this request.
            connection.setRequestProperty("token", App.getInstance().getToken());
            try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // Parses the body as a JSON object and walks its studyDataFile array, looking for
                // the item whose id matches.
                for (JsonElement item : new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("studyDataFile")) {
                    if (item.getAsJsonObject().get("id").getAsLong() == id) {
                        return item.getAsJsonObject().get("heat").getAsInt();
                    }
                }
            }
        } catch (IOException e) {
            // Wrapped as unchecked so heat can be called inside idleUntil lambdas, which cannot
            // throw checked exceptions.
            throw new UncheckedIOException(e);
        }
        // Reached only when the list holds no item with this id. It fails the test and does not
        // return a default count.
        throw new AssertionError("no study item " + id);
    }

    private static MaterialActivity openMaterials() {
        // Logs in as the student. Tab 1 of the bottom bar is the study tab.
        MainActivity main = loginAs("stu01", "stu123");
        ((TabStripView) main.findViewById(R.id.tsv_navigate_bar)).getTabViewList().get(1).performClick();
        idleUntil(() -> true);
        // Position 3 of the study grid is the entry that starts MaterialActivity, as MainJobsTest
        // also checks.
        row(main.findViewById(R.id.rv_study_list), 3).performClick();
        // follow takes the activity that the click started, so the checks run on the real
        // materials page.
        MaterialActivity materials = follow(MaterialActivity.class);
        // The materials page uses srf_refresh, not srl_refresh, which is why open is not used
        // here.
        idleUntil(() -> !((SwipeRefreshLayout) materials.findViewById(R.id.srf_refresh)).isRefreshing());
        return materials;
    }

    @Test
    public void homeworkIndexShowsTheWeekAndOpensAPaper() {
        loginAs("stu01", "stu123");
        HomeworkIndexActivity index = open(new Intent(), HomeworkIndexActivity.class, R.id.srl_refresh);
        assertEquals("作业", text(index, R.id.tv_page_title));
        assertEquals("本周", text(index, R.id.tv_homework_week));
        // Only the shape of the date range is checked, because the range depends on the current
        // week.
        assertTrue(text(index, R.id.tv_homework_date).matches("\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d"));
        View rows = index.findViewById(R.id.rv_homework_index_list);
        // The seeded server data gives two homework rows for the week.
        assertEquals(2, list(rows).getAdapter().getItemCount());
        assertEquals("周一", rowText(rows, 0, R.id.tv_day_of_week));
        assertEquals("Java基础练习", rowText(rows, 0, R.id.tv_homework_name));
        assertEquals("数据库实训报告", rowText(rows, 1, R.id.tv_homework_name));
        // The second row hides its link, so the first row is the only way into a paper here.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_goto_homework).getVisibility());

        row(rows, 0).findViewById(R.id.tv_goto_homework).performClick();
        // Row 0 carries paper id 1. The default of 0 only applies when the extra is missing, which
        // would fail the check.
        assertEquals(1L, nextStarted(HomeworkQuestionsActivity.class).getLongExtra("paperId", 0));
    }

    @Test
    public void questionsShowEachKindAndTurnPages() {
        HomeworkQuestionsActivity questions = openPaper(1);
        assertTrue(text(questions, R.id.tv_homework_date).endsWith("作业"));
        assertEquals("Java中用于定义类的关键字是？", question(questions));

        // Takes the letter view of the second answer row. The click goes to its parent, the row's
        // clickable container, not to the letter view.
        TextView choiceB = row(shown(questions).findViewById(R.id.rv_question_answer_list), 1).findViewById(R.id.tv_answer_choice);
        assertEquals("B", choiceB.getText().toString());
        ((View) choiceB.getParent()).performClick();
        // Looked up again after the click, because the rebind can replace the row's views.
        choiceB = row(shown(questions).findViewById(R.id.rv_question_answer_list), 1).findViewById(R.id.tv_answer_choice);
        assertEquals(WHITE, choiceB.getCurrentTextColor());

        click(questions, R.id.tv_next_question);
        assertEquals("以下哪些是Java的基本数据类型？", question(questions));
        choiceB = row(shown(questions).findViewById(R.id.rv_question_answer_list), 1).findViewById(R.id.tv_answer_choice);
        // The second question starts with no answer chosen, so a selection does not carry over
        // between pages.
        assertNotEquals(WHITE, choiceB.getCurrentTextColor());
        click(questions, R.id.tv_next_question);
        assertEquals("Java程序的入口方法是____。", question(questions));
        click(questions, R.id.tv_next_question);
        assertEquals("简述面向对象的三大特征。", question(questions));
        // Going next on the last question stays on it, and going back from there returns to the
        // one before.
        click(questions, R.id.tv_next_question);
        assertEquals("简述面向对象的三大特征。", question(questions));
        click(questions, R.id.tv_last_question);
        assertEquals("Java程序的入口方法是____。", question(questions));
    }

    @Test
    public void indexJumpsThenSubmitAndBackLeave() {
        HomeworkQuestionsActivity questions = openPaper(1);
        // Opening the index shows the submit button on the page.
        click(questions, R.id.iv_questions_index);
        assertEquals(View.VISIBLE, questions.findViewById(R.id.tv_confirm).getVisibility());
        // Row 0 of the essay index jumps straight to the essay question, and next stays visible
        // even on that last question.
        row(shown(questions).findViewById(R.id.rv_essay_question_index_list), 0).performClick();
        assertEquals("简述面向对象的三大特征。", question(questions));
        assertEquals(View.VISIBLE, questions.findViewById(R.id.tv_next_question).getVisibility());
        click(questions, R.id.tv_last_question);
        assertEquals("Java程序的入口方法是____。", question(questions));
        click(questions, R.id.iv_questions_index);
        // The fill-in-the-blank index jumps the same way, and going back from it reaches the
        // multiple-choice question.
        row(shown(questions).findViewById(R.id.rv_fill_in_the_blanks_question_index_list), 0).performClick();
        assertEquals("Java程序的入口方法是____。", question(questions));
        click(questions, R.id.tv_last_question);
        assertEquals("以下哪些是Java的基本数据类型？", question(questions));

        click(questions, R.id.iv_questions_index);
        // Submitting shows a success dialog, and only confirming that dialog finishes the page.
        click(questions, R.id.tv_confirm);
        assertEquals("提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(questions.isFinishing());

        // Paper 2 is opened without logging in again, so it reuses the token from the earlier
        // openPaper.
        HomeworkQuestionsActivity back = open(new Intent().putExtra("paperId", 2L), HomeworkQuestionsActivity.class, R.id.srl_refresh);
        assertEquals("IPv4地址的长度是多少位？", question(back));
        // Back leaves at once, with no confirm dialog.
        back.onBackPressed();
        assertTrue(back.isFinishing());
        HomeworkQuestionsActivity ret = open(new Intent().putExtra("paperId", 2L), HomeworkQuestionsActivity.class, R.id.srl_refresh);
        // The return icon finishes the page even while the question index is open.
        click(ret, R.id.iv_questions_index);
        click(ret, R.id.iv_page_return);
        assertTrue(ret.isFinishing());
    }

    @Test
    public void homeworkProgressAndDetailsPagesShow() {
        // Launched with no login. Everything checked here is fixed page text, not server data.
        HomeworkActivity homework = launch(HomeworkActivity.class, new Intent());
        assertEquals("课业进度", text(homework, R.id.tv_page_title));
        assertEquals("布置作业", text(homework, R.id.tv_add_new_homework));
        // commitNow applies the swap at once, so the details views and the changed title can be
        // read straight away.
        homework.getSupportFragmentManager().beginTransaction()
                .replace(R.id.lay_fragment, new HomeworkDetailsFragment()).commitNow();
        assertEquals("课业进度详情", text(homework, R.id.tv_page_title));
        assertEquals("《护士资格考试儿科护理考点》", text(homework, R.id.tv_homework_name));
        // The progress, the planned date and the remaining days are fixed values on the details
        // page.
        assertEquals("40", text(homework, R.id.tv_homework_progress_percent));
        assertEquals("预定完成时间 2018-11-26 星期一", text(homework, R.id.tv_planned_complete_time));
        assertEquals("余3天", text(homework, R.id.tv_remaining_time));

        // A fresh instance checks that the return icon finishes the progress page.
        HomeworkActivity progress = launch(HomeworkActivity.class, new Intent());
        click(progress, R.id.iv_page_return);
        assertTrue(progress.isFinishing());
    }

    @Test
    public void materialsShowByTabAndReadingTapCountsALike() {
        MaterialActivity materials = openMaterials();
        assertEquals("学习资料", text(materials, R.id.tv_page_title));
        View reading = materials.findViewById(R.id.rv_reading);
        View videos = materials.findViewById(R.id.rv_video);
        assertEquals(View.VISIBLE, reading.getVisibility());
        assertEquals(View.GONE, videos.getVisibility());
        // The empty image stays hidden while the reading tab has items.
        assertEquals(View.GONE, materials.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(2, list(reading).getAdapter().getItemCount());
        assertEquals("Java基础语法讲义", rowText(reading, 0, R.id.tv_reading_title));

        // The count is read before the tap, so the wait below proves that this tap added exactly
        // one.
        int before = heat(1);
        row(reading, 0).performClick();
        // A reading row only shows a toast, but the tap still records a like on the server.
        assertEquals("此功能尚未开放", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> heat(1) == before + 1);

        ((RadioButton) ((RadioGroup) materials.findViewById(R.id.rg_nav_bar)).getChildAt(1)).setChecked(true);
        // Checking the second radio button swaps the lists: the video list is shown and the
        // reading list is hidden.
        idleUntil(() -> videos.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reading.getVisibility());
        assertEquals("交换机配置演示", rowText(videos, 0, R.id.tv_video_title));
        row(videos, 0).performClick();
        // A video row starts the picture-in-picture player. The extras are the server base URL
        // plus the path, the title and id 3.
        Intent play = nextStarted(VideoPiPActivity.class);
        assertEquals(server.baseUrl() + "video/3.mp4", play.getStringExtra("url"));
        assertEquals("交换机配置演示", play.getStringExtra("title"));
        assertEquals(3L, play.getLongExtra("id", 0));
    }

    @Test
    public void videoPlaysCountsALikeAndGoesToPictureInPicture() {
        loginAs("stu01", "stu123");
        // Baseline like count for item 3, taken before the player opens.
        int before = heat(3);
        VideoPiPActivity video = play(VideoPiPActivity.class, "video/3.mp4", "交换机配置演示", 3);
        // The player view is the first child of the content view, and the VideoView sits inside
        // it.
        FullScreenIjkVideoView player = (FullScreenIjkVideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        VideoView videoView = (VideoView) player.getChildAt(0);
        // Robolectric's shadow records the path handed to the VideoView, which shows the URL extra
        // reached the player.
        assertEquals(server.baseUrl() + "video/3.mp4", shadowOf(videoView).getVideoPath());
        assertEquals("交换机配置演示", text(video, R.id.tv_video_title));
        assertTrue(player.isPlaying());
        idleUntil(() -> heat(3) == before + 1);

        // Back enters picture-in-picture instead of finishing the page.
        video.onBackPressed();
        assertTrue(video.isInPictureInPictureMode());
        assertFalse(video.isFinishing());
        // The mode change is called by hand here to drive the layout switch. In that mode the
        // title view is no longer in the view tree.
        video.onPictureInPictureModeChanged(true, new Configuration());
        assertNull(video.findViewById(R.id.tv_video_title));
        // Control 2 pauses and 1 plays. After the completion listener fires, control 3 starts
        // playback again.
        control(video, 2);
        assertFalse(player.isPlaying());
        control(video, 1);
        assertTrue(player.isPlaying());
        // Fires the completion listener that the shadow recorded, as if the video had ended. A
        // null player is passed.
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        control(video, 3);
        assertTrue(player.isPlaying());
        // Leaving picture-in-picture brings the title view back.
        video.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals("交换机配置演示", text(video, R.id.tv_video_title));
    }

    @Test
    public void videoBelowPictureInPicturePlaysAndBackLeaves() {
        loginAs("stu01", "stu123");
        int before = heat(4);
        VideoMaterialActivity video = play(VideoMaterialActivity.class, "video/4.mp4", "网页布局实例", 4);
        assertEquals("网页布局实例", text(video, R.id.tv_video_title));
        // The play-state button stops playback that began on launch.
        click(video, R.id.iv_play_state);
        FullScreenIjkVideoView player = (FullScreenIjkVideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(player.isPlaying());
        // The like is counted even though the video is paused.
        idleUntil(() -> heat(4) == before + 1);
        // This player has no picture-in-picture mode, so back finishes it.
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    @Test
    public void materialsShowTheEmptyImageWhenATabHasNone() throws Exception {
        // Index 3 is removed before index 2, so removing the first does not shift the second. With
        // these two entries gone, the video tab has nothing to show.
        server.table("studyData").remove(3);
        server.table("studyData").remove(2);
        MaterialActivity materials = openMaterials();
        // The reading tab still has items, so the empty image is hidden until the video tab is
        // chosen.
        assertEquals(View.GONE, materials.findViewById(R.id.iv_empty).getVisibility());
        ((RadioButton) ((RadioGroup) materials.findViewById(R.id.rg_nav_bar)).getChildAt(1)).setChecked(true);
        assertEquals(View.VISIBLE, materials.findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void materialsStopTheSpinnerAfterAnError() throws Exception {
        // Gives the first item's video field an empty object. The test expects this to make the
        // load fail.
        server.table("studyData").get(0).getAsJsonObject().add("video", new JsonObject());
        MaterialActivity failed = openMaterials();
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        // The spinner stops even after the failed load, so the page is not left refreshing.
        assertFalse(((SwipeRefreshLayout) failed.findViewById(R.id.srf_refresh)).isRefreshing());
    }

    /** Opens a player with the extras that the materials page gives. */
    private static <A extends Activity> A play(Class<A> type, String path, String title, long id) {
        // The extras are the same ones the materials page is checked to send: url, title and a
        // long id.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("url", server.baseUrl() + path).putExtra("title", title).putExtra("id", id));
    }

    /** Sends the picture-in-picture action with this control value, as the system does on a tap. */
    private static void control(Activity activity, int value) {
        // Sends the media_control broadcast with control_type set to this value, as a tap on the
        // picture-in-picture action would.
        activity.sendBroadcast(new Intent("media_control").putExtra("control_type", value));
        // Idling the main looper delivers the broadcast to the page's receiver before the test
        // reads the player state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
