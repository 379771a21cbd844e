/*
 * Shows a list of AppMenu entries in a RecyclerView. Each row is inflated from item_list_me and
 * gets the same ic_ball_solid icon plus the menu's name. onCreateViewHolder and onBindViewHolder
 * only delegate to the public inflateViewHolder and bindItemHolder, which do the real work. A row
 * click goes to the optional OnItemClickListener with the AppMenu and its position.
 */
package com.jalsaza.smartcampus.ui.main.me.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.disp.AppMenu;

import java.util.List;

public class MeListAdapter extends RecyclerView.Adapter<MeListAdapter.ViewHolder> {

    private List<AppMenu> items;
    private OnItemClickListener itemClickListener;

    public MeListAdapter(List<AppMenu> items){
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    /**
     * Every bind replaces the row's click listener, so a recycled holder reports the position it
     * was last bound to. It then reads that index from items when the click happens.
     */
    public void bindItemHolder(@NonNull final ViewHolder holder, final int position){
        holder.icon.setImageResource(R.drawable.ic_ball_solid);
        holder.name.setText(items.get(position).getMenuName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks are dropped. The field is read at click time, so a
                // listener set after binding still receives clicks.
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(items.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null and bindItemHolder is
        // never asked for a position.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        bindItemHolder(viewHolder,i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_me,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_item_icon);
            name = itemView.findViewById(R.id.tv_item_name);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(AppMenu item,int position);
    }

}
