/*
 * Request body for changing the password. Each setter returns this, so both passwords can be set
 * in one chained expression.
 */
package com.jalsaza.smartcampus.entity.post;

/**
 * 修改密码
 */
public class ModifyPasswordPost {

    /**
     * 旧密码
     */
    private String oldPassword;
    /**
     * 新密码
     */
    private String newPassword;

    public ModifyPasswordPost setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public ModifyPasswordPost setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }
}
