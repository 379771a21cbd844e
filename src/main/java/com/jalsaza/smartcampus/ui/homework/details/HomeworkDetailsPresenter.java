package com.jalsaza.smartcampus.ui.homework.details;

import io.reactivex.disposables.CompositeDisposable;
import com.jalsaza.smartcampus.network.ApiRepository;

/**
 * 课业进度详情
 */
public class HomeworkDetailsPresenter implements HomeworkDetailsContract.Presenter {

  private CompositeDisposable rxManager;
  private HomeworkDetailsContract.View2 view;
  private ApiRepository apiService;

  public HomeworkDetailsPresenter(HomeworkDetailsContract.View2 view) {
    this.view = view;
    this.rxManager = new CompositeDisposable();
    this.apiService = new ApiRepository();
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    rxManager.clear();
  }
}
