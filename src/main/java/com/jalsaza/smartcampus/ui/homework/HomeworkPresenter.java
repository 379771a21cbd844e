/*
 * Presenter for the coursework screen. It holds the view, an ApiRepository and a
 * CompositeDisposable, and its start does nothing.
 */
package com.jalsaza.smartcampus.ui.homework;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

/**
 * 课业
 */
public class HomeworkPresenter implements HomeworkContract.Presenter{

  /**
   * Cleared rather than disposed, so the same container can still take new subscriptions after a
   * stop.
   */
  private CompositeDisposable disposables;
  private HomeworkContract.View view;
  private ApiRepository repository;

  public HomeworkPresenter(HomeworkContract.View view) {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.repository = new ApiRepository();
  }

  @Override
  public void start() {

  }

  /**
   * Clears the subscriptions held in disposables when the view stops.
   */
  @Override
  public void stop() {
    disposables.clear();
  }
}
