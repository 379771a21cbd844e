/*
 * Lists work-log entries in a RecyclerView, reusing the teaching-record response type. Each row
 * shows the teacher's name and the entry's creation time followed by the suffix 日志. A tap is
 * handed, together with the record and its position, to an optional OnWorkItemClickListener. The
 * records list is kept by reference, and a null list gives zero rows.
 */
package com.jalsaza.smartcampus.ui.record.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.TeachingRecordResp;

import java.util.List;

public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.ViewHolder> {

    private List<TeachingRecordResp> records;

    public WorkRecordAdapter(List<TeachingRecordResp> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_work_record,
                parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnWorkItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TeachingRecordResp record = records.get(position);

        // The suffix is appended with no space, so a creation time "X" is shown as "X日志". A null
        // time is shown as "null日志".
        holder.dateView.setText(String.format("%s日志", record.getCreateTime()));
        holder.nameView.setText(record.getTeacherName());

        // A new listener is set on every bind and captures this bind's record and position, so the
        // holder always reports the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so taps before
                // setOnItemClickListener is called are ignored.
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

    private OnWorkItemClickListener listener;

    public interface OnWorkItemClickListener {
        void onItemClick(TeachingRecordResp record, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView dateView;

        /**
         * All lookups happen once here, so binding only sets text. An id that is absent from the
         * row layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_user_img);
            nameView = (TextView) itemView.findViewById(R.id.tv_user_name);
            dateView = (TextView) itemView.findViewById(R.id.tv_record_date);
        }
    }
}
