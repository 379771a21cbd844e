/*
 * Holds the current news item. On loadContent it decodes four HTML entities in the item's content
 * and passes the result to the view. start and stop do nothing.
 */
package com.jalsaza.smartcampus.ui.news;

import com.jalsaza.smartcampus.entity.resp.NewsResp;

public class NewsPresenter implements NewsContract.Presenter {
    private NewsContract.View view;
    private NewsResp news;

    public NewsPresenter(NewsContract.View view) {
        this.view = view;
    }

    /**
     * "&amp;" is replaced last, so an encoded entity decodes only one level: "&amp;lt;" becomes
     * "&lt;", not "<". Any other entities are left as they are.
     */
    private String unescapeHtml(String htmlStr) {
        htmlStr = htmlStr.replace("&quot;", "\"");
        htmlStr = htmlStr.replace("&lt;", "<");
        htmlStr = htmlStr.replace("&gt;", ">");
        htmlStr = htmlStr.replace("&amp;", "&");
        return htmlStr;

    }

    @Override
    public void start() {

    }

    @Override
    public void setNews(NewsResp news) {
        this.news = news;
    }

    @Override
    public void stop() {

    }

    @Override
    public void loadContent() {
        // With no item set, nothing is shown.
        if (news != null) {
            view.showContent(unescapeHtml(news.getContent()));
        }
    }
}
