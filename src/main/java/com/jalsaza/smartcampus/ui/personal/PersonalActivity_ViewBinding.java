/*
 * Connects PersonalActivity's annotated fields and click handlers to the views of a layout, and
 * later removes those connections. The constructor looks up each id in the source view, casts it
 * to the field's type and stores it in the activity. For each clickable id it installs a listener
 * that forwards to onItemClick() or onReturn(), and it keeps that view in its own field so
 * unbind() can remove the listener later. unbind() works only once: it nulls the activity fields
 * and detaches every listener, and a second call throws.
 */
package com.jalsaza.smartcampus.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); a null value is how unbind() detects that
   * the bindings were already cleared.
   */
  private PersonalActivity activity;

  /**
   * The clickable views are kept only so that unbind() can remove their listeners. iv_user_img is
   * also stored in an activity field, but the other ids here are not.
   */
  private View viewUserImg;

  private View viewPageReturn;

  private View viewUserName;

  private View viewUserEmail;

  private View viewUserPhone;

  private View viewUserCardId;

  private View viewUserNo;

  private View viewUserGrade;

  /**
   * Runs on the main thread because it reads and changes views.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the message
    // names the field, so a layout mismatch shows up at bind time instead of as a later
    // NullPointerException.
    activity.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    activity.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The image view is looked up once and used both as a field and as a click target, which is
    // why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'mIvUserImg' and method 'onItemClick'");
    activity.mIvUserImg = Utils.castView(view, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
    viewUserImg = view;
    // ButterKnife's debouncing listener calls doClick(), which passes the tapped view on so that
    // onItemClick() can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    activity.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    activity.mTvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mTvUserEmail'", TextView.class);
    activity.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    activity.mTvUserCardId = Utils.findRequiredViewAsType(source, R.id.tv_user_card_id, "field 'mTvUserCardId'", TextView.class);
    activity.mTvTitleUserNo = Utils.findRequiredViewAsType(source, R.id.tv_title_user_no, "field 'mTvTitleUserNo'", TextView.class);
    activity.mTvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'mTvUserNo'", TextView.class);
    activity.mTvTitleUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_title_user_grade, "field 'mTvTitleUserGrade'", TextView.class);
    activity.mTvUserGrade = Utils.findRequiredViewAsType(source, R.id.tv_user_grade, "field 'mTvUserGrade'", TextView.class);
    // The return button has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.iv_page_return, "method 'onReturn'");
    viewPageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "method 'onItemClick'");
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_eamil, "method 'onItemClick'");
    viewUserEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_phone, "method 'onItemClick'");
    viewUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_card_id, "method 'onItemClick'");
    viewUserCardId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_no, "method 'onItemClick'");
    viewUserNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_grade, "method 'onItemClick'");
    viewUserGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onItemClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version so the activity fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity activity = this.activity;
    // A second unbind() fails here because the first call already set the activity reference to
    // null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before anything else, so any later call takes the exception path
    // above.
    this.activity = null;

    activity.mTvPageTitle = null;
    activity.mSrlRefresh = null;
    activity.mIvUserImg = null;
    activity.mTvUserName = null;
    activity.mTvUserEmail = null;
    activity.mTvUserPhone = null;
    activity.mTvUserCardId = null;
    activity.mTvTitleUserNo = null;
    activity.mTvUserNo = null;
    activity.mTvTitleUserGrade = null;
    activity.mTvUserGrade = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
    viewUserImg.setOnClickListener(null);
    viewUserImg = null;
    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserEmail.setOnClickListener(null);
    viewUserEmail = null;
    viewUserPhone.setOnClickListener(null);
    viewUserPhone = null;
    viewUserCardId.setOnClickListener(null);
    viewUserCardId = null;
    viewUserNo.setOnClickListener(null);
    viewUserNo = null;
    viewUserGrade.setOnClickListener(null);
    viewUserGrade = null;
  }
}
