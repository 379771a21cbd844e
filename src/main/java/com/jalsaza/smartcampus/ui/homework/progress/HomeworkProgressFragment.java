/*
 * Fragment that shows the homework progress page, with a group, date label and list each for this
 * week and last week. The layout id, presenter and page title come from the base-class hooks
 * getLayoutId, createPresenter and initViews. The presenter is built with the fragment itself as
 * its view, so callbacks come back here. Tapping the return icon finishes the hosting activity,
 * and any error reported to the view logs the user out.
 */
package com.jalsaza.smartcampus.ui.homework.progress;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseFragment;

public class HomeworkProgressFragment extends BaseFragment implements HomeworkProgressContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.g_this_week)
    Group mGThisWeek;
    @BindView(R.id.tv_date_this_week)
    TextView mTvDateThisWeek;
    @BindView(R.id.rv_this_week_homework)
    RecyclerView mRvThisWeekHomework;
    @BindView(R.id.g_last_week)
    Group mGLastWeek;
    @BindView(R.id.tv_date_last_week)
    TextView mTvDateLastWeek;
    @BindView(R.id.rv_last_week_homework)
    RecyclerView mRvLastWeekHomework;
    @BindView(R.id.tv_add_new_homework)
    TextView addNewHomework;

    public static HomeworkProgressFragment newInstance() {
        return new HomeworkProgressFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homework_progress;
    }

    /**
     * Returns false; this page has no event bus subscriber, unlike the questions activity.
     */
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
        mTvPageTitle.setText(R.string.title_page_homework_progress);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        // Every error routed to the view ends the session through the inherited logout.
        logout();
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Passes this fragment as the contract view, which is how the presenter reaches the UI.
     */
    public HomeworkProgressContract.Presenter newPresenter() {
        return new HomeworkProgressPresenter(this);
    }

    @Override
    public void showLoading() {

    }


    /**
     * Bound through the view binding's debounced listener on the return icon; it closes the whole
     * activity, not just this fragment.
     */
    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        getActivity().finish();
    }

}
