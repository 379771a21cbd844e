/*
 * A LinearLayout that registers as a click listener but does nothing on clicks. Its one- and
 * two-argument constructors chain to the three-argument one, which only calls the superclass.
 */
package com.jalsaza.smartcampus.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TabTopView extends LinearLayout implements View.OnClickListener {

    public TabTopView(Context context) {
        this(context, null);
    }

    public TabTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onClick(View view) {

    }
}
