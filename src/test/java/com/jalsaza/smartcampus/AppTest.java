/*
 * Base class for the job tests. Before each test it makes sure the server runs, resets it, and
 * sets the smartcampus.baseUrl system property to its address. The helpers act for a user and for
 * Android: idleUntil pumps the main looper while io threads work, and nextStarted waits for a
 * started Intent. launch builds the activity for that Intent, and loginAs chains these from the
 * splash through the login form to MainActivity.
 */
package com.jalsaza.smartcampus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsaza.smartcampus.ui.account.AccountActivity;
import com.jalsaza.smartcampus.ui.main.MainActivity;
import com.jalsaza.smartcampus.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import server.SchoolServer;

/**
 * Base of the job tests: the app runs under Robolectric against the server stand-in
 * (stubs/server), started once and reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static SchoolServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = SchoolServer.start(0);
        }
        // The reset runs before each test, so changes such as stu01's new password do not carry
        // into the next test.
        server.reset();
        System.setProperty("smartcampus.baseUrl", server.baseUrl());
        // ButterKnife 8.8.1 re-enables clicks by a posted Runnable, which Robolectric drops between tests.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with null in place of an instance.
        enabled.set(null, true);
    }

    /**
     * Runs the main looper, its clock 10 ms ahead each round, until cond holds (network work
     * happens on RxJava's io threads); fails after about 2000 rounds.
     */
    public static void idleUntil(BooleanSupplier cond) {
        // 2000 rounds of 10 ms give 20 seconds of looper time. The 5 ms sleeps add at least 10
        // seconds of real time before the test fails.
        for (int round = 0; !cond.getAsBoolean(); round++) {
            if (round == 2000) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever was posted by the step that made cond true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app starts an activity of the given class and returns its Intent. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        // A one-element array, because the lambda can capture only an effectively final local.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next;
            // Drains the queue of started intents; intents for other classes are consumed here and
            // cannot be found later. The result is never null, since idleUntil fails first.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Starts the activity that the app asked for with this Intent, as Android would. */
    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup() runs create, start and resume, and then the looper is idled.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Follows the app's start to the screen that the app opens next. */
    public static <A extends Activity> A follow(Class<A> type) {
        return launch(type, nextStarted(type));
    }

    /** Starts the app from its launcher activity and logs in through the login screen. */
    public static MainActivity loginAs(String account, String password) {
        // There must be no saved token: with one, the splash starts MainActivity and follow times
        // out waiting for AccountActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AccountActivity login = follow(AccountActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        return follow(MainActivity.class);
    }

    /**
     * Sets the text directly, with no key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
