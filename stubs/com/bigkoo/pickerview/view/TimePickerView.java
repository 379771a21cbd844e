// Stand-in for com.bigkoo.pickerview.view.TimePickerView of an outside picker library that no
// registry serves: the time picker, which the builder com.bigkoo.pickerview.builder.TimePickerBuilder
// makes around a framework date or time dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public class TimePickerView {

    private final Dialog dialog;

    /** Wraps the dialog the builder made. */
    public TimePickerView(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the picker. */
    public void show() {
        dialog.show();
    }
}
