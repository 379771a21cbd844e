/*
 * RecyclerView adapter that lists reading materials by title. Each StudyData is bound to a row
 * inflated from item_list_reading. A tap reports the row position and the material id to the
 * listener given through setListener.
 */
package com.jalsaza.smartcampus.ui.material.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.StudyData;

import java.util.List;

/**
 * 阅读资料列表数据适配器。The list is kept by reference, so the presenter's refills show after
 * notifyDataSetChanged.
 */
public class ReadingAdapter extends RecyclerView.Adapter<ReadingAdapter.ViewHolder> {

    private List<StudyData> readings;
    private OnReadingClickListener listener;

    public ReadingAdapter(List<StudyData> readings) {
        this.readings = readings;
    }

    public void setListener(OnReadingClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_reading, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StudyData studyData = readings.get(position);
        holder.tvReadingTitle.setText(studyData.getTitle());
        // A new click listener is set on every bind, because holders are recycled and the old
        // listener would report the previous row's data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // gets clicks; with none set, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(position, studyData.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return readings == null ? 0 : readings.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReadingTitle;

        public ViewHolder(View view) {
            super(view);
            tvReadingTitle = view.findViewById(R.id.tv_reading_title);
        }
    }

    /**
     * 阅读资料点击监听接口
     */
    public interface OnReadingClickListener {
        void onItemClick(int position, long id);
    }
}
