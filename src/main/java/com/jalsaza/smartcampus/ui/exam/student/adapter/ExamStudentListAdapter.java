/*
 * Renders one row per student, showing the student's real name and number plus the model name from
 * the one arrangement shared by all rows. The fragment supplies the list and the arrangement
 * through the constructor or through updateData, which replaces both and redraws every row. The
 * fragment also sets a listener, which receives the student, the arrangement and the bound
 * position when a row's arrangement text is tapped.
 */
package com.jalsaza.smartcampus.ui.exam.student.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.ExamArrangementInfoResp;
import com.jalsaza.smartcampus.entity.resp.ExamStudentResp;

import java.util.List;

public class ExamStudentListAdapter extends RecyclerView.Adapter<ExamStudentListAdapter
        .ViewHolder> {

    private List<ExamStudentResp> students;
    private ExamArrangementInfoResp arrangement;

    private OnArrangeClickListener listener;

    public ExamStudentListAdapter(List<ExamStudentResp> students, ExamArrangementInfoResp
            arrangement) {
        this.students = students;
        this.arrangement = arrangement;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_list_exam_student, parent, false);
        return new ViewHolder(view);
    }

    public void setOnArrangeClickListener(OnArrangeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamStudentResp student = students.get(position);
        holder.tvStudentName.setText(student.getRealName());
        holder.tvModelName.setText(arrangement.getModelName());
        holder.tvStudentNo.setText(String.format("学号：%s", student.getUserNo()));
        // A fresh click listener is set on every bind because holders are recycled. It captures
        // this row's student, so a tap reports the student currently shown. When no listener is
        // set, the tap does nothing.
        holder.tvArrangement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArrangeClick(student, arrangement, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on a list that does not
        // exist.
        return students == null ? 0 : students.size();
    }

    public void updateData(List<ExamStudentResp> students, ExamArrangementInfoResp
            arrangement) {
        this.students = students;
        this.arrangement = arrangement;
        // Every row is rebound, since the new list may differ in size and order from the old one.
        notifyDataSetChanged();
    }

    public interface OnArrangeClickListener {
        void onArrangeClick(ExamStudentResp student, ExamArrangementInfoResp arrangement, int
                position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.tv_student_no)
        TextView tvStudentNo;
        @BindView(R.id.tv_arrangement)
        TextView tvArrangement;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
