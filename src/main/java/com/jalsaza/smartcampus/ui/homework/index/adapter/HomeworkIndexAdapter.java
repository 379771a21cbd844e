/*
 * Renders the homework list as one row per entry. Rows are inflated from the item layout. Each
 * bind fills the day-of-week label from the start time and picks the name and goto button by
 * whether the entry has a paper. A goto tap reports the entry and its position to the listener set
 * by the owner, and setHomeworks replaces the whole list and redraws every row.
 */
package com.jalsaza.smartcampus.ui.homework.index.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.HomeworkIndexResp;

import java.util.List;

public class HomeworkIndexAdapter extends RecyclerView.Adapter<HomeworkIndexAdapter.ViewHolder> {

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<HomeworkIndexResp> homeworks;

    private OnItemClickListener itemClickListener;

    private OnGotoClickListener gotoClickListener;

    public HomeworkIndexAdapter(List<HomeworkIndexResp> homeworks) {
        this.homeworks = homeworks;
    }

    @Override
    @NonNull
    public HomeworkIndexAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView while still using the
        // parent's layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_homework_index, parent, false);
        return new HomeworkIndexAdapter.ViewHolder(v);
    }

    public void setOnGotoClickListener(OnGotoClickListener gotoClickListener) {
        this.gotoClickListener = gotoClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkIndexAdapter.ViewHolder holder, int position) {
        final HomeworkIndexResp resp = homeworks.get(position);
        // The start time is turned into a weekday name and put in place of the %s in the pattern.
        String dayOfWeek = DateUtils.formatWeek("周%s", resp.getStartTime());
        holder.tvDayOfWeek.setText(dayOfWeek);
        holder.tvPublisher.setText("路人甲");
        holder.tvDelayTime.setText("1小时前");
        // A paper id of 0 means there is no paper to open. The test name is shown and the goto
        // button is hidden, so no listener is needed.
        if (resp.getPaperId() == 0) {
            holder.tvHomeworkName.setText(resp.getTestName());
            holder.tvGotoHomework.setVisibility(View.GONE);
        } else {
            holder.tvHomeworkName.setText(resp.getPaperName());
            holder.tvGotoHomework.setVisibility(View.VISIBLE);
            // The click handler captures this bind's entry and position. These stay valid because
            // setHomeworks rebinds all rows.
            if (gotoClickListener != null) {
                holder.tvGotoHomework.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoClickListener.onGotoClick(resp, position);
                    }
                });
            }
        }

        if (this.itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(resp, position);
                }
            });
        }
    }

    public void setHomeworks(List<HomeworkIndexResp> homeworks) {
        this.homeworks = homeworks;
        // Every row is rebound because items may have changed anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so an adapter created before data exists shows nothing.
        return this.homeworks == null ? 0 : this.homeworks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_day_of_week)
        TextView tvDayOfWeek;

        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;

        @BindView(R.id.tv_publisher)
        TextView tvPublisher;

        @BindView(R.id.tv_delay_time)
        TextView tvDelayTime;

        @BindView(R.id.tv_goto_homework)
        TextView tvGotoHomework;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the five text fields once per holder, so onBindViewHolder can
            // reuse them on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomeworkIndexResp resp, int position);
    }

    /**
     * Receives the entry and position of a row whose goto button was tapped. The activity forwards
     * the position to its presenter.
     */
    public interface OnGotoClickListener {
        void onGotoClick(HomeworkIndexResp resp, int position);
    }
}
