/*
 * Callbacks for showing and hiding loading, reporting errors and toasting messages.
 */
package com.jalsaza.smartcampus.base;

public interface BaseView {

    void showLoading();

    /**
     * 出错时的回调
     */
    void onError();

    /**
     * 隐藏加载页面
     */
    void hideLoading();

    void showToast(String msg);
}
