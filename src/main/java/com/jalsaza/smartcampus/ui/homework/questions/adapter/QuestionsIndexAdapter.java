/*
 * Supplies a RecyclerView with a single question-index row and passes taps on it to an optional
 * listener, along with the row's position. bindIndex sets no text on the row. It only attaches a
 * click handler, and only when a listener was set before the bind. refresh does nothing, so a
 * listener set later reaches the row only when the list rebinds for some other reason.
 */
package com.jalsaza.smartcampus.ui.homework.questions.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;

/**
 * 题目序号列表数据适配器
 */
public class QuestionsIndexAdapter extends RecyclerView.Adapter<QuestionsIndexAdapter.ViewHolder> {

    private OnIndexClickListener indexListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_list_question_index, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The body is empty: no notify call is made, so the row is not rebound by this method.
     */
    public void refresh() {
    }

    public void setOnIndexClickListener(OnIndexClickListener listener) {
        this.indexListener = listener;
    }

    /**
     * position is captured as final, so the handler reports the position the row had when it was
     * bound.
     */
    public void bindIndex(@NonNull ViewHolder holder, final int position) {
        if (indexListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    indexListener.onIndexClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With the count fixed at one, the only position bound, and so passed to the listener, is
        // 0.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindIndex(holder, position);
    }

    /**
     * 题目列表点击监听接口
     */
    public interface OnIndexClickListener {
        /**
         * Receives the adapter position of the tapped row, which is always 0 given the single-row
         * count.
         */
        void onIndexClick(int position);
    }
}
