/*
 * Passes the given StuScoreResp straight to the view's showScore, with no network work and no
 * state. start and stop do nothing, so there is nothing to release.
 */
package com.jalsaza.smartcampus.ui.score.course;

import com.jalsaza.smartcampus.entity.resp.StuScoreResp;

public class StuScoreDetailPresenter implements StuScoreDetailContract.Presenter {
    private StuScoreDetailContract.View view;

    public StuScoreDetailPresenter(StuScoreDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadScore(StuScoreResp resp) {
        view.showScore(resp);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
