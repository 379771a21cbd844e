/*
 * News item with title, publisher, picture, content and a creation time kept as an unparsed
 * string. It is Serializable, so a whole item can be passed as an Intent or Bundle extra.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.io.Serializable;

/**
 * 新闻
 */
public class NewsResp implements Serializable {

    private String title;
    private String publisher;
    private String createTime;
    private String picture;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}
