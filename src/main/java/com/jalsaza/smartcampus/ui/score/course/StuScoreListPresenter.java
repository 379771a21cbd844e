package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.common.util.NumberUtils;
import com.jalsaza.smartcampus.entity.result.StuScoreResult;
import com.jalsaza.smartcampus.network.ApiRepository;

import O000000o.O000000o.O0000O0o.O00000o0;
import O000000o.O000000o.O00000Oo.O000000o_2;

public class StuScoreListPresenter implements StuScoreListContract.Presenter {
    private StuScoreListContract.View2 view;
    private O000000o_2 compositeDisposable;
    private ApiRepository api;

    public StuScoreListPresenter(StuScoreListContract.View2 view) {
        this.view = view;
        this.compositeDisposable = new O000000o_2();
        this.api = new ApiRepository();
    }

    @Override
    public void loadStuScores(String stuID) {
        view.onError();
        compositeDisposable.O000000o(api.getStuScore(stuID).subscribeWith(new O00000o0() {
            @Override
            public void onComplete() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.showNetworkError();
            }

            public void handleResult(StuScoreResult result) {
                if (result == null || !NumberUtils.isSuccess(result.getCode())) {
                    view.showNetworkError();
                } else {
                    if (result.getList() != null && result.getList().size() != 0) {
                        view.showStuScores(result.getList());
                    } else {
                        view.showStuScores(null);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResult((StuScoreResult) o);
            }
        }));
    }

    @Override
    public void start3() {

    }

    @Override
    public void stop() {
        compositeDisposable.O00000Oo();
    }
}
