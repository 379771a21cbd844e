/*
 * RecyclerView adapter for homework progress rows. Each view holder wraps one row inflated from
 * item_list_homework_progress. Binding and the item count are left to the adapter's overrides.
 */
package com.jalsaza.smartcampus.ui.homework.progress.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.smartcampus.R;

public class HomeworkProgressAdapter extends RecyclerView.Adapter<HomeworkProgressAdapter.ViewHolder> {


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches nothing, so the parent's layout params apply while RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_homework_progress, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
