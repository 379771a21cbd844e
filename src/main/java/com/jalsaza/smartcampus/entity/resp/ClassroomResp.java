/*
 * Holds one classroom's data: address, name, number, size, id, organisation id and name, status,
 * and a boolean flag. Getters return fields unchanged, and setters store their argument without
 * checks and return void.
 */
package com.jalsaza.smartcampus.entity.resp;

public class ClassroomResp {
    private String address;
    /**
     * isCheck defaults to false; its getter is isCheck() and its setter is setCheck(boolean), both
     * named after check rather than isCheck.
     */
    private boolean isCheck;
    private String classroomName;
    private String classroomNo;
    /**
     * classroomSize, id and orgId read as 0 when never set; no range is checked.
     */
    private int classroomSize;
    private long id;
    private long orgId;
    private String orgName; //所属院系
    private String status;


    public String getAddress() {
        return address;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getClassroomNo() {
        return classroomNo;
    }

    public int getClassroomSize() {
        return classroomSize;
    }

    public long getId() {
        return id;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Assigns without this because the parameter name check differs from the field name.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public void setClassroomSize(int classroomSize) {
        this.classroomSize = classroomSize;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
