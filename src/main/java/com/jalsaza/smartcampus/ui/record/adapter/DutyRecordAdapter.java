/*
 * Feeds a RecyclerView one row per duty record, showing the record's date, its start-to-end time
 * span and its class name, and reports taps on a row to an optional listener. The list is held by
 * reference, not copied. setRecords can swap it and redraws every row, and getItemCount treats a
 * null list as empty. Each holder's text views are found through ButterKnife when the holder is
 * created, so binding only sets text.
 */
package com.jalsaza.smartcampus.ui.record.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.DutyRecordResp;

import java.util.List;

public class DutyRecordAdapter extends RecyclerView.Adapter<DutyRecordAdapter.ViewHolder> {

    private List<DutyRecordResp> records;

    public DutyRecordAdapter(List<DutyRecordResp> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_duty_record,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final DutyRecordResp record = records.get(position);

        holder.tvDutyDate.setText(record.getCreateDate());
        // Joins the two times with a spaced dash, so a start of 08:00 and an end of 09:30 give
        // "08:00 - 09:30". A null time prints as "null".
        holder.tvDutyTime.setText(String.format("%s - %s", record.getStartTime(), record.getEndTime()));
        holder.tvDutyClass.setText(record.getClassName());

        // A new click listener is attached on every bind and captures that bind's record and
        // position, so the position handed on is the one from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read only when the tap happens, so a listener set after
                // binding still gets taps. With none set, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(record, position);
                }
            }
        });
    }

    public void setRecords(List<DutyRecordResp> records) {
        this.records = records;
        // Any held ViewHolder positions may refer to the old list, so every row is rebound rather
        // than computing a diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == records ? 0 : records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_duty_date)
        TextView tvDutyDate;
        @BindView(R.id.tv_duty_time)
        TextView tvDutyTime;
        @BindView(R.id.tv_duty_class)
        TextView tvDutyClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnDutyItemClickListener listener;

    public void setOnDutyItemClickListener(OnDutyItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnDutyItemClickListener {
        void onItemClick(DutyRecordResp record, int position);
    }
}
