/*
 * Carries an email address, a code and a password as three strings in one object. Getters return
 * them unchanged, and each setter stores its argument without checks and returns this for
 * chaining.
 */
package com.jalsaza.smartcampus.entity.post;

public class ForgetPasswordPost {
    private String code;
    private String email;
    private String password;

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public ForgetPasswordPost setCode(String code) {
        this.code = code;
        return this;
    }

    public ForgetPasswordPost setEmail(String email) {
        this.email = email;
        return this;
    }

    public ForgetPasswordPost setPassword(String password) {
        this.password = password;
        return this;
    }
}
