/*
 * Connects HomeFragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each view by id in source and stores it on the target, casting it where the
 * field needs a specific type. unbind forgets the target and sets every field back to null, so it
 * can run only once, after the constructor.
 */
package com.jalsaza.smartcampus.ui.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaza.smartcampus.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a second unbind is detected.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The two card containers only change visibility, so they are kept as plain View without a
    // cast.
    target.mLayCardCourseNotice = Utils.findRequiredView(source, R.id.lay_card_course_notice, "field 'mLayCardCourseNotice'");
    target.mTvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'mTvCourseDate'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_course_address, "field 'mTvCourseAddress'", TextView.class);
    target.mLayCardExamNotice = Utils.findRequiredView(source, R.id.lay_card_exam_notice, "field 'mLayCardExamNotice'");
    target.mTvExamPreview = Utils.findRequiredViewAsType(source, R.id.tv_exam_preview, "field 'mTvExamPreview'", TextView.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", TextView.class);
    target.mTvExamDate = Utils.findRequiredViewAsType(source, R.id.tv_exam_date_start, "field 'mTvExamDate'", TextView.class);
    target.mTvExamAddress = Utils.findRequiredViewAsType(source, R.id.tv_exam_address, "field 'mTvExamAddress'", TextView.class);
    target.mTvExamClass = Utils.findRequiredViewAsType(source, R.id.tv_exam_class, "field 'mTvExamClass'", TextView.class);
    target.mBBanner = Utils.findRequiredViewAsType(source, R.id.b_banner, "field 'mBBanner'", Banner.class);
    target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of quietly writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any late view call in HomeFragment has to check for null, as hideLoading does.
    target.mSrlRefresh = null;
    target.mLayCardCourseNotice = null;
    target.mTvCourseDate = null;
    target.mTvCourseName = null;
    target.mTvCourseTime = null;
    target.mTvClass = null;
    target.mTvCourseAddress = null;
    target.mLayCardExamNotice = null;
    target.mTvExamPreview = null;
    target.mTvExamName = null;
    target.mTvExamDate = null;
    target.mTvExamAddress = null;
    target.mTvExamClass = null;
    target.mBBanner = null;
    target.mRvNewsList = null;
  }
}
