/*
 * Lists ClassroomResp items in a RecyclerView. Each row shows the classroom name and, when
 * selectable is true, a checkbox that mirrors the item's isCheck flag. onCreateViewHolder and
 * onBindViewHolder forward to the typed createItemViewHolder and bindItemViewHolder. A row click
 * hands the item and its position to the listener set through setOnItemClickListener. Nothing here
 * toggles the checkbox, so the listener must change the model and notify the adapter.
 */
package com.jalsaza.smartcampus.common.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.ClassroomResp;

import java.util.List;

public class SelectableClassroomAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, and a null list counts as zero rows.
     */
    private List<ClassroomResp> classrooms;
    private boolean selectable;
    private OnClassroomClickListener itemClickListener;

    public SelectableClassroomAdapter(List<ClassroomResp> classrooms, boolean selectable) {
        this.classrooms = classrooms;
        this.selectable = selectable;
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params and leaves adding it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_selectable, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnClassroomClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindItemViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (this.selectable) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setChecked(this.classrooms.get(position).isCheck());
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        viewHolder.nameView.setText(this.classrooms.get(position).getClassroomName());

        // The final position is fixed when the row is bound. After list changes without a rebind,
        // a click reports a stale position and the item now at it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(classrooms.get(position), position);
                }
            }
        });
    }

    public int getItemCount() {
        return this.classrooms == null ? 0 : this.classrooms.size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ViewHolder) viewHolder, i);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView nameView;

        public ViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.cb_is_check);
            this.nameView = view.findViewById(R.id.tv_item_name);
        }
    }

    public interface OnClassroomClickListener {

        void onItemClick(ClassroomResp classroomResp, int position);
    }
}
