/*
 * Flattens a tree of menu responses into one flat list of display menus, copying id, name and
 * parent fields into each entry.
 */
package com.jalsaza.smartcampus.common.util;

import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.entity.resp.AppMenuResp;

import java.util.ArrayList;
import java.util.List;

public class AppMenuFlattener {

    public static List<AppMenu> flatten(List<AppMenuResp> menus) {
        List<AppMenu> list = new ArrayList<>();
        addMenus(list, menus);
        return list;
    }

    /**
     * Walks the tree depth-first, adding each node before its children, so a parent always comes
     * before its descendants. A null list at any level adds nothing.
     */
    private static void addMenus(List<AppMenu> list, List<AppMenuResp> menus) {
        if (menus == null) {
            return;
        }
        for (int i = 0; i < menus.size(); i++) {
            AppMenuResp resp = menus.get(i);
            list.add(new AppMenu().setId(resp.getId())
                    .setMenuName(resp.getMenuName())
                    .setParentId(resp.getParentId())
                    .setParentName(resp.getParentName())
            );
            addMenus(list, resp.getList());
        }
    }
}
