/*
 * RecyclerView adapter that lists video materials by title, one item_list_video row per StudyData.
 * A tap hands the item's url, title and id to the listener from setListener, which is enough to
 * open playback without looking the item up again.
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
 * 视频资料列表数据适配器。The list is kept by reference, so the presenter's refills show after
 * notifyDataSetChanged.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<StudyData> videos;
    private OnVideoClickListener listener;

    public VideoAdapter(List<StudyData> videos) {
        this.videos = videos;
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StudyData studyData = videos.get(position);
        holder.tvVideoTitle.setText(studyData.getTitle());
        // Rebound on every bind, since a recycled holder would otherwise keep the click listener
        // of the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so taps are ignored until setListener has been called,
                // and a listener set later takes effect without rebinding.
                if (listener != null) {
                    listener.onVideoClick(studyData.getUrl(), studyData.getTitle(), studyData.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return videos == null ? 0 : videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvVideoTitle;

        public ViewHolder(View view) {
            super(view);
            tvVideoTitle = view.findViewById(R.id.tv_video_title);
        }
    }

    /**
     * 视频点击监听接口
     */
    public interface OnVideoClickListener {
        void onVideoClick(String url, String title, long id);
    }
}
