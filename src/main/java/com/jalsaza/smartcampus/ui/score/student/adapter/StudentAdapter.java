/*
 * Lists students with one row each, showing name, class and student number. A "view score" label
 * on each row passes that row's StudentResp to a listener that the caller may set at any time.
 */
package com.jalsaza.smartcampus.ui.score.student.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.StudentResp;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter {
    private List<StudentResp> students;
    /**
     * This may be null, and then taps on "view score" are ignored.
     */
    private OnStudentClickListener clickListener;

    public StudentAdapter(List<StudentResp> students) {
        this.students = students;
    }

    public void setOnStudentClickListener(OnStudentClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return students == null ? 0 : students.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createStudentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because only StudentViewHolder instances are created.
        bindStudentViewHolder((StudentViewHolder) holder, position);
    }

    @NonNull
    public StudentViewHolder createStudentViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student, parent, false);
        return new StudentViewHolder(view);
    }

    public void bindStudentViewHolder(@NonNull StudentViewHolder holder, int position) {
        // The adapter position is read when the row is bound, and the click listener below keeps
        // that same value.
        int adapterPosition = holder.getAdapterPosition();
        holder.realNameText.setText(students.get(adapterPosition).getRealName());
        holder.classNameText.setText(students.get(adapterPosition).getStuClassName());
        // The student number is given a label, so a userNo of 1001 reads "学号: 1001".
        holder.userNoText.setText(String.format("学号: %s", students.get(adapterPosition).getUserNo()));
        // A new listener replaces the old one on each bind, so a recycled row reports the student
        // it currently shows.
        holder.viewScoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onStudentClick(students.get(adapterPosition));
                }
            }
        });
    }

    class StudentViewHolder extends RecyclerView.ViewHolder {
        TextView realNameText;
        TextView classNameText;
        TextView userNoText;
        TextView viewScoreText;

        StudentViewHolder(View itemView) {
            super(itemView);
            realNameText = itemView.findViewById(R.id.tv_student_real_name);
            classNameText = itemView.findViewById(R.id.tv_student_class_name);
            userNoText = itemView.findViewById(R.id.tv_stu_no);
            viewScoreText = itemView.findViewById(R.id.tv_view_score);
        }
    }

    public interface OnStudentClickListener {
        void onStudentClick(StudentResp student);
    }
}
