/*
 * Lists exam operation entries with one row per entry, numbering the rows from 1 and showing each
 * entry's score.
 */
package com.jalsaza.smartcampus.ui.score.student.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter {
    private List<ScoreByStuIdResult.CzList> exams;

    public ExamListAdapter(List<ScoreByStuIdResult.CzList> exams) {
        this.exams = exams;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows zero rows.
        return exams == null ? 0 : exams.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createExamViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ExamViewHolder instances.
        bindExamViewHolder((ExamViewHolder) holder, position);
    }

    @NonNull
    public ExamViewHolder createExamViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_info, parent, false);
        return new ExamViewHolder(view);
    }

    public void bindExamViewHolder(@NonNull ExamViewHolder holder, int position) {
        // The label number is position plus one, so the entry at position 0 with score 8 is shown
        // as "操作1: 8分".
        holder.scoreText.setText(String.format("操作%s: %s分", position + 1, exams.get(position).getScore()));
    }

    class ExamViewHolder extends RecyclerView.ViewHolder {
        TextView scoreText;

        ExamViewHolder(View itemView) {
            super(itemView);
            scoreText = itemView.findViewById(R.id.tv_exam_info);
        }
    }
}
