/*
 * Study material with id, title, url and video strings. Both material adapters show the title; the
 * reading adapter passes the id and the video adapter passes the url, title and id to click
 * listeners.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 学习资料
 */
public class StudyData {

    private long id;
    private String title;
    private String url;
    private String video;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }
}
