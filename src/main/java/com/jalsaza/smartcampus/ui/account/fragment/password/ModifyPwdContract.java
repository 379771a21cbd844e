/*
 * Pairs the password-change screen with its presenter: the presenter takes the three typed
 * passwords, and the view reports success through onModifySuccess.
 */
package com.jalsaza.smartcampus.ui.account.fragment.password;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * @description: 修改密码 contract
 */
public interface ModifyPwdContract {

    interface ModifyPwdView extends BaseView {

        /**
         * 修改完成
         */
        void onModifySuccess();
    }

    interface Presenter extends BasePresenter {

        void modifyPassword(String oldPassword, String newPassword, String reNewPassword);
    }
}
