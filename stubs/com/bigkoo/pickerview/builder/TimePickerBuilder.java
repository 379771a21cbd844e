// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder of an outside picker library that no
// registry serves: it builds the time picker. The picking is handed on to the framework's
// DatePickerDialog (date fields) or TimePickerDialog (hour and minute).
package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private int backgroundColor = Color.WHITE;
    private int textSize = 18;
    private int titleColor = Color.BLACK;
    private int buttonColor = Color.BLACK;
    private boolean is24Hour;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;
    private String title;

    /** Starts a picker shown in the given context that hands the picked Date to the listener. */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Field switches: year, month, day, hour, minute, second (default: the date). */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Background colour of the picker. */
    public TimePickerBuilder setBgColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Title text size, in sp. */
    public TimePickerBuilder setTitleSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Title text colour. */
    public TimePickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** Text colour of the confirm and cancel buttons. */
    public TimePickerBuilder setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    /** Whether the hour is picked on a 24-hour dial. */
    public TimePickerBuilder is24Hour(boolean is24Hour) {
        this.is24Hour = is24Hour;
        return this;
    }

    /** The range the picked date must lie in. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The date and time the picker opens on (default: now). */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Title shown above the picker. */
    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    /** Builds the picker: a date dialog when a date field is switched on, else an hour and minute dialog. */
    public TimePickerView build() {
        final Calendar picked = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        AlertDialog dialog;
        // Any date flag on gives a date-only dialog, and hour, minute and second flags are then
        // ignored; the library instead shows one wheel for each field switched on.
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                picked.set(year, month, dayOfMonth);
                // The view handed on is the framework picker widget, whereas the library passes
                // the view that was given to show.
                listener.onTimeSelect(picked.getTime(), view);
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                datePickerDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePickerDialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            dialog = datePickerDialog;
        } else {
            dialog = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                // Seconds are always zeroed and the sixth type flag is never read, unlike the
                // library, which can show a seconds wheel.
                picked.set(Calendar.SECOND, 0);
                listener.onTimeSelect(picked.getTime(), view);
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), is24Hour);
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        titleView.setTextColor(titleColor);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, 0);
        dialog.setCustomTitle(titleView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        final AlertDialog shown = dialog;
        dialog.setOnShowListener(d -> {
            shown.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor);
            shown.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
        });
        return new TimePickerView(dialog);
    }
}
