package com.jalsaza.smartcampus;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class TmpOrderPngTest extends AppTest {
    @Test
    public void png() throws Exception {
        loginAs("tea01", "tea123");
        OrderCourseActivity order = launch(OrderCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderCourseActivity.class));
        idleUntil(() -> !((SwipeRefreshLayout) order.findViewById(R.id.srl_refresh)).isRefreshing());
        save(order.getWindow().getDecorView(), "/tmp/order-form.png");
        click(order, R.id.lay_selectable_course_time);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        save(d.getWindow().getDecorView(), "/tmp/order-picker.png");
    }

    static void save(View v, String path) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
