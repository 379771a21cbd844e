/*
 * Picker option for a date. The date, dateWeek and week values are stored side by side, and only
 * dateWeek is shown as the label. No field is derived from another here.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;

/**
 * 可选表示时间的日期
 */

public class SelectableDateDisp implements PickerViewData {

    /**
     * date, dateWeek and week are supplied by the caller as they are. This class does no
     * formatting, parsing or cross-checking of them.
     */
    private String date;
    private String dateWeek;
    private int week;

    public String getDate() {
        return date;
    }

    public String getDateWeek() {
        return dateWeek;
    }

    /**
     * Falls back to an empty label while dateWeek has not been set, so the picker does not receive
     * null.
     */
    @Override
    public String getPickerViewText() {
        return dateWeek == null ? "" : dateWeek;
    }

    public int getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateWeek(String dateWeek) {
        this.dateWeek = dateWeek;
    }

    public void setWeek(int week) {
        this.week = week;
    }

}
