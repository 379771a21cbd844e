/*
 * Connects TeachingMenuFragment's four @BindView fields to views found by id under the given root,
 * and clears them in unbind. unbind may run only once: after the first call target is null, so a
 * second call throws IllegalStateException.
 */
package com.jalsaza.smartcampus.ui.main.teaching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class TeachingMenuFragment_ViewBinding implements Unbinder {
    private TeachingMenuFragment target;

    @UiThread
    public TeachingMenuFragment_ViewBinding(TeachingMenuFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type.
        target.mGStudy = Utils.findRequiredViewAsType(source, R.id.g_study, "field 'mGStudy'", Group.class);
        target.mRvStudyList = Utils.findRequiredViewAsType(source, R.id.rv_study_list, "field 'mRvStudyList'", RecyclerView.class);
        target.mGWork = Utils.findRequiredViewAsType(source, R.id.g_work, "field 'mGWork'", Group.class);
        target.mRvWorkList = Utils.findRequiredViewAsType(source, R.id.rv_work_list, "field 'mRvWorkList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachingMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGStudy = null;
        target.mRvStudyList = null;
        target.mGWork = null;
        target.mRvWorkList = null;
    }
}
