/*
 * Defines the two sides of the forgot-password screen: the presenter sends a code to an email and
 * submits the code with a new password, and the view shows the countdown and success.
 */
package com.jalsaza.smartcampus.ui.account.fragment.forget;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface ForgetPwdContract {

    interface View extends BaseView {

        void setRequestCodeText(String text);

        void resetRequestCodeText();

        void showSubmitSuccess();
    }

    interface Presenter extends BasePresenter {

        void sendVerificationCode(String email);

        void submit(String code, String password);
    }
}
