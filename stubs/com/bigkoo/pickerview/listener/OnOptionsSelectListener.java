// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of an outside picker library
// that no registry serves: the callback of the options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * Called when the user confirms a pick: the index chosen in each column (a single-column
     * picker gives 0 for the second and third) and the view that showed the choices.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
