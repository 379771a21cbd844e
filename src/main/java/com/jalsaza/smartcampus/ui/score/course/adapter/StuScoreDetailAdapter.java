/*
 * Shows each CaoZuoResp as one scored operation: a numbered title, the full marks, the marking
 * rule, the score and a written comment. Rows take no clicks. setItems replaces the list and
 * redraws every row.
 */
package com.jalsaza.smartcampus.ui.score.course.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.CaoZuoResp;

import java.util.List;
import java.util.Locale;

public class StuScoreDetailAdapter extends RecyclerView.Adapter {

    private List<CaoZuoResp> items;

    public StuScoreDetailAdapter(List<CaoZuoResp> items) {
        this.items = items;
    }

    public void setItems(List<CaoZuoResp> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ScoreDetailViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stu_score_detail, parent, false);
        return new ScoreDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindDetail((ScoreDetailViewHolder) holder, position);
    }

    public void bindDetail(@NonNull ScoreDetailViewHolder holder, final int position) {
        // Numbering is 1-based from the list position, so the first item reads "操作1". Locale.CHINA
        // fixes how %d formats the number.
        holder.operationName.setText(String.format(Locale.CHINA,"操作%d: %s", position + 1,items.get(position).getOperationName()));
        // Integer.valueOf gives %s an integer object, so the full marks print as plain digits
        // inside the brackets.
        holder.totalScore.setText(String.format("(满分%s分)", Integer.valueOf(items.get(position).getTotalScore())));
        holder.info.setText(String.format("评分标准: %s", items.get(position).getDetail()));

        String s = "得分: " + items.get(position).getScore();

        // The first space is the one after the colon in "得分: ", at index 3. Characters 0-3 are the
        // label "得分:", and the space and the score run to the end.
        int start = s.indexOf(" ");
        int end = s.length();

        // AbsoluteSizeSpan takes these values in pixels, so the score shows at 50 px against its
        // 32 px label whatever the screen density.
        int size1 = 32;
        int size2 = 50;

        Spannable spannable = new SpannableString(s);
        spannable.setSpan(new AbsoluteSizeSpan(size1), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The two spans meet at start without overlapping, so every character gets exactly one
        // size.
        spannable.setSpan(new AbsoluteSizeSpan(size2), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        holder.score.setText(spannable);

        // The comment goes on its own line, indented four spaces under "评价:".
        holder.detail.setText(String.format("评价:\n    %s", items.get(position).getInfo()));
    }

    @Override
    public int getItemCount() {
        int size = 0;

        if (items != null) {
            size = items.size();
        }

        return size;
    }

    class ScoreDetailViewHolder extends RecyclerView.ViewHolder {

        TextView operationName;

        TextView totalScore;

        TextView info;

        TextView score;

        TextView detail;

        ScoreDetailViewHolder(View itemView) {
            super(itemView);

            operationName = itemView.findViewById(R.id.tv_operation_name);
            totalScore = itemView.findViewById(R.id.tv_total_score);
            info = itemView.findViewById(R.id.tv_info);
            score = itemView.findViewById(R.id.tv_score);
            detail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
