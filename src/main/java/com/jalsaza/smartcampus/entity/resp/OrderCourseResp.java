package com.jalsaza.smartcampus.entity.resp;

/**
 * 预约课程: the reservation list's row, the same reservation that the home card shows as a
 * BookingResp.
 */
public class OrderCourseResp extends BookingResp {
}
