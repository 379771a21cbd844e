/*
 * Pairs the news screen with its presenter. The presenter receives a NewsResp through setNews and,
 * on loadContent, hands HTML back through View.showContent.
 */
package com.jalsaza.smartcampus.ui.news;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.NewsResp;

public interface NewsContract {
    interface View extends BaseView {
        void showContent(String html);
    }

    interface Presenter extends BasePresenter {
        void setNews(NewsResp news);

        void loadContent();
    }
}
