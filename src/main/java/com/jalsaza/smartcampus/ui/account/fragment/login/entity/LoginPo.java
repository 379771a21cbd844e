/*
 * Holds the login name and password, both null until their setters run. The getters return exactly
 * what was set, with no trimming or checks.
 */
package com.jalsaza.smartcampus.ui.account.fragment.login.entity;

/**
 * Body of the login request: account and password as typed. Setters return this for chaining.
 */
public class LoginPo {
    private String loginName;
    private String loginPassword;

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public LoginPo setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public LoginPo setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }
}
