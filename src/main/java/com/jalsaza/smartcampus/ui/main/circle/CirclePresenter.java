package com.jalsaza.smartcampus.ui.main.circle;

import O000000o.O000000o.O00000Oo.O000000o_2;
import com.jalsaza.smartcampus.network.ApiRepository;

public class CirclePresenter implements CircleContract.Presenter {

	private ApiRepository apiRepository;
	private O000000o_2 disposableManager;
	private CircleContract.View2 view;


	/**
	 * The view is kept for callbacks. The repository and disposableManager are new instances per
	 * presenter, not shared.
	 */
	public CirclePresenter(CircleContract.View2 view) {
		this.view = view;
		disposableManager = new O000000o_2();
		apiRepository = new ApiRepository();
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}
}
