/*
 * A RecyclerView adapter that forwards view creation and binding to the typed hooks
 * createItemHolder and bindItemHolder, casting the holder to its own ViewHolder type.
 */
package com.jalsaza.smartcampus.ui.repair.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class ImageAdapter extends RecyclerView.Adapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder to be an ImageAdapter.ViewHolder, as createItemHolder
        // declares.
        bindItemHolder((ImageAdapter.ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public ImageAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    public void bindItemHolder(@NonNull ImageAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // While this returns 0, RecyclerView requests no rows, so neither hook runs.
        return 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        protected ViewHolder() {
            super(null);
        }
    }
}
