/*
 * Full-screen popup that lists the selected assets through a SelectedAssetListAdapter and offers a
 * clear action that empties the list. The popup and its adapter share the very list passed to the
 * constructor, so clearing here also empties it for the caller. Tapping outside the content box
 * dismisses the popup, and row taps are forwarded to an optional SelectedItemListener.
 */
package com.jalsaza.smartcampus.ui.ordering.asset.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.ui.ordering.asset.adapter.SelectedAssetListAdapter;

import java.util.List;

public class SelectedAssetListWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private List<AssetInfoResp> assets;
    private SelectedItemListener itemListener;

    private TextView clearView;
    private RecyclerView listView;

    public SelectedAssetListWindow(Context context, List<AssetInfoResp> assets) {
        this.context = context;
        this.assets = assets;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_selected_asset_list, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Swallows touches on the content box that its children left unhandled, so taps inside the
        // box do not fire the root's dismiss click.
        view.findViewById(R.id.lay_window_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        setBackgroundDrawable(new ColorDrawable(0x99000000));

        clearView = view.findViewById(R.id.tv_clear);
        clearView.setOnClickListener(this);
        listView = view.findViewById(R.id.rv_selected_asset_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        // Runs once the RecyclerView and its layout manager exist; on this first call there is no
        // adapter yet, so refreshList takes the create branch.
        refreshList();
    }

    /**
     * The first call creates the adapter and wires its click listener. Later calls hand the
     * current list to that same adapter, whose setAssets redraws every row.
     */
    private void refreshList() {
        if (listView.getAdapter() == null) {
            SelectedAssetListAdapter adapter = new SelectedAssetListAdapter(assets);
            adapter.setItemClickListener(new SelectedAssetListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(AssetInfoResp asset, int position) {
                    // Row clicks are dropped until setItemListener is called. The field is read at
                    // click time, so setting it after construction still works.
                    if (itemListener != null) {
                        itemListener.onItemClick(asset,position);
                    }
                }
            });
            listView.setAdapter(adapter);
        } else {
            ((SelectedAssetListAdapter) listView.getAdapter()).setAssets(assets);
        }
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void setItemListener(SelectedItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Empties the list that is shared with the adapter and the caller in place, then
                // refreshList makes the adapter redraw as empty; the popup stays open.
                assets.clear();
                refreshList();
                break;
            default:
        }
    }

    public interface SelectedItemListener {
        void onItemClick(AssetInfoResp asset,int position);
    }
}
