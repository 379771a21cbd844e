/*
 * Lists a student's score records, one row per entry in scores. Each row shows exam and course
 * names, the score and the start-to-end time. A tap passes the row position to an optional
 * listener, and updateData swaps in a new list and redraws every row.
 */
package com.jalsaza.smartcampus.ui.score.student.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.common.util.DateUtils;
import com.jalsaza.smartcampus.entity.result.ScoreByStuIdResult;

import java.util.List;
import java.util.Locale;

public class StudentListAdapter extends RecyclerView.Adapter {
    private List<ScoreByStuIdResult.Map> scores;
    /**
     * This is optional, and when it is unset, row taps do nothing.
     */
    private StudentListItemClickListener clickListener;

    public StudentListAdapter(List<ScoreByStuIdResult.Map> scores) {
        this.scores = scores;
    }

    public void setOnItemClickListener(StudentListItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The new list reference replaces the old one, and notifyDataSetChanged makes every visible
     * row bind again.
     */
    public void updateData(List<ScoreByStuIdResult.Map> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return scores == null ? 0 : scores.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createScoreViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createScoreViewHolder is the only factory used.
        bindScoreViewHolder((ScoreViewHolder) holder, position);
    }

    @NonNull
    public ScoreViewHolder createScoreViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_list, parent, false);
        return new ScoreViewHolder(view);
    }

    public void bindScoreViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // Four spaces separate the two names, so exam "Final" with course "Math" shows as "Final
        // Math".
        holder.courseNameText.setText(String.format("%s    %s", scores.get(position).getExamName(), scores.get(position).getCourseName()));
        // Each entry must have non-null cjInfo, because the score is read through it.
        holder.scoreText.setText(String.format(Locale.CHINA, "得分: %s", scores.get(position).getCjInfo().getScore()));
        // The start shows full date and time and the end shows time only, since the end is assumed
        // to fall on the same day.
        holder.timeText.setText(String.format("%s - %s",
                DateUtils.format("yyyy-MM-dd HH:mm:ss", scores.get(position).getTimeStart()),
                DateUtils.format("HH:mm:ss", scores.get(position).getTimeEnd())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is captured at bind time, and the listener uses it to index
                    // into the same scores list.
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    class ScoreViewHolder extends RecyclerView.ViewHolder {
        TextView courseNameText;
        TextView scoreText;
        TextView timeText;

        ScoreViewHolder(View itemView) {
            super(itemView);
            courseNameText = itemView.findViewById(R.id.tv_project_course_name);
            scoreText = itemView.findViewById(R.id.tv_score);
            timeText = itemView.findViewById(R.id.tv_time_start_end);
        }
    }

    public interface StudentListItemClickListener {
        void onItemClick(int position);
    }
}
