package com.jalsaza.smartcampus.base;

/**
 * MVP模式中的P(Presenter)的接口类
 */

public interface BasePresenter {
    /**
     * BaseFragment calls this right after createPresenter.
     */
    void start3();

    /**
     * BaseActivity calls this in onCreate and onDestroy.
     */
    void stop();
}
