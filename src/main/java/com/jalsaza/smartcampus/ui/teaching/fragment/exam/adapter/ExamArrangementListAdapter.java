/*
 * Renders each exam as a row showing a countdown to its start, its name, start time, room and
 * invigilator. The row also shows a label when the signed-in user is the invigilator. The fragment
 * supplies the list at construction and replaces it with setExams, which redraws every row. Row
 * clicks go to an optional listener. onCreateViewHolder and onBindViewHolder delegate to public
 * createItemView and bindItem.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.exam.adapter;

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

import java.util.Date;
import java.util.List;

public class ExamArrangementListAdapter extends RecyclerView.Adapter<ExamArrangementListAdapter.ViewHolder> {

    private List<ExamResp> exams;
    private OnItemClickListener itemClickListener;

    public ExamArrangementListAdapter(List<ExamResp> exams) {
        this.exams = exams;
    }

    @NonNull
    @Override
    public ExamArrangementListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemView(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_exam_arrangement, parent, false);
        // The new holder binds its child views itself, so bindItem can use its fields directly.
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        final ExamResp exam = exams.get(position);
        if (exam != null) {
            // The exam start time, the current time and three display templates are passed to
            // DateUtils. The current time is read on each bind, so the countdown refreshes
            // whenever a row is bound again.
            holder.tvExamCountdown.setText(DateUtils.formatCountdown(
                    exam.getTimeStart(),
                    new Date(),
                    "倒数\n%s天",
                    "%s天前",
                    "今天"));
            holder.tvExamName.setText(exam.getExamName());
            holder.tvExamDate.setText(DateUtils.format(
                    "yyyy-MM-dd HH:mm:ss",
                    exam.getTimeStart()));
            holder.tvExamAddress.setText(exam.getClassroomName());
            holder.tvExamTeacher.setText(String.format("监考员：%s", exam.getInvigilatorName()));

            // Mark exams where the current user is the invigilator
            if (App.getInstance().getCurrentUser() != null && exam.getInvigilatorId() == App.getInstance().getCurrentUser().getId()) {
                holder.ivLabelProctor.setVisibility(View.VISIBLE);
            } else {
                // Holders are recycled, so the label must be hidden explicitly. Otherwise a row
                // that once showed an exam the user invigilates would keep the label for other
                // exams.
                holder.ivLabelProctor.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after binding
                    // still receives clicks.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(exam, position);
                    }
                }
            });
        }
    }

    public void setExams(List<ExamResp> exams) {
        this.exams = exams;
        // notifyDataSetChanged rebinds every visible row, even when only a few exams changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return exams == null ? 0 : exams.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ExamResp exam, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exam_countdown)
        TextView tvExamCountdown;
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
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
