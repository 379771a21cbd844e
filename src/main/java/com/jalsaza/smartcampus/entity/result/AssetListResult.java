/*
 * Adds one list of AssetInfoResp entries to the inherited Result fields; the list stays null until
 * it is assigned.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;

import java.util.List;

/**
 * 资产列表返回结果
 */
public class AssetListResult extends Result {

    private List<AssetInfoResp> list;

    public List<AssetInfoResp> getList() {
        return list;
    }

    public void setList(List<AssetInfoResp> list) {
        this.list = list;
    }
}
