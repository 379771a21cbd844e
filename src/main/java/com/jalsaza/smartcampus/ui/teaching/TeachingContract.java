package com.jalsaza.smartcampus.ui.teaching;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.disp.AppMenu;

import java.util.List;

public interface TeachingContract {

    /**
     * The tapped menu's position is passed through unchanged so the view can select its tab
     * after building the tabs.
     */
    interface View extends BaseView {

        void showMenus(List<AppMenu> menus, int defTabId);
    }

    interface Presenter extends BasePresenter {

        void loadMenus(int defTabId);

    }

}
