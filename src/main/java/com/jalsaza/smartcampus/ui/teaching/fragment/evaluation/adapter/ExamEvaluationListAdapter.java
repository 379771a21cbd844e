/*
 * Renders exam rows for a RecyclerView from a list of ExamResp that can be replaced. Each row
 * shows the exam name, formatted start time, classroom and invigilator. It also shows a label
 * image only when the invigilator id equals the current user's id. A tap on a row goes to an
 * optional OnItemClickListener with the item and its position. setExams() swaps the list and
 * redraws everything.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.evaluation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.resp.ExamResp;

import java.util.List;

public class ExamEvaluationListAdapter extends RecyclerView.Adapter {
    private List<ExamResp> exams;
    private OnItemClickListener onItemClickListener;

    public ExamEvaluationListAdapter(List<ExamResp> exams) {
        // Keeps the caller's list by reference. A null list is allowed and counts as zero items.
        this.exams = exams;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The raw Adapter type must return the base ViewHolder, so this hands off to the typed
        // factory.
        return onCreateItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself. Passing parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_exam_exaluation, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from onCreateItemViewHolder().
        onBindItemViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null entry is skipped, so that holder keeps whatever it last displayed.
        final ExamResp item = exams.get(position);
        if (item != null) {
            holder.tvExamName.setText(item.getExamName());
            // Formats getTimeStart() with the pattern, so a start at half past nine in the morning
            // appears as the date followed by 09:30:00.
            holder.tvExamDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", item.getTimeStart()));
            holder.tvExamAddress.setText(item.getClassroomName());
            holder.tvExamTeacher.setText(String.format("监考员：%s", item.getInvigilatorName()));
            // Mark exams the current user invigilates
            if (App.getInstance().getCurrentUser() != null && item.getInvigilatorId() == App.getInstance().getCurrentUser().getId()) {
                holder.ivLabelProctor.setVisibility(View.VISIBLE);
            } else {
                // Both branches set visibility because holders are recycled. Without GONE, a
                // reused row could keep the label from an earlier item.
                holder.ivLabelProctor.setVisibility(View.GONE);
            }
            // Each bind installs a new listener that captures this row's item and position. Until
            // setOnItemClickListener() is called, taps do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item, position);
                    }
                }
            });
        }
    }

    public void setExams(List<ExamResp> exams) {
        this.exams = exams;
        // Rebinds every visible row, with no per-item change detection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return exams == null ? 0 : exams.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exam_name)
        TextView tvExamName;
        @BindView(R.id.tv_exam_date_start)
        TextView tvExamDate;
        @BindView(R.id.tv_exam_address)
        TextView tvExamAddress;
        @BindView(R.id.tv_exam_teacher)
        TextView tvExamTeacher;
        @BindView(R.id.iv_label_proctor)
        ImageView ivLabelProctor;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are ready before
            // onBindItemViewHolder() uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ExamResp data, int position);
    }
}
