/*
 * Shows the home screen and lets a HomePresenter drive it. In initViews the fragment first asks
 * the presenter to switch on the blocks that the enabled menus allow, then to load the home data.
 * The presenter answers through the View methods here, which fill the course and exam cards, the
 * banner and the news list, or hide a block that got no data. Pull-to-refresh repeats the load,
 * and showLoading and hideLoading turn the spinner on and off around each request. An unauthorized
 * answer ends in onError, which logs out.
 */
package com.jalsaza.smartcampus.ui.main.home;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.resp.BookingResp;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.entity.resp.NewsResp;
import com.jalsaza.smartcampus.ui.main.home.adapter.NewsAdapter;
import com.jalsaza.smartcampus.ui.news.NewsActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseFragment implements HomeContract.View {

    /**
     * Spinner and pull gesture for the whole page. HomeFragment_ViewBinding.unbind sets this field
     * to null.
     */
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    /*教务管理*/
    @BindView(R.id.lay_card_course_notice) View mLayCardCourseNotice;
    /**
     * Text fields of the course card, filled by showBooking. The card container above is toggled
     * as a whole by showCourseNotice and hideCourseNotice.
     */
    @BindView(R.id.tv_course_date) TextView mTvCourseDate;
    @BindView(R.id.tv_course_name) TextView mTvCourseName;
    @BindView(R.id.tv_course_time) TextView mTvCourseTime;
    @BindView(R.id.tv_class) TextView mTvClass;
    @BindView(R.id.tv_course_address) TextView mTvCourseAddress;

    /**
     * Container of the exam card, toggled by showExamNotice and hideExamNotice. The text views
     * below are filled by showExam.
     */
    @BindView(R.id.lay_card_exam_notice) View mLayCardExamNotice;
    @BindView(R.id.tv_exam_preview) TextView mTvExamPreview;
    @BindView(R.id.tv_exam_name) TextView mTvExamName;
    /**
     * Holds the whole exam time line (date, weekday and time range), not only the start.
     */
    @BindView(R.id.tv_exam_date_start) TextView mTvExamDate;
    @BindView(R.id.tv_exam_address) TextView mTvExamAddress;
    @BindView(R.id.tv_exam_class) TextView mTvExamClass;

    /*banner轮播*/
    @BindView(R.id.b_banner) Banner mBBanner;

    /*新闻列表*/
    @BindView(R.id.rv_news_list) RecyclerView mRvNewsList;

    /**
     * Created by the first showNews and kept so that later loads only swap its list.
     */
    private NewsAdapter newsAdapter;



    @Override
    public void initViews() {

        // Pulling down reloads everything. The presenter turns the spinner on through showLoading and
        // off through hideLoading.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HomeContract.Presenter) presenter).loadHome();
            }
        });

        /*新闻列表*/
        mRvNewsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvNewsList.setFocusableInTouchMode(false);
        mRvNewsList.requestFocus();

        /** 更新首页菜单 */
        ((HomeContract.Presenter) presenter).updateMenus();
        /** 加载首页各功能数据 */
        ((HomeContract.Presenter) presenter).loadHome();

    }

    @Override
    public void hideLoading() {

        // A load can answer after unbind has set the view fields to null, so the spinner is only
        // touched while it is still bound.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onError() {
        // Reached when the presenter gets an unauthorized answer, and ends the session through the
        // base class's logout.
        logout();
    }

    /**
     * ♥  ♥  ♥  子类实现  ♥  ♥  ♥
     */

    @Override
    public BasePresenter createPresenter() {
        // Hands this fragment to the presenter as its view, so the presenter's answers come back
        // to the View methods below.
        return newPresenter();
    }

    public HomeContract.Presenter newPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }



    @Override
    public void showBooking(final BookingResp bookingResp) {
        // The date line is the start date plus a weekday label built from the 星期%s pattern. Start
        // and end are joined into one range, for example 08:00 - 09:40.
        String courseDate = DateUtils.format("yyyy-MM-dd", bookingResp.getStartTime());
        String courseWeek = DateUtils.formatWeek("星期%s", bookingResp.getStartTime());
        mTvCourseDate.setText(String.format("%s %s", courseDate, courseWeek));
        mTvCourseName.setText(bookingResp.getCourseName());
        String courseStartTime = DateUtils.format("HH:mm", bookingResp.getStartTime());
        String courseEndTime = DateUtils.format("HH:mm", bookingResp.getEndTime());
        mTvCourseTime.setText(String.format("%s - %s", courseStartTime, courseEndTime));
        mTvClass.setText(bookingResp.getClassName());
        mTvCourseAddress.setText(bookingResp.getClassroomName());
    }

    @Override
    public void showExam(ExamResp examResp) {
        mTvExamName.setText(examResp.getExamName());
        /** 格式：yyyy-MM-dd 星期 时:分 - 时:分 */
        String examDate = DateUtils.format("yyyy-MM-dd", examResp.getTimeStart());
        String examWeek = DateUtils.formatWeek("星期%s", examResp.getTimeStart());
        String examStartTime = DateUtils.format("HH:mm", examResp.getTimeStart());
        String examEndTime = DateUtils.format("HH:mm", examResp.getTimeEnd());

        // Date, weekday and time range go on one line, for example a date, its weekday label, then
        // 09:00 - 11:00.
        mTvExamDate.setText(String.format("%s %s %s - %s", examDate, examWeek, examStartTime, examEndTime));
        /*Address: */
        mTvExamAddress.setText(examResp.getClassroomName());
        /*Class:*/
        mTvExamClass.setText(examResp.getClasses());
        // Each showExam sets a fresh listener, which replaces the earlier one instead of adding
        // another.
        mTvExamPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // “预览”按钮点击暂无处理

            }
        });
    }






    @Override
    public void showToast(String text) {
        ToastUtils.show(getContext(), text);
    }

    @Override
    public void showLoading() {
        // 开始刷新
        mSrlRefresh.setRefreshing(true);
    }

    /**
     * The banner is set up again on every load, with a new loader, the new URL list and the
     * interval between pictures.
     */
    @Override
    public void showBanner(List<String> urls) {
        //设置图片加载器
        mBBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                // The banner hands each list entry over as an Object. It is cast to a String URL
                // and passed to Glide.
                loadImage(context, path, (ImageView) imageView);
            }

            public void loadImage(Context context, Object path, ImageView imageView) {
                // Glide shows ic_image while a picture loads and ic_image_broken if the load
                // fails.
                Glide.with(context).load((String) path).placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_image_broken)
                        .into(imageView);
            }
        });
        //设置图片资源:url或本地资源
        mBBanner.setImages(urls);
        //设置轮播时间
        mBBanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mBBanner.start();
    }

    @Override
    public void showNews(List<NewsResp> news) {

        // The adapter is built from the first list passed in. Later calls hand it the new list
        // and redraw it.
        if (mRvNewsList.getAdapter() == null) {
            newsAdapter = new NewsAdapter(news);
            // Tapping an item starts NewsActivity from this fragment with that news entry.
            newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(NewsResp newsResp) {
                    // 跳转至新闻详情
                    NewsActivity.start(HomeFragment.this, newsResp);
                }
            });

            mRvNewsList.setAdapter(newsAdapter);
        } else {
            // 数据刷新
            newsAdapter.setNewsList(news);
            // The whole list has been replaced, so all rows are redrawn.
            newsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCourseNotice() {
        // Called through updateMenus when the course menu is enabled. The presenter hides the card
        // afterwards if the load brings no booking.
        mLayCardCourseNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExamNotice() {
        mLayCardExamNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseNotice() {
        mLayCardCourseNotice.setVisibility(View.GONE);
    }

    @Override
    public void hideExamNotice() {
        mLayCardExamNotice.setVisibility(View.GONE);
    }

    @Override
    public void showBannerView() {
        mBBanner.setVisibility(View.VISIBLE);
        // The circle indicator style is set each time the banner menu turns the banner on.
        mBBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
    }

    @Override
    public void showNewsList() {
        mRvNewsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanner() {
        // Used when a load has no carousel or no image sources.
        mBBanner.setVisibility(View.GONE);
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }
}
