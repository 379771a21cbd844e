/*
 * Drives the account screens end to end under Robolectric, acting as a user would: it sets text
 * into fields and clicks views. Assertions then read toasts, dialogs, visible fragments and the
 * intents the app starts. The private helpers reach views through a fragment or an
 * AccountActivity's fragment manager; AppTest's helpers go through the activity.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;
import com.jalsaza.smartcampus.ui.setting.SettingActivity;
import com.jalsaza.smartcampus.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1-5: start, login, forgotten password, modify password, logout (and logout on code 401).
 */
public class AccountJobsTest extends AppTest {

    /**
     * A fresh splash has no token, so it must ask for page 256 with the login fragment showing.
     * After loginAs saves a token, a second splash must go straight to MainActivity.
     */
    @Test
    public void startOpensLoginWithoutTokenAndMainWithOne() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = nextStarted(AccountActivity.class);
        assertEquals(256, intent.getIntExtra("page", 0));
        AccountActivity account = launch(AccountActivity.class, intent);
        assertTrue(fragment(account, "LoginFragment").isVisible());

        loginAs("stu01", "stu123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(MainActivity.class);
    }

    /**
     * For tea01, the user type must be "1", the same token must be saved on App and on the user,
     * and getMenus(0) must not be empty.
     */
    @Test
    public void loginSavesTokenUserAndMenus() {
        loginAs("tea01", "tea123");
        assertFalse(App.getInstance().getToken().isEmpty());
        assertEquals("1", App.getInstance().getCurrentUser().getUserType());
        assertEquals(App.getInstance().getToken(), App.getInstance().getCurrentUser().getToken());
        assertFalse(App.getInstance().getMenus(0).isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AccountActivity account = follow(AccountActivity.class);
        click(account, R.id.tv_forget_pwd);
        Fragment forget = fragment(account, "ForgetPwdFragment");
        assertTrue(forget.isVisible());

        type(forget, R.id.et_email, "stu01@school.edu");
        click(forget, R.id.tv_request_verification_code);
        // The request runs off the main thread, so the toast is awaited with idleUntil rather than
        // read right after the click.
        idleUntil(() -> "验证码已发送，请注意邮箱".equals(ShadowToast.getTextOfLatestToast()));
        TextView requestCode = forget.getView().findViewById(R.id.tv_request_verification_code);
        assertTrue(requestCode.getText().toString().matches("重新获取\\(\\d+\\)"));
        // Advancing the looper clock 61 seconds must bring the button back to "获取验证码", so the
        // countdown can last no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", requestCode.getText().toString());

        // The code is read back from the server for this address, so the test does not depend on
        // how codes are made.
        type(forget, R.id.et_verification_code, server.lastCode("stu01@school.edu"));
        type(forget, R.id.et_password, "new456");
        forget.getView().findViewById(R.id.tv_confirm).performClick();
        // The spinner is on before the reply, so a second tap sends nothing.
        assertTrue(((SwipeRefreshLayout) forget.getView().findViewById(R.id.srl_refresh)).isRefreshing());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("提交成功！", dialogText(R.id.tv_dialog_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(account, "LoginFragment").isVisible());
        assertFalse(forget.isVisible());

        // The old password must now fail and the new one must work, which shows the reset reached
        // the server.
        login(account, "stu01", "stu123");
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(account, "stu01", "new456");
        nextStarted(MainActivity.class);
    }

    /**
     * Settings must open AccountActivity on page 258 with the modify fragment; confirming the
     * success dialog must finish that activity.
     */
    @Test
    public void modifyPasswordFromSettings() {
        SettingActivity setting = openSetting("stu01", "stu123");
        click(setting, R.id.lay_modify_password);
        Intent intent = nextStarted(AccountActivity.class);
        assertEquals(258, intent.getIntExtra("page", 0));
        AccountActivity account = launch(AccountActivity.class, intent);
        assertTrue(fragment(account, "ModifyPwdFragment").isVisible());

        type(account, R.id.et_old_password, "stu123");
        type(account, R.id.et_new_password, "new456");
        type(account, R.id.et_re_new_password, "new456");
        click(account, R.id.tv_confirm);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("密码修改成功！", dialogText(R.id.tv_dialog_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(account.isFinishing());

        // The splash goes to MainActivity while a token is saved, so the token is cleared first.
        // loginAs returns only once MainActivity starts, so this line checks that the new password
        // works.
        App.getInstance().clearToken();
        loginAs("stu01", "new456");
    }

    @Test
    public void logoutFromSettingsClearsTheSession() {
        SettingActivity setting = openSetting("tea01", "tea123");
        click(setting, R.id.tv_logout);
        // Logout must start login page 256, finish settings, and leave an empty token and no
        // current user.
        assertEquals(256, nextStarted(AccountActivity.class).getIntExtra("page", 0));
        assertTrue(setting.isFinishing());
        assertEquals("", App.getInstance().getToken());
        assertNull(App.getInstance().getCurrentUser());
    }

    @Test
    public void bodyCode401LogsOut() {
        loginAs("stu01", "stu123");
        server.reset(); // the server forgets every token
        // The app still holds its token, so the splash goes to MainActivity. A reply there with
        // code 401 must then open page 256 and empty the token.
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(MainActivity.class);
        assertEquals(256, nextStarted(AccountActivity.class).getIntExtra("page", 0));
        assertEquals("", App.getInstance().getToken());
    }

    @Test
    public void loginAndForgottenPasswordChecks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<AccountActivity> controller =
                Robolectric.buildActivity(AccountActivity.class, nextStarted(AccountActivity.class)).setup();
        AccountActivity account = controller.get();
        // Empty fields are reported at once, before any request; only the wrong password needs the
        // server, hence idleUntil.
        login(account, "", "stu123");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login(account, "stu01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login(account, "stu01", "wrong");
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(account, R.id.tv_forget_pwd);
        Fragment forget = fragment(account, "ForgetPwdFragment");
        // An address without "@" must be refused before any request. Confirm then reports the
        // missing code first and, once a code is typed, the missing new password.
        type(forget, R.id.et_email, "stu01school.edu");
        click(forget, R.id.tv_request_verification_code);
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.tv_confirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_verification_code, "123456");
        click(forget, R.id.tv_confirm);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

        account.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(account, "LoginFragment").isVisible());

        // a countdown still running when the screen goes must not tick on its unbound views
        click(account, R.id.tv_forget_pwd);
        type(forget, R.id.et_email, "stu01@school.edu");
        click(forget, R.id.tv_request_verification_code);
        idleUntil(() -> "验证码已发送，请注意邮箱".equals(ShadowToast.getTextOfLatestToast()));
        // The activity is destroyed while the countdown runs; the test passes if idling past the
        // countdown then throws nothing.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    @Test
    public void modifyPasswordChecks() {
        loginAs("stu01", "stu123");
        AccountActivity account = launch(AccountActivity.class,
                new Intent(App.getInstance(), AccountActivity.class).putExtra("page", 258));
        // Each row gives the old, new and repeated password, then the expected toast; together the
        // rows fix the check order: old, new, repeat, then match.
        String[][] cases = {
                {"", "a1", "a1", "请输入旧密码"},
                {"stu123", "", "a1", "请输入新密码"},
                {"stu123", "a1", "", "请再次输入新密码"},
                {"stu123", "a1", "a2", "输入的新密码不一致"},
        };
        for (String[] c : cases) {
            type(account, R.id.et_old_password, c[0]);
            type(account, R.id.et_new_password, c[1]);
            type(account, R.id.et_re_new_password, c[2]);
            click(account, R.id.tv_confirm);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // The new-password field still holds "a1" from the last row, so setting the repeat to "a1"
        // passes every local check. The request then goes out with a wrong old password.
        type(account, R.id.et_old_password, "wrong");
        type(account, R.id.et_re_new_password, "a1");
        click(account, R.id.tv_confirm);
        idleUntil(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in, opens the me tab and its settings entry. */
    private static SettingActivity openSetting(String account, String password) {
        MainActivity main = loginAs(account, password);
        TabStripView bar = main.findViewById(R.id.tsv_navigate_bar);
        // Clicks every tab titled "我的"; the idle after the loop lets the tab switch finish, so
        // that lay_setting can be found.
        for (View tab : bar.getTabViewList()) {
            if ("我的".equals(((TextView) tab.findViewById(R.id.tab_title)).getText().toString())) {
                tab.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.lay_setting);
        return follow(SettingActivity.class);
    }

    private static void login(AccountActivity account, String name, String password) {
        type(account, R.id.et_account, name);
        type(account, R.id.et_password, password);
        click(account, R.id.tv_login);
    }

    /**
     * Returns null when no fragment has the tag, so callers that dereference the result need that
     * fragment added.
     */
    private static Fragment fragment(AccountActivity account, String tag) {
        return account.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    /**
     * Idling runs the click and whatever it posts to the main looper, but not replies from io
     * threads; those need idleUntil.
     */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads from the most recently shown dialog; it throws if no dialog has been shown or the id
     * is not in it.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
