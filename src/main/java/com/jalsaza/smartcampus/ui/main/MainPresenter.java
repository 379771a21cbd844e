/*
 * Presenter for the main screen; it keeps no state and no view.
 */
package com.jalsaza.smartcampus.ui.main;

public class MainPresenter implements MainContract.Presenter {


	public MainPresenter() {

	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}
}
