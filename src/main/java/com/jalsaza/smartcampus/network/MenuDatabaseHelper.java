/*
 * Keeps the app's menu tree in a local SQLite table so App can rebuild menus level by level.
 * saveMenus replaces every row with the given list, and getMenusByParent reads back the direct
 * children of one parent id as AppMenu objects. The table is created when the database is first
 * opened. Each read or write opens the database itself and closes it when done.
 */
package com.jalsaza.smartcampus.network;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalsaza.smartcampus.entity.disp.AppMenu;

import java.util.ArrayList;
import java.util.List;

public class MenuDatabaseHelper extends SQLiteOpenHelper {
    public MenuDatabaseHelper(Context context) {
        // onCreate runs only when the database file does not exist yet, and onUpgrade only when
        // this version number rises above the stored one.
        super(context, "db_smart_campus", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void createTable(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY id is the row key itself, so two menus with the same id cannot
        // both be stored.
        String sql = "create table tb_app_menu(" +
                "id integer primary key, " +
                "menuName varchar(32), " +
                "parentId integer, " +
                "parentName varchar(32), " +
                "iconRes integer)";
        db.execSQL(sql);
    }

    /**
     * 根据父ID获取列表
     */
    public List<AppMenu> getMenusByParent(int parentId) {
        SQLiteDatabase db = getReadableDatabase();
        // parentId is bound as text, and the column's integer affinity makes '5' match a stored 5;
        // with no ORDER BY, rows come back in SQLite's own order.
        Cursor cursor = db.query("tb_app_menu", new String[]{"id", "menuName", "parentId", "parentName", "iconRes"}, "parentId=?", new String[]{String.valueOf(parentId)}, null, null, null);
        List<AppMenu> list = new ArrayList<>();
        // A parent with no children yields an empty list, not null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndex("id"));
            String menuName = cursor.getString(cursor.getColumnIndex("menuName"));
            int parent = cursor.getInt(cursor.getColumnIndex("parentId"));
            String parentName = cursor.getString(cursor.getColumnIndex("parentName"));
            int iconRes = cursor.getInt(cursor.getColumnIndex("iconRes"));
            AppMenu menu = new AppMenu().setId(id).setMenuName(menuName).setParentId(parent).setParentName(parentName).setIconRes(iconRes);
            list.add(menu);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 保存数据
     */
    public void saveMenus(List<AppMenu> menus) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting every row first makes each call a full replace; an empty list leaves the table
        // empty.
        db.delete("tb_app_menu", null, null);
        for (AppMenu menu : menus) {
            ContentValues values = new ContentValues();
            values.put("id", menu.getId());
            values.put("menuName", menu.getMenuName());
            values.put("parentId", menu.getParentId());
            values.put("parentName", menu.getParentName());
            values.put("iconRes", menu.getIconRes());
            // insert returns -1 instead of throwing on a failed row, so for two menus with id 7
            // the first is kept and the second dropped.
            db.insert("tb_app_menu", null, values);
        }
        db.close();
    }
}
