// Stand-in for com.contrarywind.view.WheelView, the wheel of an outside picker library that no
// registry serves. It is the view that the app's present com.contrarywind classes drive
// (GestureListener, InertiaTask, ScrollTask, MessageHandler, WheelAdapter, PickerViewData).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.GestureListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.model.PickerViewData;
import com.contrarywind.scroll.InertiaTask;
import com.contrarywind.scroll.MessageHandler;
import com.contrarywind.scroll.ScrollTask;

import java.util.TimerTask;

/**
 * A vertical wheel of items. The item in the middle band is the current one; a drag or a fling
 * turns the wheel, a tap brings the tapped item to the middle, and once the wheel has settled on
 * an item it reports that item's index.
 */
public class WheelView extends View {

    /**
     * What started a settling scroll: a tap on an item, the end of a fling, or the end of a drag.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /** Items shown at once; odd, so that one item sits in the middle. */
    private static final int VISIBLE_ITEMS = 5;

    private final Handler handler = new MessageHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;

    /** The running scroll or inertia task's next step, posted to the handler; null when none runs. */
    private Runnable future;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /** Distance scrolled from the initial item, in pixels; positive means later items. */
    private float totalScrollY;
    private int initPosition;
    /** Whole items between the middle and the last tapped item, for a CLICK scroll. */
    private int clickedSteps;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        itemHeight = textSize * 2;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Sets the items to show and puts the first one in the middle. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // initPosition is always reset to 0 and the stub has no setCurrentItem, so the wheel
        // always opens on the first item, unlike the library's WheelView, where setCurrentItem
        // chooses the opening item.
        initPosition = 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /** Sets who hears the index of the item the wheel settles on. */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The index of the item nearest the middle now. */
    public int getCurrentItem() {
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(index, getItemsCount() - 1));
    }

    /** Number of items, 0 before an adapter is set. */
    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Height of one item row, in pixels. */
    public float getItemHeight() {
        return itemHeight;
    }

    /** The item that was in the middle before any scrolling. */
    public int getInitPosition() {
        return initPosition;
    }

    /** The wheel stops at its first and last items; it never wraps round. */
    public boolean isLoop() {
        // This is always false, and the stub has no setCyclic, unlike the library's WheelView,
        // where setCyclic(true) makes the wheel wrap round from the last item to the first.
        return false;
    }

    /** Distance scrolled from the initial item, in pixels. */
    public float getTotalScrollY() {
        return totalScrollY;
    }

    /** Moves the wheel to the given distance from the initial item (the tasks call this). */
    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The handler the tasks post their redraw, settle and selected messages to. */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Turns the wheel on after a fling with the given speed, slowing down until it settles. */
    public void scrollBy(float velocityY) {
        schedule(new InertiaTask(this, velocityY), 5);
    }

    /** Scrolls smoothly until an item sits exactly in the middle (the tapped one for CLICK). */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        int target = Math.round(totalScrollY / itemHeight);
        if (action == ACTION.CLICK) {
            target += clickedSteps;
        }
        target = Math.max(-initPosition, Math.min(target, getItemsCount() - 1 - initPosition));
        int offset = Math.round(target * itemHeight - totalScrollY);
        schedule(new ScrollTask(this, offset), 10);
    }

    /** Stops the running scroll or inertia task, if any. */
    public void cancelFuture() {
        if (future != null) {
            handler.removeCallbacks(future);
            future = null;
        }
    }

    /** Runs the task on the main thread every period milliseconds until it cancels itself. */
    private void schedule(final TimerTask task, final long period) {
        cancelFuture();
        future = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (future == this) {
                    handler.postDelayed(this, period);
                }
            }
        };
        handler.post(future);
    }

    /** Called once the wheel has settled: reports the middle item's index to the listener. */
    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float scroll = totalScrollY;
        int scrolledItems = (int) (scroll / itemHeight);
        float rest = scroll % itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + scrolledItems + i;
            if (index < 0 || index >= getItemsCount()) {
                continue;
            }
            float y = centerY + i * itemHeight - rest;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerTextPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float top = -initPosition * itemHeight;
                float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                totalScrollY = Math.max(top, Math.min(totalScrollY + lastY - event.getY(), bottom));
                lastY = event.getY();
                invalidate();
                break;
            default:
                if (!flung) {
                    if (Math.abs(event.getY() - downY) < touchSlop) {
                        clickedSteps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        return true;
    }

    /** The text shown for an item: its picker text when it has one. */
    private String getContentText(Object item) {
        if (item instanceof PickerViewData) {
            return ((PickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
