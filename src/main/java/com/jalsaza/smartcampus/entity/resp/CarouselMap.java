/*
 * One carousel image, holding only its source string.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 轮播图
 */
public class CarouselMap {

    private String src;

    public String getSrc() {
        return src;
    }
}
