/*
 * ButterKnife binding for HomeworkProgressFragment. The constructor fills each annotated field
 * from the inflated layout and attaches a click listener to the return icon. unbind reverses this:
 * it nulls the fields and detaches the listener so the views are not held after the fragment's
 * view goes away. The constructor must run before any field is used, and unbind may run only once.
 */
package com.jalsaza.smartcampus.ui.homework.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class HomeworkProgressFragment_ViewBinding implements Unbinder {
	private HomeworkProgressFragment target;

	private View pageReturnView;

	@UiThread
	public HomeworkProgressFragment_ViewBinding(final HomeworkProgressFragment target,
			View source) {
		this.target = target;

		View view;
		// Each lookup fails if the id is missing or the view is of another type; the quoted text
		// names the field in that error.
		target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
		target.mGThisWeek = Utils.findRequiredViewAsType(source, R.id.g_this_week, "field 'mGThisWeek'", Group.class);
		target.mTvDateThisWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_this_week, "field 'mTvDateThisWeek'", TextView.class);
		target.mRvThisWeekHomework = Utils.findRequiredViewAsType(source, R.id.rv_this_week_homework, "field 'mRvThisWeekHomework'", RecyclerView.class);
		target.mGLastWeek = Utils.findRequiredViewAsType(source, R.id.g_last_week, "field 'mGLastWeek'", Group.class);
		target.mTvDateLastWeek = Utils.findRequiredViewAsType(source, R.id.tv_date_last_week, "field 'mTvDateLastWeek'", TextView.class);
		target.mRvLastWeekHomework = Utils.findRequiredViewAsType(source, R.id.rv_last_week_homework, "field 'mRvLastWeekHomework'", RecyclerView.class);
		target.addNewHomework = Utils.findRequiredViewAsType(source, R.id.tv_add_new_homework, "field 'addNewHomework'", TextView.class);
		// The return icon is kept in a field only so that unbind can detach its listener later.
		view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturnClick'");
		pageReturnView = view;
		// Debounced so that a rapid double tap does not call onReturnClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onReturnClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeworkProgressFragment target = this.target;
		// A second unbind throws, because target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvPageTitle = null;
		target.mGThisWeek = null;
		target.mTvDateThisWeek = null;
		target.mRvThisWeekHomework = null;
		target.mGLastWeek = null;
		target.mTvDateLastWeek = null;
		target.mRvLastWeekHomework = null;
		target.addNewHomework = null;

		// Detaching the listener stops the anonymous class from keeping the fragment reachable
		// through the view.
		pageReturnView.setOnClickListener(null);
		pageReturnView = null;
	}
}
