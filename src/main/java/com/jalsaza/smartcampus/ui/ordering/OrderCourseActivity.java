/*
 * Hosts two fragments in one container, the new-course ordering screen and the asset screen, and
 * lets OrderingPresenter decide back navigation. initViews asks the presenter to open the
 * new-course screen, and the presenter calls back showNewCourse. Each show method reuses a
 * fragment found by its tag or adds a new one, then reports that tag to the presenter. Both the
 * system back key and the return icon go to handleBack.
 */
package com.jalsaza.smartcampus.ui.ordering;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.FragmentSwitcher;
import com.jalsaza.smartcampus.entity.resp.AssetInfoResp;
import com.jalsaza.smartcampus.ui.ordering.asset.AssetFragment;
import com.jalsaza.smartcampus.ui.ordering.course.OrderNewCourseFragment;

import java.util.List;

public class OrderCourseActivity extends BaseActivity implements OrderingContract.View {
    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.lay_fragment)
    View mLayFragment;

    @Override
    public void showToast(String text) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter answers by calling showNewCourse, so the first screen's title and fragment are
     * set up here.
     */
    @Override
    public void initViews() {
        ((OrderingContract.Presenter) presenter).openNewCourse();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    public OrderingContract.Presenter newPresenter() {
        return new OrderingPresenter(this);
    }


    @Override
    public void showLoading() {
    }

    /**
     * super is not called, so back never finishes the activity directly. The presenter decides by
     * calling close or showNewCourse.
     */
    @Override
    public void onBackPressed() {
        ((OrderingContract.Presenter) presenter).handleBack();
    }

    @OnClick(R.id.iv_page_return)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_page_return) {
            ((OrderingContract.Presenter) presenter).handleBack();
        }
    }

    /**
     * Starts the activity with no extras, because the screen it shows first is fixed.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), OrderCourseActivity.class);
        fragment.startActivity(intent);
    }


    /**
     * The tag string serves both as the fragment-manager tag and as the presenter's currentTag. It
     * must match the literal that OrderingPresenter compares against.
     */
    public void showNewCourseFragment(List<AssetInfoResp> goods) {
        mTvPageTitle.setText(R.string.title_page_order_new_course);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("OrderNewCourseFragment");
        if (fragment == null) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, OrderNewCourseFragment.newInstance(), "OrderNewCourseFragment");
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((OrderingContract.Presenter) presenter).setCurrentTag("OrderNewCourseFragment");
    }

    /**
     * Uses the same add-or-show steps under the "AssetFragment" tag. Once this tag is current,
     * back returns to the new-course screen.
     */
    public void showAsset() {
        mTvPageTitle.setText(R.string.title_page_asset);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AssetFragment");
        if (fragment == null) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(), R.id.lay_fragment, AssetFragment.newInstance(), "AssetFragment");
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
        ((OrderingContract.Presenter) presenter).setCurrentTag("AssetFragment");
    }

    @Override
    public void showNewCourse() {
        showNewCourseFragment(null);
    }

    @Override
    public void close() {
        finish();
    }
}
