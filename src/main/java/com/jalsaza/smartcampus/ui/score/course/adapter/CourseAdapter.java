/*
 * Shows a list of Course items, one row per course name, and reports a tapped row's course id to a
 * CourseClickListener. RecyclerView's onCreateViewHolder and onBindViewHolder pass straight to
 * createHolder and bindCourse. Each click reads the listener field when it fires, so the listener
 * can be set before or after rows are bound.
 */
package com.jalsaza.smartcampus.ui.score.course.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.Course;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    /**
     * The constructor keeps the caller's list by reference, and there is no setter, so after
     * changing the list the caller must notify the adapter itself.
     */
    private List<Course> courses;

    private CourseClickListener listener;

    public void setOnCourseClickListener(CourseClickListener listener) {
        this.listener = listener;
    }

    public CourseAdapter(List<Course> courses) {
        this.courses = courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public CourseViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent,false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourse((CourseViewHolder) holder, position);
    }

    public void bindCourse(@NonNull CourseViewHolder holder, final int position) {
        // The row is filled from the holder's adapter position rather than the position argument,
        // and the click closure captures this value when the row is bound.
        final int adapterPosition = holder.getAdapterPosition();

        holder.courseName.setText(courses.get(adapterPosition).getCourseName());

        // 设置课程点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tap passes only the course id, not the Course object.
                    listener.onCourseClick(courses.get(adapterPosition).getCourseId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        int size = 0;
        if (courses != null) {
            size = courses.size();
        }

        return size;
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView courseName;

        CourseViewHolder(View itemView) {
            super(itemView);

            courseName = itemView.findViewById(R.id.tv_course_name);
        }
    }

    public interface CourseClickListener {
        void onCourseClick(long courseId);
    }
}
