/*
 * Pairs the coursework screen with its presenter; neither side adds methods to the base view or
 * presenter.
 */
package com.jalsaza.smartcampus.ui.homework;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * 课业
 */
public interface HomeworkContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
