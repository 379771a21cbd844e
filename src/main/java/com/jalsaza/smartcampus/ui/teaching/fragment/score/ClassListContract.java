/*
 * Contract pairing the class-list presenter, which fetches classes when asked, with its view,
 * which receives either the class list or a network-error signal.
 */
package com.jalsaza.smartcampus.ui.teaching.fragment.score;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;
import com.jalsaza.smartcampus.entity.resp.ClassResp;

import java.util.List;

public interface ClassListContract {

    interface Presenter extends BasePresenter {
        void loadClasses();
    }

    interface View extends BaseView {
        void showNetworkError();

        void showClasses(List<ClassResp> classList);
    }

}
