/*
 * Starts the manifest's launcher activity under Robolectric, follows every screen it opens, and
 * logs in when the login property holds account:password. It then prints the visible views and
 * saves a PNG of them. Native graphics mode makes draw produce real pixels for the file.
 */
package com.jalsaza.smartcampus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not a test: surefire's default includes skip it). Starts the server stand-in,
 * launches the manifest's launcher activity, follows the screens it opens, optionally logs in,
 * prints the visible screen (view ids and texts) and writes a PNG of it.
 *   mvn -q test -Dtest=RunActivity [-Dlogin=stu01:stu123] [-Dshot=target/screen.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunActivity extends AppTest {
    @Test
    public void run() throws Exception {
        System.out.println("server stand-in at " + server.baseUrl());
        // setup() takes the launcher through create, start and resume before settle follows its
        // screens.
        Activity screen = Robolectric.buildActivity(Class.forName(launcher()).asSubclass(Activity.class)).setup().get();
        screen = settle(screen);
        String login = System.getProperty("login", "");
        // The value is split at its first colon, so a password may itself contain colons; without
        // a colon no login is tried.
        if (login.contains(":")) {
            type(screen, R.id.et_account, login.substring(0, login.indexOf(':')));
            type(screen, R.id.et_password, login.substring(login.indexOf(':') + 1));
            click(screen, R.id.tv_login);
            screen = settle(screen);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        dump(root, "");
        // The bitmap takes the decor view's laid-out size; at xhdpi the 360 dp width gives 720
        // pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File shot = new File(System.getProperty("shot", "target/screen.png")).getAbsoluteFile();
        // The parent directory is created so a path under a new folder can be written.
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + shot);
    }

    /** The activity that the manifest's MAIN/LAUNCHER filter names. */
    private static String launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN with LAUNCHER in this package is used; with none,
        // get(0) throws.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
    }

    /** Lets about 2 s pass (the splash's timer, a login); follows each screen that opens meanwhile. */
    private static Activity settle(Activity screen) throws Exception {
        // 200 rounds of 10 ms give 2 s of looper time. Each new screen resets round, so the wait
        // restarts, and the real sleep gives work on other threads time to answer.
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                round = 0;
            }
            Thread.sleep(10);
        }
        return screen;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // App resource ids carry 0x7f in their top byte. Other ids print without a name, and only
        // app ids are looked up.
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Views with neither an id nor text are not printed, but their children still are.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
