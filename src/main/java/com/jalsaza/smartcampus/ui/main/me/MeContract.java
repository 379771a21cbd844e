/*
 * Contract for the profile screen. The presenter loads the user and the menus, then calls the view
 * to fill in the header and reveal entries.
 */
package com.jalsaza.smartcampus.ui.main.me;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface MeContract {

    interface View extends BaseView {

        void showUserInfo(int avatar, String name);

        void showRepairEntry();

        void showTeachingRecordEntry();

        void showSuggestionEntry();

        void showDutyRecordEntry();

    }

    interface Presenter extends BasePresenter {

        void loadUserInfo();

        void loadMenus();

    }
}
