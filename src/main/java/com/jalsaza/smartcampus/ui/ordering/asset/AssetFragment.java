/*
 * Shows the asset types and the assets of the selected type in two lists, and lets the user pick
 * quantities and confirm a selection. Every tap, refresh and click goes to an AssetPresenter,
 * which calls back into the show methods here. Types load when the views are set up, on swipe
 * refresh and each time the fragment becomes visible again. A confirmed selection is handed on by
 * switching the host activity to its new-course screen and posting the list on the default
 * EventBus.
 */
package com.jalsaza.smartcampus.ui.ordering.asset;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.entity.disp.BusEvent;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.entity.resp.AssetTypeResp;
import com.jalsaza.smartcampus.ui.ordering.OrderCourseActivity;
import com.jalsaza.smartcampus.ui.ordering.asset.adapter.AssetListAdapter;
import com.jalsaza.smartcampus.ui.ordering.asset.adapter.AssetTypeAdapter;
import com.jalsaza.smartcampus.ui.ordering.asset.popup.AssetNumWindow;
import com.jalsaza.smartcampus.ui.ordering.asset.popup.SelectedAssetListWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssetFragment extends BaseFragment implements AssetContract.View {

    public static AssetFragment newInstance() {

        Bundle args = new Bundle();

        AssetFragment fragment = new AssetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    @BindView(R.id.rv_asset_type_list)
    RecyclerView mRvAssetTypeList;

    @BindView(R.id.rv_asset_list)
    RecyclerView mRvAssetList;

    @BindView(R.id.tv_selected_asset)
    TextView mTvSelectedAsset;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public void showAssetTypes(List<AssetTypeResp> data, boolean selectFirst) {
        // The first call builds the adapter and wires item taps to selectType; later calls only
        // swap in the new type list and keep the same listener.
        if (mRvAssetTypeList.getAdapter() == null) {
            AssetTypeAdapter adapter = new AssetTypeAdapter(data);
            adapter.setItemClickListener((item, position) -> ((AssetContract.Presenter) presenter).selectType(position));
            mRvAssetTypeList.setAdapter(adapter);
        } else {
            ((AssetTypeAdapter) mRvAssetTypeList.getAdapter()).setTypes(data);
        }
        // The presenter's own selectType call passes false, so selecting here cannot loop back
        // into another selection; an empty or null list selects nothing.
        if (data != null && data.size() > 0 && selectFirst) ((AssetContract.Presenter) presenter).selectType(0);
    }

    @Override
    public void showLoading() {
        mSrlRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // A request can finish after the view bindings have been cleared, and clearing them sets
        // this field to null.
        if (mSrlRefresh != null) mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_asset;
    }

    @Override
    public void initViews() {
        mRvAssetTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAssetList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A swipe reloads the types, which in turn reselects the first type and reloads its
        // assets.
        mSrlRefresh.setOnRefreshListener(() -> ((AssetContract.Presenter) presenter).loadAssetTypes());
        ((AssetContract.Presenter) presenter).loadAssetTypes();
    }

    /**
     * Builds the presenter with this fragment as its view, so presenter callbacks land in the show
     * methods here.
     */
    public AssetContract.Presenter newPresenter() {
        return new AssetPresenter(this);
    }

    @Override
    public void onError() {
        // Called when a request reports the user as unauthorized.
        logout();
    }

    @OnClick({R.id.tv_selected_asset, R.id.tv_confirm})
    public void onClick(View view) {
        // Ignore clicks while a request is still running
        if (mSrlRefresh.isRefreshing()) return;
        switch (view.getId()) {
            case R.id.tv_selected_asset:
                ((AssetContract.Presenter) presenter).showSelectedAssets();
                break;
            case R.id.tv_confirm:
                ((AssetContract.Presenter) presenter).confirmSelection();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAssetDialog(AssetInfoResp resp) {
        // Each tap opens a new quantity window for that asset; confirming adds the asset to the
        // presenter's selection, while an empty quantity only shows a toast.
        AssetNumWindow numWindow = new AssetNumWindow(getContext(), resp);
        numWindow.setListener(new AssetNumWindow.NumConfirmListener() {

            @Override
            public void onEmptyInput() {
                showToast("数量不能为0");
            }

            @Override
            public void onConfirm(AssetInfoResp resp) {
                ((AssetContract.Presenter) presenter).addSelectedAsset(resp);
            }
        });
        numWindow.show(getView());
    }

    @Override
    public void showAssetList(List<AssetInfoResp> data) {
        // Same pattern as showAssetTypes: taps pass the row position to openAsset, which looks the
        // asset up in the presenter's current list.
        if (mRvAssetList.getAdapter() == null) {
            AssetListAdapter adapter = new AssetListAdapter(data);
            adapter.setItemClickListener((item, position) -> ((AssetContract.Presenter) presenter).openAsset(position));
            mRvAssetList.setAdapter(adapter);
        } else {
            ((AssetListAdapter) mRvAssetList.getAdapter()).setAssets(data);
        }
    }

    @Override
    public void showAssetPopup(List<AssetInfoResp> data) {
        // Lists the current selection; tapping an entry does nothing.
        SelectedAssetListWindow assetListWindow = new SelectedAssetListWindow(getContext(), data);
        assetListWindow.setItemListener(new SelectedAssetListWindow.SelectedItemListener() {
            @Override
            public void onItemClick(AssetInfoResp resp, int position) {

            }
        });
        assetListWindow.show(getView());
    }

    @Override
    public void sendSelectedAssets(List<AssetInfoResp> selected) {
        ((OrderCourseActivity) getActivity()).showNewCourse();
        EventBus.getDefault().post(new BusEvent(14, selected));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading on show resets the type selection to the first type.
        if (!hidden) {
            ((AssetContract.Presenter) presenter).loadAssetTypes();
        }
    }
}
