/*
 * Holds a token string, a list of AppMenuResp entries and one UserResp on top of the inherited
 * Result fields. Each is set on its own, with no checks.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.AppMenuResp;
import com.jalsaza.smartcampus.entity.resp.UserResp;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResult extends Result {

    private String token;

    /**
     * Gson reads and writes this list under the singular JSON key appMenu, while the Java field
     * and accessors use the plural appMenus.
     */
    @SerializedName("appMenu")
    private List<AppMenuResp> appMenus;

    private UserResp user;

    public List<AppMenuResp> getAppMenus() {
        return appMenus;
    }

    public String getToken() {
        return token;
    }

    public UserResp getUser() {
        return user;
    }

    public void setAppMenus(List<AppMenuResp> appMenus) {
        this.appMenus = appMenus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserResp user) {
        this.user = user;
    }
}
