/*
 * Keeps the state behind the asset screen and fetches its data through ApiRepository.
 * loadAssetTypes stores the types, marks the first as checked and asks the view to select it; the
 * view then calls selectType, which fetches that type's assets, and openAsset indexes into that
 * fetched list. Chosen assets collect in selectedAssets until confirmSelection hands them to the
 * view. Every request is held in one CompositeDisposable, which stop clears.
 */
package com.jalsaza.smartcampus.ui.ordering.asset;

import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.entity.resp.AssetTypeResp;
import com.jalsaza.smartcampus.entity.result.AssetListResult;
import com.jalsaza.smartcampus.entity.result.AssetTypeResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AssetPresenter implements AssetContract.Presenter {

    private AssetContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;
    private List<AssetTypeResp> assetTypes;
    private List<AssetInfoResp> assets;
    /**
     * Created once and only appended to here; the same list object goes to the popup and to
     * sendSelectedAssets.
     */
    private List<AssetInfoResp> selectedAssets;
    /**
     * The latest asset-list request, kept so the next selectType can dispose it.
     */
    private Disposable assetListRequest;

    public AssetPresenter(AssetContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
        selectedAssets = new ArrayList<>();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.clear();
    }

    /**
     * Unchecks every type, then checks the one at index, so exactly one type is checked; does
     * nothing while no types are loaded.
     */
    private void checkType(int index) {
        if (assetTypes != null && assetTypes.size() > 0) {
            for (AssetTypeResp type : assetTypes) {
                type.setCheck(false);
            }
            assetTypes.get(index).setCheck(true);
        }
    }

    @Override
    public void selectType(int position) {
        checkType(position);
        // Passing false keeps the view from calling selectType again.
        view.showAssetTypes(assetTypes, false);

        long typeId = assetTypes.get(position).getTypeId();

        // An earlier type's request still under way is dropped, so its answer can't replace this
        // type's list.
        if (assetListRequest != null) {
            assetListRequest.dispose();
        }
        view.showLoading();
        disposables.add(assetListRequest = repository.getAssetList(typeId)
                .subscribeWith(new ResultSubscriber<AssetListResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(AssetListResult data) {
                        // Replaces the list openAsset reads, so positions refer to the newest
                        // list.
                        assets = data.getList();
                        view.showAssetList(assets);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }

                }));
    }

    @Override
    public void addSelectedAsset(AssetInfoResp info) {
        // Duplicates are kept: confirming the same asset twice adds two entries.
        selectedAssets.add(info);
    }

    @Override
    public void openAsset(int position) {
        // position comes from a tap on the list last shown, which is this assets list.
        view.showAssetDialog(assets.get(position));
    }

    @Override
    public void showSelectedAssets() {
        view.showAssetPopup(selectedAssets);
    }

    @Override
    public void loadAssetTypes() {
        view.showLoading();
        disposables.add(repository.getAssetTypes()
                .subscribeWith(new ResultSubscriber<AssetTypeResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(AssetTypeResult data) {
                        // checkType(0) marks the first type before the view is told to select it;
                        // the view's selectType(0) then marks it again and loads its assets.
                        assetTypes = data.getList();
                        checkType(0);
                        view.showAssetTypes(assetTypes, true);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onThrowable(Throwable e) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }

                }));
    }

    @Override
    public void confirmSelection() {
        view.sendSelectedAssets(selectedAssets);
    }
}
