/*
 * Defines the two sides of the asset-picking screen: the view reports list taps, type taps and
 * button clicks to the presenter, which loads asset types and assets, keeps the chosen ones and
 * tells the view what to display.
 */
package com.jalsaza.smartcampus.ui.ordering.asset;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.entity.resp.AssetTypeResp;

import java.util.List;

public interface AssetContract {
    interface Presenter extends BasePresenter {
        void selectType(int position);

        void addSelectedAsset(AssetInfoResp info);
        /**
         * position indexes the asset list last passed to showAssetList.
         */
        void openAsset(int position);
        void showSelectedAssets();
        void loadAssetTypes();
        void confirmSelection();
    }

    interface View extends BaseView {
        void showAssetDialog(AssetInfoResp assetInfoResp);
        void showAssetList(List<AssetInfoResp> assetList);
        void showAssetPopup(List<AssetInfoResp> selectedAssets);
        /**
         * When selectFirst is true, the view selects the first type itself, which starts loading
         * that type's assets.
         */
        void showAssetTypes(List<AssetTypeResp> assetTypeList, boolean selectFirst);
        void sendSelectedAssets(List<AssetInfoResp> selected);
    }
}
