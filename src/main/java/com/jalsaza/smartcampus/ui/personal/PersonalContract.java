/*
 * Groups the profile screen's view and presenter interfaces: the presenter's loadUserInfo()
 * results reach the screen through the view's three show methods.
 */
package com.jalsaza.smartcampus.ui.personal;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public class PersonalContract {

    interface View extends BaseView {

        void showUserImage(int imageRes);
        void showUserInfo(String userName, String userEmail, String userPhone,
                          String userCardId, String userNo, String userGrade);

        void showTitleInfo(String number, String gradeText);

    }

    interface Presenter extends BasePresenter {

        void loadUserInfo();

    }

}
