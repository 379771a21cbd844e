/*
 * Shows a list of AssetInfoResp records in a RecyclerView, one row per asset with its name, spec
 * and a labelled asset number. ButterKnife binds each holder's TextViews when the ViewHolder is
 * built, and onBindViewHolder then fills them from the list entry at that position. Row taps go to
 * an optional ItemClickListener, which can be set or replaced at any time because the click
 * handler reads the field when the tap happens.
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

public class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no row is bound; the list is held
     * by reference, not copied.
     */
    private List<AssetInfoResp> assets;
    private ItemClickListener itemClickListener;

    public AssetListAdapter(List<AssetInfoResp> assets) {
        this.assets = assets;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_asset, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        final AssetInfoResp asset = assets.get(position);
        holder.tvAssetName.setText(asset.getAssetName());
        holder.tvAssetSpec.setText(asset.getSpec());
        holder.tvAssetNo.setText(String.format("资产编号：%s", asset.getAssetNo()));
        // A fresh listener is set on every bind, so a recycled row never keeps the previous
        // asset's handler; it reports the asset and position captured at this bind.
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
     * Replaces the whole list and redraws every row; passing null shows an empty list.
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
        @BindView(R.id.tv_asset_spec)
        TextView tvAssetSpec;
        @BindView(R.id.tv_asset_no)
        TextView tvAssetNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(AssetInfoResp asset, int position);
    }
}
