/*
 * Holds one account's login, contact, status, identity-document, organisation and class data, and
 * lets it travel between Android components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel in a fixed order. The private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two sequences must always
 * change together. The getters and setters only read and replace single fields, with no checks, so
 * any string, null included, is accepted for values such as userType or userStatus.
 */
package com.jalsaza.smartcampus.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance be placed in an Intent or Bundle. The only declared
 * constructor is private and takes a Parcel, so code outside the class cannot create one with new.
 */
public class StudentResp implements Parcelable {

    /**
     * 登录账号
     */
    private String loginName;
    /**
     * 用户ID
     */
    private long id;
    /**
     * 用户编号
     */
    private String userNo;
    /**
     * 登录密码
     */
    private String loginPassword;
    /**
     * 电子邮箱
     */
    private String email;
    /**
     * 用户手机号
     */
    private String phone;
    /**
     * 用户类型
     */
    private String userType;
    /**
     * 老师职称
     */
    private String teacherGrade;
    /**
     * 是否是班长
     */
    private String studentLeader;
    /**
     * 最后一次登录时间
     */
    private String loginTime;
    /**
     * 登录失败次数
     */
    private int loginFailNum;
    /**
     * 最后锁定时间
     */
    private String lastLoginLockTime;
    /**
     * 用户状态
     */
    private String userStatus;
    /**
     * 是否完善信息
     */
    private String realStatus;
    /**
     * 用户真实姓名
     */
    private String realName;
    /**
     * 学生来源
     */
    private String studentSource;
    /**
     * 证件类型
     */
    private String cardType;
    /**
     * 证件号码
     */
    private String cardId;
    /**
     * 所属组织ID
     */
    private int orgId;
    /**
     * 所属组织名称
     */
    private String orgName;
    /**
     * 所属班级id
     */
    private int stuClassId;
    /**
     * 所属班级名称
     */
    private String stuClassName;

    /**
     * Reads the fields back with exactly the order and types that writeToParcel uses: one long,
     * then strings and ints interleaved. Reading an int where a string was written, or skipping or
     * swapping a step, shifts every later read and produces wrong field values rather than a clear
     * failure.
     */
    private StudentResp(Parcel in) {
        // id is read first, before loginName, even though loginName is declared first, because
        // writeToParcel writes id first.
        this.id = in.readLong();
        this.loginName = in.readString();
        this.userNo = in.readString();
        this.loginPassword = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.userType = in.readString();
        this.teacherGrade = in.readString();
        this.studentLeader = in.readString();
        this.loginTime = in.readString();
        // loginFailNum is an int among strings, so it must be read with readInt to match the
        // writeInt in writeToParcel.
        this.loginFailNum = in.readInt();
        this.lastLoginLockTime = in.readString();
        this.userStatus = in.readString();
        this.realStatus = in.readString();
        this.realName = in.readString();
        this.studentSource = in.readString();
        this.cardType = in.readString();
        this.cardId = in.readString();
        // orgId and stuClassId are ints here. Changing either to long would need writeLong and
        // readLong in both methods at once.
        this.orgId = in.readInt();
        this.orgName = in.readString();
        this.stuClassId = in.readInt();
        this.stuClassName = in.readString();
    }

    /**
     * The framework finds this public static field by its name, CREATOR, when it rebuilds
     * StudentResp objects from a Parcel, so it must keep that name and stay static.
     */
    public static final Creator<StudentResp> CREATOR = new Creator<StudentResp>() {
        @Override
        public StudentResp createFromParcel(Parcel in) {
            return new StudentResp(in);
        }

        @Override
        public StudentResp[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels a StudentResp array.
            return new StudentResp[size];
        }
    };

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLastLoginLockTime() {
        return lastLoginLockTime;
    }

    public void setLastLoginLockTime(String lastLoginLockTime) {
        this.lastLoginLockTime = lastLoginLockTime;
    }

    public int getLoginFailNum() {
        return loginFailNum;
    }

    /**
     * Any int is stored as given, negative values included; nothing here counts or limits
     * failures.
     */
    public void setLoginFailNum(int loginFailNum) {
        this.loginFailNum = loginFailNum;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public int getStuClassId() {
        return stuClassId;
    }

    public void setStuClassId(int stuClassId) {
        this.stuClassId = stuClassId;
    }

    public String getStuClassName() {
        return stuClassName;
    }

    public void setStuClassName(String stuClassName) {
        this.stuClassName = stuClassName;
    }

    public String getStudentLeader() {
        return studentLeader;
    }

    public void setStudentLeader(String studentLeader) {
        this.studentLeader = studentLeader;
    }

    public String getStudentSource() {
        return studentSource;
    }

    public void setStudentSource(String studentSource) {
        this.studentSource = studentSource;
    }

    public String getTeacherGrade() {
        return teacherGrade;
    }

    public void setTeacherGrade(String teacherGrade) {
        this.teacherGrade = teacherGrade;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors; every field is a plain
     * string or number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and every field is always written. Null strings are allowed: writeString
     * accepts null and readString returns null for it on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.loginName);
        dest.writeString(this.userNo);
        dest.writeString(this.loginPassword);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.userType);
        dest.writeString(this.teacherGrade);
        dest.writeString(this.studentLeader);
        dest.writeString(this.loginTime);
        dest.writeInt(this.loginFailNum);
        dest.writeString(this.lastLoginLockTime);
        dest.writeString(this.userStatus);
        dest.writeString(this.realStatus);
        dest.writeString(this.realName);
        dest.writeString(this.studentSource);
        dest.writeString(this.cardType);
        dest.writeString(this.cardId);
        dest.writeInt(this.orgId);
        dest.writeString(this.orgName);
        dest.writeInt(this.stuClassId);
        dest.writeString(this.stuClassName);
    }
}
