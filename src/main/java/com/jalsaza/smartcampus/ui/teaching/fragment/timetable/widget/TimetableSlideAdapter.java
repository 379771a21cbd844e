/*
 * Gives the timetable one view per slot, inflated from item_timetable_slide and filled from the
 * list passed to the constructor.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.timetable.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.disp.TimetableSlideDisp;
import com.zhuangfei.timetable.listener.SlotAdapter;

import java.util.List;

/**
 * Builds the timetable's slot column: each slot shows its number and its start and end times.
 */
public class TimetableSlideAdapter implements SlotAdapter {
    private List<TimetableSlideDisp> slides;

    public TimetableSlideAdapter(List<TimetableSlideDisp> slides) {
        // The list is kept by reference, not copied, so changes to it show in views built
        // afterwards.
        this.slides = slides;
    }

    @Override
    public View getSlotView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timetable_slide, parent, false);
        // position must be below slides.size(), or get throws IndexOutOfBoundsException. Slot
        // numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        TimetableSlideDisp slide = slides.get(position);
        ((TextView) view.findViewById(R.id.tv_slide_number)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tv_slide_start_time)).setText(slide.getStartTime());
        ((TextView) view.findViewById(R.id.tv_slide_end_time)).setText(slide.getEndTime());
        return view;
    }
}
