/*
 * Shows the assets the user has picked, one row per AssetInfoResp with its name and chosen
 * quantity. ButterKnife binds the row views in the ViewHolder constructor, and onBindViewHolder
 * copies the name and getSelectNum into them. Taps go to an optional ItemClickListener, read at
 * tap time.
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
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;

import java.util.List;

public class SelectedAssetListAdapter extends RecyclerView.Adapter<SelectedAssetListAdapter.ViewHolder> {
    /**
     * Held by reference, so a caller that changes this list in place must still notify the
     * adapter, as setAssets does.
     */
    private List<AssetInfoResp> assets;
    private ItemClickListener itemClickListener;

    public SelectedAssetListAdapter(List<AssetInfoResp> assets) {
        this.assets = assets;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_selected_asset, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AssetInfoResp asset = assets.get(position);
        holder.tvAssetName.setText(asset.getAssetName());
        // String.valueOf turns the count into text, so a count such as 0 shows as "0" instead of
        // being taken as a resource id by setText(int).
        holder.tvAssetNum.setText(String.valueOf(asset.getSelectNum()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(asset, position);
                }
            }
        });
    }

    /**
     * Swaps in a new list, where null shows no rows, and redraws every row.
     */
    public void setAssets(List<AssetInfoResp> assets) {
        this.assets = assets;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return assets == null ? 0 : assets.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_asset_name)
        TextView tvAssetName;
        @BindView(R.id.tv_asset_num)
        TextView tvAssetNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(AssetInfoResp asset, int position);
    }
}
