/*
 * Shows CourseList entries as rows with the exam name, the course name and a start-end time, and
 * hands the tapped entry to a CourseListClickListener. setCourseLists swaps the whole list and
 * redraws every row. bindCourseList fills a holder made by createHolder.
 */
package com.jalsaza.smartcampus.ui.score.course.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.CourseList;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter {

    /**
     * The list is shared with the caller by reference and may be null, which getItemCount treats
     * as empty.
     */
    private List<CourseList> lists;

    private CourseListClickListener listener;

    public void setOnCourseListClickListener(CourseListClickListener listener) {
        this.listener = listener;
    }

    public CourseListAdapter(List<CourseList> lists) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public CourseListViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourseList((CourseListViewHolder) holder, position);
    }

    public void bindCourseList(@NonNull CourseListViewHolder holder, final int position) {
        // The exam name and the course name are joined by four spaces.
        holder.projectCourseName.setText(String.format("%s    %s", lists.get(position).getExamName(), lists.get(position).getCourseName()));
        // An end time longer than 10 characters is cut to its part from index 11 on, so a
        // 16-character value keeps only its last 5 characters. A value of 10 characters or fewer
        // is shown whole, and the start time is never shortened.
        if (lists.get(position).getTimeEnd().length() > 10) {
            holder.timeText.setText(String.format("%s - %s", lists.get(position).getTimeStart(), lists.get(position).getTimeEnd().substring(11)));
        } else {
            holder.timeText.setText(String.format("%s - %s", lists.get(position).getTimeStart(), lists.get(position).getTimeEnd()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The closure captures the position at bind time but reads the list when
                    // tapped, so it passes whatever entry sits at that index in the current list.
                    listener.onCourseListClick(lists.get(position));
                }
            }
        });
    }

    public void setCourseLists(List<CourseList> lists) {
        this.lists = lists;

        // A list swap is not diffed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        int size = 0;
        if (lists != null) {
            size = lists.size();
        }
        return size;
    }



    class CourseListViewHolder extends RecyclerView.ViewHolder {

        TextView projectCourseName;
        TextView timeText;

        CourseListViewHolder(View itemView) {
            super(itemView);

            projectCourseName = itemView.findViewById(R.id.tv_project_course_name);
            timeText = itemView.findViewById(R.id.tv_time_start_end);
        }
    }

    public interface CourseListClickListener {
        void onCourseListClick(CourseList courseList);
    }
}
