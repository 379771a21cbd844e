/*
 * Lists AssetTypeResp entries in a RecyclerView, each row showing the type name on a background
 * that marks whether the type is checked. The checked state lives on the entries themselves, so
 * whoever changes isCheck must then call setTypes or a notify method for the rows to repaint. Taps
 * are passed to an optional ItemClickListener with the tapped entry and its position.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.AssetTypeResp;

import java.util.List;

public class AssetTypeAdapter extends RecyclerView.Adapter<AssetTypeAdapter.ViewHolder> {

    private List<AssetTypeResp> types;

    private ItemClickListener itemClickListener;

    public AssetTypeAdapter(List<AssetTypeResp> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_asset_type, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AssetTypeResp type = types.get(position);
        holder.tvAssetTypeName.setText(type.getTypeName());
        // Setting the background on both branches means a recycled row that was checked before is
        // reset to the plain colour when it is reused for an unchecked type.
        holder.itemView.setBackgroundResource(type.isCheck()?R.color.item_gray_pressed:R.color.item_gray);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(type, position);
                }
            }
        });
    }

    /**
     * Null is allowed and shows no rows, since getItemCount treats it as empty.
     */
    public void setTypes(List<AssetTypeResp> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_asset_type_name)
        TextView tvAssetTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(AssetTypeResp type, int position);
    }
}
