/*
 * Circle tab fragment: it inflates its layout, builds a CirclePresenter bound to itself, and logs
 * out on any error. It sets up no views.
 */
package com.jalsaza.smartcampus.ui.main.circle;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;

/**
 * 圈子模块
 **/
public class CircleFragment extends BaseFragment implements CircleContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_circle;
    }


    @Override
    protected boolean needsEventBus() {
        return false;
    }


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onError() {
        // Errors end the session rather than showing a message, as in MainActivity.
        logout();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showToast(String message) {
    }



    public CircleContract.Presenter newPresenter() {
        // Passes this fragment as the view so the presenter can call back into it.
        return new CirclePresenter(this);
    }

}
