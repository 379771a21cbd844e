/*
 * Shows teaching records in a RecyclerView, one row per record with its creation time, course
 * name, class name and student-attendance text. Row taps go to an optional
 * OnTeachingItemClickListener. The records list is kept by reference and no method replaces it, so
 * the caller changes what is shown by editing that list and notifying the adapter. A null list
 * gives zero rows.
 */
package com.jalsaza.smartcampus.ui.record.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;

import java.util.List;

public class TeachingRecordAdapter extends RecyclerView.Adapter<TeachingRecordAdapter.ViewHolder> {

    private List<TeachingRecordResp> records;

    public TeachingRecordAdapter(List<TeachingRecordResp> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_teaching_record,
                parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnTeachingItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // get(position) relies on getItemCount having counted this position, so the list must not
        // shrink without a notify call first.
        final TeachingRecordResp record = records.get(position);

        holder.dateView.setText(record.getCreateTime());
        holder.titleView.setText(record.getCourseName());
        holder.classNameView.setText(record.getClassName());
        // The content line shows the attendance value exactly as received, with no formatting.
        holder.contentView.setText(record.getStuAttendance());

        // Each bind installs a new listener that captures this record and position, so a tap
        // reports the position at bind time. If the list is later changed without a rebind, that
        // position may be out of date.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the tap happens, so it may be set or replaced
                // after rows are bound. While it is null, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(record, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == records ? 0 : records.size();
    }

    private OnTeachingItemClickListener listener;

    public interface OnTeachingItemClickListener {
        void onItemClick(TeachingRecordResp record, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private TextView titleView;
        private TextView classNameView;
        private TextView contentView;

        /**
         * Views are found once per holder so that binding only sets text. An id missing from the
         * row layout leaves its field null, and setting text on it then throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tv_record_date);
            titleView = (TextView) itemView.findViewById(R.id.tv_record_title);
            classNameView = (TextView) itemView.findViewById(R.id.tv_class_name);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
