/*
 * Wraps a single info string; setInfo returns this so it can be chained.
 */
package com.jalsaza.smartcampus.entity.post;

public class FeedbackPost {
    private String info;

    public String getInfo() {
        return info;
    }

    public FeedbackPost setInfo(String info) {
        this.info = info;
        return this;
    }
}
