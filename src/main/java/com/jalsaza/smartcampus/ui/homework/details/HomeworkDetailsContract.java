/*
 * Pairs the coursework progress details fragment with its presenter, both using only the base view
 * and presenter methods.
 */
package com.jalsaza.smartcampus.ui.homework.details;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

/**
 * 课业进度详情
 */
public interface HomeworkDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
