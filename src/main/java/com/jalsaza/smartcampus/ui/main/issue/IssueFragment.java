/*
 * Issue tab screen: it supplies its layout, opts out of the event bus and builds an IssuePresenter
 * for itself, while its view callbacks do nothing.
 */
package com.jalsaza.smartcampus.ui.main.issue;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;

public class IssueFragment extends BaseFragment implements IssueContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_issue;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    /**
     * Delegates to newPresenter, which hands this fragment to the presenter as its view.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void initViews() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onError() {

    }

    public IssueContract.Presenter newPresenter() {
        return new IssuePresenter(this);
    }

    @Override
    public void showLoading() {

    }

}
