// Stand-in for the timetable view of the com.zhuangfei.timetable library (not served by any
// registry). It lays the lessons out in a grid, one column per weekday (Monday first) and one row
// per slot, shows the lessons of the current week, builds the left slot column through the given
// adapter and reports taps on lessons and on empty cells to the given listeners.
package com.zhuangfei.timetable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zhuangfei.timetable.listener.OnLessonClickListener;
import com.zhuangfei.timetable.listener.OnSlotClickListener;
import com.zhuangfei.timetable.listener.SlotAdapter;
import com.zhuangfei.timetable.model.Schedule;
import com.zhuangfei.timetable.model.ScheduleEnable;
import com.zhuangfei.timetable.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimetableView extends LinearLayout {

    private static final String[] DAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final int[] LESSON_COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFE53935};
    private static final int OTHER_WEEK_COLOR = 0xFFBDBDBD;

    private boolean showOtherWeeks = true;
    private boolean markToday = true;
    private int cellMargin;
    private int itemHeight;
    private int leftWidth = 40;
    private List<? extends ScheduleEnable> source = new ArrayList<>();
    private int currentWeek = 1;
    private int slotCount = 12;
    private SlotAdapter slotAdapter;
    private OnLessonClickListener lessonClickListener;
    private OnSlotClickListener slotClickListener;

    private final LinearLayout header;
    private final LinearLayout slotColumn;
    private final Grid grid;

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cellMargin = ScreenUtils.dip2px(context, 1);
        itemHeight = ScreenUtils.dip2px(context, 30);
        header = new LinearLayout(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView body = new ScrollView(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout row = new LinearLayout(context);
        body.addView(row, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        slotColumn = new LinearLayout(context);
        slotColumn.setOrientation(VERTICAL);
        row.addView(slotColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT));
        grid = new Grid(context);
        row.addView(grid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    // Whether lessons outside the current week are shown (in grey); false shows only this week's.
    public TimetableView isShowNotCurWeek(boolean showOtherWeeks) {
        this.showOtherWeeks = showOtherWeeks;
        return this;
    }

    // Whether today's weekday is marked in the header row.
    public TimetableView markToday(boolean markToday) {
        this.markToday = markToday;
        return this;
    }

    // Sets the gap around each cell, in pixels.
    public TimetableView cellMargin(int cellMargin) {
        this.cellMargin = cellMargin;
        return this;
    }

    // Returns the height of one slot row, in pixels.
    public int itemHeight() {
        return itemHeight;
    }

    // Sets the height of one slot row, in pixels.
    public TimetableView itemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        return this;
    }

    // Sets the width of the left slot column, in dp.
    public TimetableView monthWidthDp(int leftWidth) {
        this.leftWidth = leftWidth;
        return this;
    }

    // Sets the lessons to show.
    public TimetableView source(List<? extends ScheduleEnable> source) {
        this.source = source;
        return this;
    }

    // Sets the current week; a lesson belongs to it when its week list holds this number.
    public TimetableView curWeek(int currentWeek) {
        this.currentWeek = currentWeek;
        return this;
    }

    // Sets the number of slot rows.
    public TimetableView maxSlideItem(int slotCount) {
        this.slotCount = slotCount;
        return this;
    }

    // Lays the whole timetable out: the weekday header, the slot column and the lesson grid.
    public void showView() {
        buildHeader();
        updateSlideView();
        updateLessonView();
    }

    // Sets the adapter that builds the views of the slot column.
    public TimetableView callback(SlotAdapter slotAdapter) {
        this.slotAdapter = slotAdapter;
        return this;
    }

    // Rebuilds the slot column, one view per slot from the adapter (a plain number without one).
    public void updateSlideView() {
        slotColumn.removeAllViews();
        slotColumn.getLayoutParams().width = ScreenUtils.dip2px(getContext(), leftWidth);
        for (int i = 0; i < slotCount; i++) {
            View view;
            if (slotAdapter != null) {
                view = slotAdapter.getSlotView(i, slotColumn);
            } else {
                view = newLabel(String.valueOf(i + 1));
            }
            slotColumn.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        slotColumn.requestLayout();
    }

    // Sets the listener for taps on a lesson.
    public TimetableView callback(OnLessonClickListener lessonClickListener) {
        this.lessonClickListener = lessonClickListener;
        return this;
    }

    // Rebuilds the grid, so that the lessons report to the current lesson listener.
    public void updateLessonView() {
        buildGrid();
    }

    // Sets the listener for taps on an empty cell.
    public TimetableView callback(OnSlotClickListener slotClickListener) {
        this.slotClickListener = slotClickListener;
        return this;
    }

    // Rebuilds the grid, so that the empty cells report to the current slot listener.
    public void updateEmptyCellView() {
        buildGrid();
    }

    private void buildHeader() {
        header.removeAllViews();
        header.addView(new View(getContext()), new LayoutParams(ScreenUtils.dip2px(getContext(), leftWidth), 1));
        // Calendar counts Sunday = 1 ... Saturday = 7; the columns count Monday = 0 ... Sunday = 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        for (int i = 0; i < DAY_NAMES.length; i++) {
            TextView label = newLabel(DAY_NAMES[i]);
            if (markToday && i == today) {
                label.setTextColor(LESSON_COLORS[0]);
                label.setTypeface(Typeface.DEFAULT_BOLD);
            }
            header.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void buildGrid() {
        grid.removeAllViews();
        boolean[][] taken = new boolean[7][slotCount];
        for (ScheduleEnable item : source) {
            final Schedule schedule = item.getSchedule();
            boolean thisWeek = schedule.getWeekList() != null && schedule.getWeekList().contains(currentWeek);
            int day = schedule.getDay();
            int start = schedule.getStart();
            // Lessons of other weeks are left out unless asked for, and so are lessons outside the grid.
            if ((!thisWeek && !showOtherWeeks) || day < 1 || day > 7 || start < 1 || start > slotCount) {
                continue;
            }
            int step = Math.max(1, Math.min(schedule.getStep(), slotCount - start + 1));
            TextView lesson = newLabel(String.format("%s\n@%s", schedule.getName(), schedule.getRoom()));
            lesson.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(cellMargin * 2);
            background.setColor(thisWeek ? LESSON_COLORS[Math.abs(schedule.getColorRandom()) % LESSON_COLORS.length] : OTHER_WEEK_COLOR);
            lesson.setBackground(background);
            lesson.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lessonClickListener != null) {
                        lessonClickListener.onLessonClick(v, schedule);
                    }
                }
            });
            grid.addView(lesson, new Cell(day, start, step));
            for (int slot = start; slot < start + step; slot++) {
                taken[day - 1][slot - 1] = true;
            }
        }
        for (int day = 1; day <= 7; day++) {
            for (int slot = 1; slot <= slotCount; slot++) {
                if (taken[day - 1][slot - 1]) {
                    continue;
                }
                final int cellDay = day;
                final int cellSlot = slot;
                View empty = new View(getContext());
                empty.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (slotClickListener != null) {
                            slotClickListener.onSlotClick(v, cellDay, cellSlot);
                        }
                    }
                });
                grid.addView(empty, new Cell(day, slot, 1));
            }
        }
        grid.requestLayout();
    }

    private TextView newLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return label;
    }

    // Where a grid child sits: weekday column (1 = Monday), first slot row and slot count.
    private static class Cell extends ViewGroup.LayoutParams {
        final int day;
        final int start;
        final int step;

        Cell(int day, int start, int step) {
            super(0, 0);
            this.day = day;
            this.start = start;
            this.step = step;
        }
    }

    // Seven equal columns, one row of itemHeight per slot; each child placed by its Cell.
    private class Grid extends ViewGroup {

        Grid(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int column = width / 7;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Cell cell = (Cell) child.getLayoutParams();
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, column - 2 * cellMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, cell.step * itemHeight - 2 * cellMargin), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, slotCount * itemHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int column = (r - l) / 7;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Cell cell = (Cell) child.getLayoutParams();
                int left = (cell.day - 1) * column + cellMargin;
                int top = (cell.start - 1) * itemHeight + cellMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
