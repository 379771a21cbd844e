package com.jalsaza.smartcampus.base;

/**
 * MVP模式中的P(Presenter)的接口类
 */

public interface BasePresenter {
    /**
     * BaseActivity and BaseFragment call this right after createPresenter.
     */
    void start();

    /**
     * BaseActivity.onDestroy and BaseFragment.onDestroyView call this.
     */
    void stop();
}
