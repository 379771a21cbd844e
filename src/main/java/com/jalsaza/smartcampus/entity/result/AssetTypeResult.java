/*
 * Adds one list of AssetTypeResp entries to the inherited Result fields; the list stays null until
 * it is assigned.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.AssetTypeResp;

import java.util.List;

public class AssetTypeResult extends Result {

    private List<AssetTypeResp> list;

    public List<AssetTypeResp> getList() {
        return list;
    }

    public void setList(List<AssetTypeResp> list) {
        this.list = list;
    }
}
