/*
 * Pairs the splash screen with its presenter: the presenter starts a countdown and then tells the
 * view which of two screens to open.
 */
package com.jalsaza.smartcampus.ui.splash;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {
        void navigateToAccount();

        void navigateToMain();
    }

    interface Presenter extends BasePresenter {

        void startCountDown();
    }

}
