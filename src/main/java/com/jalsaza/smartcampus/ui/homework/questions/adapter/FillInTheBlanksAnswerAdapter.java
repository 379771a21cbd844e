/*
 * Feeds a RecyclerView a fixed list of four fill-in-the-blank answer rows, each holding a number
 * label and an editable text field. Rows are inflated from the row layout, and views are found
 * through ButterKnife in the holder. On bind, only the label is set and the edit field is left
 * untouched. refresh asks the list to rebind every row.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;

/**
 * 填空题答案列表数据适配器
 */
public class FillInTheBlanksAnswerAdapter extends RecyclerView.Adapter<FillInTheBlanksAnswerAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer_choice)
        TextView tvAnswerChoice;
        @BindView(R.id.et_answer_context)
        EditText etAnswerContext;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_list_fill_in_the_blanks_answer, parent, false);
        return new ViewHolder(view);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The label is the position plus one, so position 2 shows "3". getItemCount keeps positions
     * within 0 to 3, so each row reaches one branch.
     */
    public void bindChoiceLabel(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            holder.tvAnswerChoice.setText("1");
        } else if (position == 1) {
            holder.tvAnswerChoice.setText("2");
        } else if (position == 2) {
            holder.tvAnswerChoice.setText("3");
        } else if (position == 3) {
            holder.tvAnswerChoice.setText("4");
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four, matching the four label branches in bindChoiceLabel.
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindChoiceLabel(holder, position);
    }
}
