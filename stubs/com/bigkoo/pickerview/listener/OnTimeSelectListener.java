// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of an outside picker library
// that no registry serves: the callback of the time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** Called when the user confirms a pick: the picked date and time, and the view it was picked on. */
    void onTimeSelect(Date date, View v);
}
