/*
 * Defines the settings screen's pair of roles: a view that can go to login and a presenter that
 * can log out.
 */
package com.jalsaza.smartcampus.ui.setting;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface SettingContract {
    interface View extends BaseView{
        void navigateToLogin();
    }

    interface Presenter extends BasePresenter{
        void logout();
    }
}
