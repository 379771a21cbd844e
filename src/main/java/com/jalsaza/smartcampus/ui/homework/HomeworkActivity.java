/*
 * Coursework screen that hosts HomeworkProgressFragment in its lay_fragment container. initViews
 * adds that fragment, and a presenter is created through createPresenter. onError logs out, while
 * the loading and toast callbacks do nothing.
 */
package com.jalsaza.smartcampus.ui.homework;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.ui.homework.progress.HomeworkProgressFragment;

/**
 * 课业
 */
public class HomeworkActivity extends BaseActivity implements HomeworkContract.View {

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initViews() {
        // Adds rather than replaces, and tags the fragment with its simple class name so it can be
        // found by that tag.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.lay_fragment, HomeworkProgressFragment.newInstance(), HomeworkProgressFragment.class.getSimpleName()).commit();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    public HomeworkContract.Presenter newPresenter() {
        return new HomeworkPresenter(this);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }
}
