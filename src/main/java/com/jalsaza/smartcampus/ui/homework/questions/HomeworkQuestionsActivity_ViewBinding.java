/*
 * ButterKnife binding for HomeworkQuestionsActivity. The constructor fills six view fields and
 * attaches debounced listeners to five clickable views. Four of them call onClick with the tapped
 * view, so its switch can dispatch by id, and the return icon calls onReturn. Every clickable view
 * is kept in a field so that unbind can detach its listener. unbind nulls the activity's fields;
 * this is why hideLoading checks mSrlRefresh for null. unbind throws if it is called a second
 * time.
 */
package com.jalsaza.smartcampus.ui.homework.questions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class HomeworkQuestionsActivity_ViewBinding implements Unbinder {
	private HomeworkQuestionsActivity target;

	private View questionsIndexView;

	private View lastQuestionView;

	private View nextQuestionView;

	private View confirmView;

	private View pageReturnView;

	@UiThread
	public HomeworkQuestionsActivity_ViewBinding(final HomeworkQuestionsActivity target,
			View source) {
		this.target = target;

		View view;
		// A required lookup fails if the id is absent or the view has the wrong type, naming the
		// quoted field in the error.
		target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
		target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
		target.mGPageTurning = Utils.findRequiredViewAsType(source, R.id.g_page_turning, "field 'mGPageTurning'", Group.class);
		target.mGConfirm = Utils.findRequiredViewAsType(source, R.id.g_confirm, "field 'mGConfirm'", Group.class);
		target.mTvHomeworkDate = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'mTvHomeworkDate'", TextView.class);
		target.mTvCurQuestions = Utils.findRequiredViewAsType(source, R.id.tv_questions_position, "field 'mTvCurQuestions'", TextView.class);
		// The four onClick views each get their own listener, but all of them pass p0, the tapped
		// view, whose id chooses the presenter call.
		view = Utils.findRequiredView(source, R.id.iv_questions_index, "method 'onClick'");
		questionsIndexView = view;
		// Debouncing drops a repeat tap that arrives before the first one has been handled, so
		// next cannot skip two questions on a double tap.
		view.setOnClickListener((new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		}));
		view = Utils.findRequiredView(source, R.id.tv_last_question, "method 'onClick'");
		lastQuestionView = view;
		view.setOnClickListener((new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		}));
		view = Utils.findRequiredView(source, R.id.tv_next_question, "method 'onClick'");
		nextQuestionView = view;
		view.setOnClickListener((new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		}));
		view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
		confirmView = view;
		view.setOnClickListener((new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		}));
		// The return icon is bound separately because it calls onReturn and takes no view
		// argument.
		view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
		pageReturnView = view;
		view.setOnClickListener((new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onReturn();
			}
		}));
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeworkQuestionsActivity target = this.target;
		// target is nulled on the first call, so a second unbind throws instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this point, late callbacks such as hideLoading see null fields rather than
		// detached views.
		target.mTvPageTitle = null;
		target.mSrlRefresh = null;
		target.mGPageTurning = null;
		target.mGConfirm = null;
		target.mTvHomeworkDate = null;
		target.mTvCurQuestions = null;

		// Each listener is removed so that the anonymous classes stop keeping the activity
		// reachable through its views.
		questionsIndexView.setOnClickListener(null);
		questionsIndexView = null;
		lastQuestionView.setOnClickListener(null);
		lastQuestionView = null;
		nextQuestionView.setOnClickListener(null);
		nextQuestionView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
		pageReturnView.setOnClickListener(null);
		pageReturnView = null;
	}
}
