/*
 * Lists students with their total scores, shows totals below 60 in red, and hands the tapped
 * StuScoreResp to a StuScoreClickListener. Each holder saves the layout's score colours when it is
 * created, so binding can restore them on recycled rows. setStuScores replaces the list and
 * redraws every row.
 */
package com.jalsaza.smartcampus.ui.score.course.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.StuScoreResp;

import java.util.List;
import java.util.Locale;

public class StuScoreListAdapter extends RecyclerView.Adapter {

    private List<StuScoreResp> scores;

    private StuScoreClickListener listener;

    public void setOnStuScoreClickListener(StuScoreClickListener listener) {
        this.listener = listener;
    }

    public StuScoreListAdapter(List<StuScoreResp> scores) {
        this.scores = scores;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public StuScoreViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stu_score, parent, false);
        return new StuScoreViewHolder(view);
    }

    public void bindStuScore(@NonNull StuScoreViewHolder holder, final int position) {
        holder.stuName.setText(scores.get(position).getStudentName());
        // The total is parsed to a Double only for the pass check: 59 turns red, while 60 and
        // above get the saved colours.
        Double totalScore = Double.valueOf(scores.get(position).getTotalScore());
        if (totalScore < 60) {
            holder.stuScore.setTextColor(Color.RED);
        } else {
            // The colour must be reset because holders are reused; otherwise a row that once
            // showed a fail would stay red for a passing student.
            holder.stuScore.setTextColor(holder.defaultScoreColors);
        }
        // The total gets the suffix "分", so 85 shows as "85分".
        holder.stuScore.setText(String.format(Locale.CHINA, "%s分", Integer.valueOf(scores.get(position).getTotalScore())));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The closure captures the position at bind time and reads the list when
                    // tapped.
                    listener.onStuScoreClick(scores.get(position));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindStuScore((StuScoreViewHolder) holder, position);
    }

    public void setStuScores(List<StuScoreResp> scores) {
        this.scores = scores;

        // Every row is rebound after a list swap, which also reapplies the red or default colour.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        int size = 0;
        if (scores != null) {
            size = scores.size();
        }
        return size;
    }

    class StuScoreViewHolder extends RecyclerView.ViewHolder {

        TextView stuName;

        TextView stuScore;

        // score color from the layout, restored when a recycled view shows a passing score
        ColorStateList defaultScoreColors;

        StuScoreViewHolder(View itemView) {
            super(itemView);

            stuName = itemView.findViewById(R.id.tv_stu_name);
            stuScore = itemView.findViewById(R.id.tv_stu_score);
            defaultScoreColors = stuScore.getTextColors();
        }
    }

    public interface StuScoreClickListener {
        void onStuScoreClick(StuScoreResp stuScoreResp);
    }
}
