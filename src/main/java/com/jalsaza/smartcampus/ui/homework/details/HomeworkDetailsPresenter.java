/*
 * Presenter for the coursework progress details fragment. It keeps the view, an ApiRepository and
 * a CompositeDisposable, and start does nothing. stop clears the disposables, and new
 * subscriptions can still be added afterwards.
 */
package com.jalsaza.smartcampus.ui.homework.details;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

/**
 * 课业进度详情
 */
public class HomeworkDetailsPresenter implements HomeworkDetailsContract.Presenter {

  private CompositeDisposable disposables;
  private HomeworkDetailsContract.View view;
  private ApiRepository repository;

  public HomeworkDetailsPresenter(HomeworkDetailsContract.View view) {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.repository = new ApiRepository();
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    disposables.clear();
  }
}
