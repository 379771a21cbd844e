/*
 * Keeps the login token and the current user, stored as Gson JSON, in the default shared
 * preferences. init must run first, because every other method uses the static prefs.
 */
package com.jalsaza.smartcampus.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.jalsaza.smartcampus.entity.disp.User;
import com.google.gson.Gson;

public class UserSession {
    private static SharedPreferences prefs;
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "userInfo";

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes any old entry, then writes with commit, which saves synchronously, so the value is
     * on disk when the method returns.
     */
    public static void saveUser(User user) {
        clearUser();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        prefs.edit().putString(KEY_USER, json).commit();
    }

    public static void saveToken(String token) {
        clearToken();
        prefs.edit().putString(KEY_TOKEN, token).commit();
    }

    /**
     * Returns null when no user has been saved; otherwise returns a User rebuilt from the stored
     * JSON.
     */
    public static User getUser() {
        String userinfo = prefs.getString(KEY_USER, "");
        if (TextUtils.isEmpty(userinfo)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(userinfo, User.class);
    }

    public static void clearToken() {
        if (prefs.contains(KEY_TOKEN)) {
            prefs.edit().remove(KEY_TOKEN).commit();
        }
    }

    public static void clearUser() {
        if (prefs.contains(KEY_USER)) {
            prefs.edit().remove(KEY_USER).commit();
        }
    }

    /**
     * Returns an empty string, not null, when no token is stored.
     */
    public static String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }
}
