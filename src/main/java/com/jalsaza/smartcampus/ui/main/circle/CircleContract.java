/*
 * Pairs the circle screen's view and presenter without adding methods to the bases.
 */
package com.jalsaza.smartcampus.ui.main.circle;

import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseView;

public interface CircleContract {


	interface View extends BaseView {

	}

	interface Presenter extends BasePresenter {

	}
}
