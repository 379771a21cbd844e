/*
 * Adds a roomList of ClassroomResp entries to the inherited Result fields; the list stays null
 * until setRoomList or another assignment sets it.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ClassroomResp;

import java.util.List;

/**
 * 教室列表返回结果
 */
public class ClassroomResult extends Result {

    private List<ClassroomResp> roomList;

    public List<ClassroomResp> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<ClassroomResp> roomList) {
        this.roomList = roomList;
    }
}
