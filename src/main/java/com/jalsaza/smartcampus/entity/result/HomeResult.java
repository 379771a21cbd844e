/*
 * Gathers four independent parts on top of the inherited Result fields: one BookingResp, one
 * CarouselMap, one ExamResp and a list of NewsResp. Any part may be null while the others hold
 * data.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.BookingResp;
import com.jalsaza.smartcampus.entity.resp.CarouselMap;
import com.jalsaza.smartcampus.entity.resp.ExamResp;
import com.jalsaza.smartcampus.entity.resp.NewsResp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResult extends Result {

    /**
     * Gson maps this field to the JSON key Booking with a capital B. The unannotated fields go by
     * their own names under Gson's default naming.
     */
    @SerializedName("Booking")
    private BookingResp booking;

    /**
     * Without an annotation the JSON key must be exactly carouselmap, all lower case, under Gson's
     * default naming.
     */
    private CarouselMap carouselmap;

    private ExamResp exam;

    private List<NewsResp> news;

    public BookingResp getBooking() {
        return booking;
    }

    public CarouselMap getCarouselmap() {
        return carouselmap;
    }

    public ExamResp getExam() {
        return exam;
    }

    public List<NewsResp> getNews() {
        return news;
    }

    public void setBooking(BookingResp booking) {
        this.booking = booking;
    }

    public void setCarouselmap(CarouselMap carouselmap) {
        this.carouselmap = carouselmap;
    }

    public void setExam(ExamResp exam) {
        this.exam = exam;
    }

    public void setNews(List<NewsResp> news) {
        this.news = news;
    }
}
