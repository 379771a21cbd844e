/*
 * Holds one operation result with a score, organisation, model, text details, and total and pass
 * scores, and implements Android's Parcelable. writeToParcel writes the ten fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor when Android rebuilds the object. The order and types on both sides must match
 * exactly; adding or swapping a field on one side only misaligns every later read.
 */
package com.jalsaza.smartcampus.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class CaoZuoResp implements Parcelable {
    private long id;
    private String score;
    private String orgName;
    private int modelId;
    private String operationName;
    private String detail;
    private String info;
    private int totalScore;
    private int passScore;
    private int orgId;

    /**
     * This is the only constructor and it reads from a Parcel, so Java supplies no no-argument
     * constructor for this class.
     */
    protected CaoZuoResp(Parcel in) {
        id = in.readLong();
        // Parcel string reads return null where null was written, so null strings survive the
        // round trip.
        score = in.readString();
        orgName = in.readString();
        modelId = in.readInt();
        operationName = in.readString();
        detail = in.readString();
        info = in.readString();
        totalScore = in.readInt();
        passScore = in.readInt();
        orgId = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<CaoZuoResp> CREATOR = new Creator<CaoZuoResp>() {
        @Override
        public CaoZuoResp createFromParcel(Parcel in) {
            return new CaoZuoResp(in);
        }

        @Override
        public CaoZuoResp[] newArray(int size) {
            return new CaoZuoResp[size];
        }
    };

    public String getDetail() {
        return detail;
    }

    public long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getModelId() {
        return modelId;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getScore() {
        return score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        // score, orgName, operationName, detail and info are printed in quotes, so a null one
        // appears as 'null'.
        return "CaoZuoResp{" +
                "id=" + id +
                ", score='" + score + '\'' +
                ", orgName='" + orgName + '\'' +
                ", modelId=" + modelId +
                ", operationName='" + operationName + '\'' +
                ", detail='" + detail + '\'' +
                ", info='" + info + '\'' +
                ", totalScore=" + totalScore +
                ", passScore=" + passScore +
                ", orgId=" + orgId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order mirrors the reads in the constructor: the long id first, then score as a
        // string, then the int modelId, and so on.
        dest.writeLong(id);
        dest.writeString(score);
        dest.writeString(orgName);
        dest.writeInt(modelId);
        dest.writeString(operationName);
        dest.writeString(detail);
        dest.writeString(info);
        dest.writeInt(totalScore);
        dest.writeInt(passScore);
        dest.writeInt(orgId);
    }

    /**
     * Returns 0 because no written field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
