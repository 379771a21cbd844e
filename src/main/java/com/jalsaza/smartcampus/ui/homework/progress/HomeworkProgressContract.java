/*
 * Contract pairing the homework progress view and presenter; both add nothing to their base
 * interfaces.
 */
package com.jalsaza.smartcampus.ui.homework.progress;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface HomeworkProgressContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {

    }

}
