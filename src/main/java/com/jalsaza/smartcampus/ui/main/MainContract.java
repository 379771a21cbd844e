/*
 * Pairs the main screen's view and presenter, adding nothing to the base interfaces.
 */
package com.jalsaza.smartcampus.ui.main;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface MainContract {


	interface View extends BaseView {

	}

	interface Presenter extends BasePresenter {

	}
}
