/*
 * Holds the data of one asset as plain fields: names and numbers; department, item, location,
 * organisation and type ids with their names; purchase and batch figures; supplier details; an
 * RFID string; status texts; specs; and a selected count. Getters return fields unchanged. Unlike
 * the post classes, setters return void, so calls cannot be chained. No method validates input or
 * derives one field from another, and no call order is required.
 */
package com.jalsaza.smartcampus.entity.resp;

public class AssetInfoResp {


    private String assetName;
    private String assetNo;
    /**
     * int and long fields default to 0 when never set, so a zero id cannot be told apart from a
     * missing one here.
     */
    private int batchNum;
    private String consumables; //耗材编号
    /**
     * Each id is stored separately from its name field, e.g. depid and depname; nothing keeps a
     * pair consistent.
     */
    private long depid;  //所属院系
    private String depname;
    private long id;
    private long itemId; //所属项目
    private String itemName; //所属项目
    private long localId;
    private String localName;
    private long orgId;
    private String orgName;
    /**
     * purchaseCondition is an int, not a string like status, and this class gives no meaning to
     * its values.
     */
    private int purchaseCondition;
    private int purchaseNumber;
    private String remark;
    /**
     * rfid is text; no length or format is checked.
     */
    private String rfid;
    /**
     * Held as an int and set only through setSelectNum; nothing compares it with purchaseNumber or
     * batchNum.
     */
    private int selectNum;  //选中数量
    private String spec;
    /**
     * status and useStatus are separate strings; setting one leaves the other unchanged.
     */
    private String status;//资产状态
    private String supplier;
    private String supplierNo;
    private long typeId;
    private String typeName; //所属分类
    private String useStatus;//使用状态
    /**
     * usedSpec and spec are independent strings; nothing derives one from the other.
     */
    private String usedSpec;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public int getBatchNum() {
        return batchNum;
    }

    public String getConsumables() {
        return consumables;
    }

    public long getDepid() {
        return depid;
    }

    public String getDepname() {
        return depname;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public long getLocalId() {
        return localId;
    }

    public String getLocalName() {
        return localName;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getPurchaseCondition() {
        return purchaseCondition;
    }

    public int getPurchaseNumber() {
        return purchaseNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getRfid() {
        return rfid;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public String getSpec() {
        return spec;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public String getUsedSpec() {
        return usedSpec;
    }

    /**
     * Each setter overwrites its field and returns nothing; string fields store null as given.
     */
    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public void setBatchNum(int batchNum) {
        this.batchNum = batchNum;
    }

    public void setConsumables(String consumables) {
        this.consumables = consumables;
    }

    public void setDepid(long depid) {
        this.depid = depid;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPurchaseCondition(int purchaseCondition) {
        this.purchaseCondition = purchaseCondition;
    }

    public void setPurchaseNumber(int purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    /**
     * Negative values are accepted, as no range check applies.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Any string is accepted as status; no fixed set of values is checked.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUsedSpec(String usedSpec) {
        this.usedSpec = usedSpec;
    }
}
