/*
 * Result wrapping one UserResp profile, stored under the field userInfo.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.UserResp;

/**
 * 用户信息返回结果
 */
public class UserInfoResult extends Result {

    private UserResp userInfo;

    public UserResp getUserInfo() {
        return userInfo;
    }
}
