/*
 * Holds one app menu entry: its id, an integer icon value, a display name, and the id and name of
 * the menu it sits under. Each setter returns the same instance, so an entry can be built in one
 * chain, e.g. new AppMenu().setId(1).setParentId(0). Fields stay at 0 or null until they are set.
 */
package com.jalsaza.smartcampus.entity.disp;

/**
 * app菜单
 **/
public class AppMenu {

    /**
     * 菜单id
     **/
    private int id;
    /**
     * 图标
     **/
    private int iconRes;
    /**
     * 菜单名
     **/
    private String menuName;
    /**
     * 父菜单id
     **/
    private int parentId;
    /**
     * 父菜单名
     **/
    private String parentName;

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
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

    /**
     * The icon is kept as a plain int rather than an image object, and the setter returns this so
     * it can be chained.
     */
    public AppMenu setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public AppMenu setId(int id) {
        this.id = id;
        return this;
    }

    public AppMenu setMenuName(String menuName) {
        this.menuName = menuName;
        return this;
    }

    /**
     * parentId and parentName are set separately, and nothing here keeps the two consistent with
     * each other.
     */
    public AppMenu setParentId(int parentId) {
        this.parentId = parentId;
        return this;
    }

    public AppMenu setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

}
