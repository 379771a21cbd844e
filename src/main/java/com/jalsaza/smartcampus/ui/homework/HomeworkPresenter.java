package com.jalsaza.smartcampus.ui.homework;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

/**
 * 课业
 */
public class HomeworkPresenter implements HomeworkContract.Presenter{

  private CompositeDisposable rxManager;
  private HomeworkContract.View2 view;
  private ApiRepository apiService;

  public HomeworkPresenter(HomeworkContract.View2 view) {
    this.view = view;
    this.rxManager = new CompositeDisposable();
    this.apiService = new ApiRepository();
  }

  @Override
  public void start() {

  }

  /**
   * Clears the subscriptions held in rxManager when the view stops.
   */
  @Override
  public void stop() {
    rxManager.clear();
  }
}
