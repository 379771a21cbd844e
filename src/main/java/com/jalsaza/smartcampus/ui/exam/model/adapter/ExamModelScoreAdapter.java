/*
 * Lists each operation's entered score as a read-only line, one row per evaluation entry, numbered
 * from 1 in list order. It keeps the list it was given, so each row shows its entry as it stood
 * when that row was last bound.
 */
package com.jalsaza.smartcampus.ui.exam.model.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;

import java.util.List;

/**
 * 模型考试 各操作得分
 */

public class ExamModelScoreAdapter extends RecyclerView.Adapter {

    private List<ExamModelEvaluationPost> scores;

    public ExamModelScoreAdapter(List<ExamModelEvaluationPost> scores) {
        this.scores = scores;
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_exam_model_score, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position) {
        ExamModelEvaluationPost post = scores.get(position);
        // Shows the score text as stored, so an entry with score "8" at position 0 reads 操作1：8分.
        holder.tvOperationNameAndScore.setText(String.format("操作%s：%s分", position + 1, post.getScore()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return scores == null ? 0 : scores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * This holder is non-static, so each instance keeps a reference to its adapter; its label is
     * bound by Butter Knife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_operation_name_and_score)
        TextView tvOperationNameAndScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
