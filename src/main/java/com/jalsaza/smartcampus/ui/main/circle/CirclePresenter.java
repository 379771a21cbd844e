package com.jalsaza.smartcampus.ui.main.circle;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

public class CirclePresenter implements CircleContract.Presenter {

	private ApiRepository apiRepository;
	private CompositeDisposable disposables;
	private CircleContract.View view;


	/**
	 * The view is kept for callbacks. The repository and disposables are new instances per
	 * presenter, not shared.
	 */
	public CirclePresenter(CircleContract.View view) {
		this.view = view;
		disposables = new CompositeDisposable();
		apiRepository = new ApiRepository();
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}
}
