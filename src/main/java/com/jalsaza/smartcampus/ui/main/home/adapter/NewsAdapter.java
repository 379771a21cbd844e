/*
 * Shows news items as rows with a title, a "publisher · time" line and a picture, and reports row
 * taps to one optional listener. RecyclerView reads getItemCount, creates holders whose
 * constructor binds the row views, and fills each one in onBindViewHolder from the shared list.
 */
package com.jalsaza.smartcampus.ui.main.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.NewsResp;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<NewsResp> newsList;
    private OnItemClickListener listener;

    public NewsAdapter(List<NewsResp> newsList) {
        this.newsList = newsList;
    }

    /**
     * Only swaps the reference. No notify call is made here, so rows change only once the adapter
     * is notified or rebound.
     */
    public void setNewsList(List<NewsResp> newsList) {
        this.newsList = newsList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_news, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, int position) {
        final NewsResp item = newsList.get(position);
        holder.tvItemName.setText(item.getTitle());
        // Joins the two values with a middle dot. For example, publisher "Library" and time "T"
        // give "Library · T".
        holder.tvPublisher.setText(String.format("%s · %s"
                , item.getPublisher(), item.getCreateTime()));

        Glide.with(holder.ivItemSrc.getContext())
                .load(item.getPicture())
                .placeholder(R.drawable.ic_image)
                .error(R.drawable.ic_image_broken)
                .centerCrop().into(holder.ivItemSrc);

        // A recycled row gets a new listener on each bind, so a tap reports the item bound there
        // last. The listener field is read at tap time, so one set after binding still applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and newsList.get is not reached.
        return (newsList == null) ? 0 : newsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_publisher)
        TextView tvPublisher;
        @BindView(R.id.iv_item_src)
        ImageView ivItemSrc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NewsResp item);
    }
}
