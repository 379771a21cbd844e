/*
 * Finds the profile layout's views for MeFragment, stores them in its fields and routes taps on
 * eight of them to its onClick, then undoes all of it in unbind. The constructor runs on the UI
 * thread with the inflated root as source. unbind may run once and leaves the fragment holding no
 * views and the views holding no listeners.
 */
package com.jalsaza.smartcampus.ui.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

/**
 * Connects MeFragment's nine fields and its onClick handler. Every id is required, so a layout
 * missing any of them throws here.
 */
public class MeFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private MeFragment target;
    /**
     * Each click view is also kept here, so unbind can still reach it to remove the listener after
     * the fragment's fields are nulled.
     */
    private View avatarView;
    private View repairView;
    private View suggestionView;
    private View teachingRecordView;
    private View dutyRecordView;
    private View customerServiceView;
    private View feedbackView;
    private View settingView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused for each lookup, so one found view serves both the field and its listener.
        View view;
        // The message names both the field and the method, because a missing view breaks both of
        // them.
        view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'mIvUserImg' and method 'onClick'");
        // castView throws if the view found is not an ImageView.
        target.mIvUserImg = Utils.castView(view, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
        avatarView = view;
        // Each listener captures target. target.onClick runs only when the debouncing listener
        // accepts the tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The user name is a field only, so it is found and typed in one call and gets no
        // listener.
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // Entry layouts are plain View fields, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.lay_repair, "field 'mLayRepair' and method 'onClick'");
        target.mLayRepair = view;
        repairView = view;
        // The debouncing listeners share one enabled flag. Among taps made before a re-enable step
        // posted to the main thread runs, even on different entries, only the first reaches
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_suggestion, "field 'mLaySuggestion' and method 'onClick'");
        target.mLaySuggestion = view;
        suggestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_teaching_record, "field 'mLayTeachingRecord' and method 'onClick'");
        target.mLayTeachingRecord = view;
        teachingRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_duty_record, "field 'mLayDutyRecord' and method 'onClick'");
        target.mLayDutyRecord = view;
        dutyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_customer_service, "field 'mLayCustomerService' and method 'onClick'");
        target.mLayCustomerService = view;
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_feedback, "field 'mLayFeedback' and method 'onClick'");
        target.mLayFeedback = view;
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_setting, "field 'mLaySetting' and method 'onClick'");
        target.mLaySetting = view;
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer references any view taken from source.
        target.mIvUserImg = null;
        target.mTvUserName = null;
        target.mLayRepair = null;
        target.mLaySuggestion = null;
        target.mLayTeachingRecord = null;
        target.mLayDutyRecord = null;
        target.mLayCustomerService = null;
        target.mLayFeedback = null;
        target.mLaySetting = null;

        // Removing each listener breaks the link from the view to the captured fragment; the view
        // reference held here is then dropped too.
        avatarView.setOnClickListener(null);
        avatarView = null;
        repairView.setOnClickListener(null);
        repairView = null;
        suggestionView.setOnClickListener(null);
        suggestionView = null;
        teachingRecordView.setOnClickListener(null);
        teachingRecordView = null;
        dutyRecordView.setOnClickListener(null);
        dutyRecordView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
