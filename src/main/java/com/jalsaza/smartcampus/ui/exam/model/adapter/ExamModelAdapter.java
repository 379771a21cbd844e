/*
 * Shows one grading row per exam operation, with its title, full mark and scoring standard, plus
 * two input boxes for the score and the remarks. Each row reads and writes the evaluation entry at
 * the same position in the evaluations list, so that list must be at least as long as models.
 * Typing in either box writes the text straight into that entry. Because the adapter keeps
 * references to the lists it was given rather than copies, any other holder of the same list sees
 * the edits.
 */
package com.jalsaza.smartcampus.ui.exam.model.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.post.ExamModelEvaluationPost;
import com.jalsaza.smartcampus.entity.resp.ExamModelResp;

import java.util.List;

/**
 * 模型考试 操作评分
 */

public class ExamModelAdapter extends RecyclerView.Adapter {

    private List<ExamModelResp>            models;
    /**
     * Indexed in step with models; the row count comes from models alone.
     */
    private List<ExamModelEvaluationPost> evaluations;

    public ExamModelAdapter(List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations) {
        this.models = models;
        this.evaluations = evaluations;
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_exam_model, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(@NonNull ViewHolder holder, final int position) {
        ExamModelResp resp = models.get(position);
        // Positions start at 0, so the first row reads 操作1.
        holder.tvMarkModelTitle.setText(String.format("操作%s：%s", position + 1, resp.getOperationName()));
        holder.tvTotalScore.setText(String.format("(满分%s分)", resp.getTotalScore()));
        holder.tvScoreStandard.setText(String.format("评分标准：%s", resp.getDetail()));

        // detach the recycled row's watcher before filling in this row's text
        if (holder.etModelScore.getTag() instanceof TextWatcher)
            holder.etModelScore.removeTextChangedListener((TextWatcher) holder.etModelScore.getTag());
        // Filled while no watcher is attached, so loading the stored text does not write back into
        // any entry; the new watcher is added only afterwards.
        holder.etModelScore.setText(evaluations.get(position).getScore());
        // Captures this bind's position; if the view is later rebound for position 3 instead of 0,
        // this watcher is removed through the tag, so typing no longer changes entry 0.
        TextWatcher scoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                evaluations.get(position).setScore(s.toString());
            }
        };
        holder.etModelScore.addTextChangedListener(scoreWatcher);
        // The tag remembers the watcher so the next bind of this recycled view can detach it.
        holder.etModelScore.setTag(scoreWatcher);

        if (holder.etModelDescribe.getTag() instanceof TextWatcher)
            holder.etModelDescribe.removeTextChangedListener((TextWatcher) holder.etModelDescribe.getTag());
        // The remarks box follows the same steps as the score box, using the info text.
        holder.etModelDescribe.setText(evaluations.get(position).getInfo());
        TextWatcher describeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                evaluations.get(position).setInfo(s.toString());
            }
        };
        holder.etModelDescribe.addTextChangedListener(describeWatcher);
        holder.etModelDescribe.setTag(describeWatcher);
    }

    public void updateData(List<ExamModelResp> models, List<ExamModelEvaluationPost> evaluations) {
        this.models = models;
        this.evaluations = evaluations;
        // Redraws every row, which rebinds each box to the new lists.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null models list shows no rows instead of throwing.
        return models == null ? 0 : models.size();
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
     * The widget fields are filled by Butter Knife in the constructor and must stay non-private
     * for that binding to assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mark_model_title)
        TextView tvMarkModelTitle;
        @BindView(R.id.tv_total_score)
        TextView tvTotalScore;
        @BindView(R.id.tv_score_standard)
        TextView tvScoreStandard;
        @BindView(R.id.et_model_score)
        EditText etModelScore;
        @BindView(R.id.et_model_describe)
        EditText etModelDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
