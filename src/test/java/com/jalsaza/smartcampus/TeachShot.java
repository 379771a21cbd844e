package com.jalsaza.smartcampus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalsaza.smartcampus.ui.exam.ExamActivity;
import com.jalsaza.smartcampus.ui.teaching.TeachingActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// temporary: screenshots of the teach screens (deleted after use)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeachShot extends AppTest {
    @Test
    public void shots() throws Exception {
        loginAs("tea01", "tea123");
        for (int page = 0; page < 5; page++) {
            Activity a = launch(TeachingActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeachingActivity.class).putExtra("initPage", page));
            long end = System.currentTimeMillis() + 1500;
            idleUntil(() -> System.currentTimeMillis() > end);
            shot(a, "/tmp/teach-shot-" + page + ".png");
        }
        Activity e = launch(ExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class).putExtra("examScheduleId", 2L));
        long end = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > end);
        shot(e, "/tmp/teach-shot-exam.png");
    }

    private static void shot(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
