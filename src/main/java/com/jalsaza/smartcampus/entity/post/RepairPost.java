/*
 * Bundles an asset's name and number with an info text into one object. Getters return the strings
 * as stored, and setters return this so they can be chained, e.g. new
 * RepairPost().setAssetNo(no).setInfo(text).
 */
package com.jalsaza.smartcampus.entity.post;

public class RepairPost {
    private String assetName;
    private String assetNo;
    private String info;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public String getInfo() {
        return info;
    }

    public RepairPost setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public RepairPost setAssetNo(String assetNo) {
        this.assetNo = assetNo;
        return this;
    }

    public RepairPost setInfo(String info) {
        this.info = info;
        return this;
    }
}
