/*
 * Asset category read from a response. Only isCheck can change afterwards, through setCheck, for
 * example to mark the entry as selected.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 资产分类
 */
public class AssetTypeResp {

    private long typeId;
    private String typeName;
    private boolean isCheck;

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
