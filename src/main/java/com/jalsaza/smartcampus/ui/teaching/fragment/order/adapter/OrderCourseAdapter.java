/*
 * Supplies one row per order course to a RecyclerView. Each row colors the weekday and date by the
 * day count between the course start and now, and fills in the name, time slot, class and
 * classroom. The list is held by reference and replaced as a whole through replaceData, which
 * redraws every row. onCreateViewHolder and onBindViewHolder forward to the typed createHolder and
 * bindHolder, and row taps go to an optional listener.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.order.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.OrderCourseResp;

import java.util.Date;
import java.util.List;

public class OrderCourseAdapter extends RecyclerView.Adapter {
    private List<OrderCourseResp> courses;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(OrderCourseResp orderCourse, int position);
    }

    public OrderCourseAdapter(List<OrderCourseResp> courses) {
        this.courses = courses;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only place that makes holders.
        bindHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and passing parent
        // still lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_order_course, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position) {
        final OrderCourseResp orderCourse = courses.get(position);
        // days comes from DateUtils.daysBetween for the start time and the current moment, and it
        // is recomputed on every bind.
        int days = DateUtils.daysBetween(orderCourse.getStartTime(), new Date());

        // Zero days is red, 3 or more or any negative count is green, and 1 or 2 is orange. For
        // example, days = 2 gives orange, days = 5 gives green and days = -1 gives green, because
        // the first branch has already taken 0.
        if (days == 0) {
            holder.tvCourseWeekDay.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_red));
            holder.tvCourseDate.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_red));
        } else if (days >= 3 || days <= 0) {
            holder.tvCourseWeekDay.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_green));
            holder.tvCourseDate.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_green));
        } else {
            holder.tvCourseWeekDay.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_orange));
            holder.tvCourseDate.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_orange));
        }

        String weekDay = DateUtils.formatWeek("周%s", orderCourse.getStartTime());
        holder.tvCourseWeekDay.setText(weekDay);
        String courseDate = DateUtils.format("MM月dd日", orderCourse.getStartTime());
        holder.tvCourseDate.setText(courseDate);
        holder.tvCourseName.setText(orderCourse.getCourseName());
        String start = DateUtils.format("HH:mm", orderCourse.getStartTime());
        String end = DateUtils.format("HH:mm", orderCourse.getEndTime());
        // The slot reads start-end, for example 08:00-09:40 for a course running between those
        // times.
        holder.tvCourseSlotTime.setText(String.format("%s-%s", start, end));
        holder.tvCourseClassName.setText(orderCourse.getClassName());
        holder.tvCourseAddress.setText(orderCourse.getClassroomName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing when no listener is set; otherwise the listener gets the
                // course and the position captured when the row was bound.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(orderCourse, position);
            }
        });

    }

    public void replaceData(List<OrderCourseResp> orderCourseList) {
        // The given list is stored, not copied, and every row is redrawn. A null list yields zero
        // rows through getItemCount.
        this.courses = orderCourseList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_week_day)
        TextView tvCourseWeekDay;
        @BindView(R.id.tv_course_date)
        TextView tvCourseDate;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_slot_time)
        TextView tvCourseSlotTime;
        @BindView(R.id.tv_course_class_name)
        TextView tvCourseClassName;
        @BindView(R.id.tv_course_address)
        TextView tvCourseAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once, when the holder is created, so each rebind only resets the
            // texts, colors and click listener.
            ButterKnife.bind(this, itemView);
        }
    }
}
