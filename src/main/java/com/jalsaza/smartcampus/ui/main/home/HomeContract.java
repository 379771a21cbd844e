/*
 * Defines both sides of the home screen. The presenter fetches the home data and reads the enabled
 * menus. The view then fills or hides four blocks: the course card, the exam card, the banner and
 * the news list.
 */
package com.jalsaza.smartcampus.ui.main.home;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.BookingResp;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.entity.resp.NewsResp;

import java.util.List;

/**
 * 契约类
 */

public interface HomeContract {

    /**
     * The presenter makes every call here. The methods that take data fill a block, and most of
     * the methods without arguments only switch a block's visibility.
     */
    interface View extends BaseView {

        void showBooking(BookingResp bookingResp);

        void showExam(ExamResp examResp);

        void showBanner(List<String> urls);

        void showNews(List<NewsResp> news);

        void showCourseNotice();

        void showExamNotice();

        void hideCourseNotice();

        void hideExamNotice();

        void showBannerView();

        void showNewsList();

        void hideBanner();
    }

    /**
     * loadHome answers later through View, while updateMenus acts at once.
     */
    interface Presenter extends BasePresenter {
        void loadHome();
        void updateMenus();
    }


}
