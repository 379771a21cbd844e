/*
 * Shows a fixed list of five answer options, lettered A to E with fixed text, and highlights at
 * most one chosen option. selectedPosition holds the chosen row, or -1 for none. A click stores
 * the row, asks the list to rebind so the highlight moves, then reports the row to the listener.
 * refresh clears the choice. Click handlers are attached during bind only when a listener exists,
 * so the listener has to be set before rows bind to receive clicks.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;

/**
 * 选择题答案列表数据适配器
 */
public class MultipleChoiceAnswerAdapter extends RecyclerView.Adapter<MultipleChoiceAnswerAdapter.ViewHolder> {

    /**
     * -1 matches no row position from 0 to 4, so no row starts highlighted. The field is
     * package-private, not private.
     */
    int selectedPosition = -1;
    private OnChoiceSelectedListener choiceListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_answer_choice)
        TextView tvAnswerChoice;
        @BindView(R.id.tv_answer_context)
        TextView tvAnswerContext;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_list_multiple_choice_answer, parent, false);
        return new ViewHolder(view);
    }

    public void refresh() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Handlers are attached in bindAnswer, so a listener set after rows are bound reaches them
     * only once they rebind, for example after refresh.
     */
    public void setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.choiceListener = listener;
    }

    public void bindAnswer(@NonNull final ViewHolder holder, final int position) {
        if (position == 0) {
            holder.tvAnswerChoice.setText("A");
            holder.tvAnswerContext.setText("暂时拔出导管");
        } else if (position == 1) {
            holder.tvAnswerChoice.setText("B");
            holder.tvAnswerContext.setText("继续吸氧、输液、维持导管畅通");
        } else if (position == 2) {
            holder.tvAnswerChoice.setText("C");
            holder.tvAnswerContext.setText("保留导管、暂停吸氧、输液");
        } else if (position == 3) {
            holder.tvAnswerChoice.setText("D");
            holder.tvAnswerContext.setText("继续导管暂停吸氧");
        } else if (position == 4) {
            holder.tvAnswerChoice.setText("E");
            holder.tvAnswerContext.setText("继续导管暂停输液");
        }

        //设置背景
        if (position == selectedPosition) {
            holder.tvAnswerChoice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R
                    .color.text_btn_white));
            holder.tvAnswerChoice.setBackgroundResource(R.drawable.bg_circle_flag_blue);
        } else {
            holder.tvAnswerChoice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R
                    .color.text_blue));
            holder.tvAnswerChoice.setBackgroundResource(R.drawable.bg_circle_flag_while);
        }

        //设置点击事件
        if (choiceListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebinding the rows moves the highlight to the picked option.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    // The listener receives the row index 0 to 4, which bindAnswer maps to letters
                    // A to E, so 2 means option C.
                    choiceListener.onChoiceSelected(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five, one row per branch in bindAnswer.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindAnswer(holder, position);
    }

    /**
     * 单选按钮点击监听接口
     */
    public interface OnChoiceSelectedListener {
        void onChoiceSelected(int position);
    }
}
