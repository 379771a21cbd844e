/*
 * Describes one menu node: its id and name, its parent's id and name, and a list of child nodes of
 * the same type, so nested instances form a tree. Setters return this for chaining.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.util.List;

public class AppMenuResp {
    private int id;
    /**
     * The child list is stored and returned as the same reference; it is null until setList is
     * called.
     */
    private List<AppMenuResp> list;
    private String menuName;
    private int parentId;
    private String parentName;

    public int getId() {
        return id;
    }

    public List<AppMenuResp> getList() {
        return list;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public AppMenuResp setId(int id) {
        this.id = id;
        return this;
    }

    public AppMenuResp setList(List<AppMenuResp> list) {
        this.list = list;
        return this;
    }

    public AppMenuResp setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    public AppMenuResp setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public AppMenuResp setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

}
