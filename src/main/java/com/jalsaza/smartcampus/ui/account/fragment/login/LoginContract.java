/*
 * Defines the login screen's contract: the presenter logs in with an account and password, and the
 * view is told when login succeeds.
 */
package com.jalsaza.smartcampus.ui.account.fragment.login;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        void onLoginSuccess();
    }

    interface Presenter extends BasePresenter {

        void login(String account, String password);
    }
}
