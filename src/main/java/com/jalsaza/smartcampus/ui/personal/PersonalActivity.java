/*
 * Shows the signed-in user's profile and reloads it when the user pulls down to refresh. The
 * activity only displays data. It builds its own PersonalPresenter and asks it to load once in
 * initViews() and again on each swipe. The presenter sends results back through showUserImage(),
 * showTitleInfo(), showUserInfo(), showToast() and onError(). Taps on the profile rows are ignored
 * while a refresh is running.
 */
package com.jalsaza.smartcampus.ui.personal;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.util.ToastUtils;

/**
 * Profile screen. Both the first display and pull-to-refresh call loadUserInfo(), and the
 * presenter drives the refresh indicator through showLoading() and hideLoading().
 */
public class PersonalActivity extends BaseActivity implements PersonalContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_user_img)
    ImageView mIvUserImg;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_email)
    TextView mTvUserEmail;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_user_card_id)
    TextView mTvUserCardId;
    @BindView(R.id.tv_title_user_no)
    TextView mTvTitleUserNo;
    @BindView(R.id.tv_user_no)
    TextView mTvUserNo;
    @BindView(R.id.tv_title_user_grade)
    TextView mTvTitleUserGrade;
    @BindView(R.id.tv_user_grade)
    TextView mTvUserGrade;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    /**
     * Delegates to buildPresenter(), so the base class's presenter is a
     * PersonalContract.Presenter, which the casts in initViews() depend on.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Uses the fragment's context for the Intent, so the fragment must be attached when this is
     * called; getContext() returns null otherwise.
     */
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), PersonalActivity.class));
    }

    @Override
    public void initViews() {
        mTvPageTitle.setText(R.string.title_page_personal);
        // A swipe runs the same load as the first display, and the spinner stays on until the
        // presenter calls hideLoading().
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((PersonalContract.Presenter) presenter).loadUserInfo();
            }
        });

        ((PersonalContract.Presenter) presenter).loadUserInfo();
    }

    @Override
    public void showUserImage(int imageRes) {
        mIvUserImg.setImageResource(imageRes);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    /**
     * The captions of the number and grade rows change with the user type, so the presenter
     * supplies them together with the values.
     */
    @Override
    public void showTitleInfo(String number, String gradeText) {
        mTvTitleUserNo.setText(number);
        mTvTitleUserGrade.setText(gradeText);
    }

    @Override
    public void showUserInfo(String userName, String userEmail, String userPhone,
                             String userCardId, String userNo, String userGrade) {
        mTvUserName.setText(userName);
        mTvUserEmail.setText(userEmail);
        mTvUserPhone.setText(userPhone);
        mTvUserCardId.setText(userCardId);
        mTvUserNo.setText(userNo);
        mTvUserGrade.setText(userGrade);
    }

    @Override
    public void hideLoading() {
        // The field is set to null when the view binding is unbound, so a load that finishes after
        // that point is skipped here instead of failing.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshing(false);
        }
    }

    /**
     * The presenter calls this only for unauthorized responses, so the session is ended through
     * the base class's logout().
     */
    @Override
    public void onError() {
        logout();
    }

    public PersonalContract.Presenter buildPresenter() {
        return new PersonalPresenter(this);
    }


    @Override
    public void showLoading() {
        // The presenter calls this to show the refresh indicator before each load.
        mSrlRefresh.setRefreshing(true);
    }

    @OnClick({R.id.rl_user_name, R.id.rl_user_card_id, R.id.rl_user_phone, R.id.iv_user_img, R.id.rl_user_no, R.id.rl_user_grade, R.id.rl_user_eamil})
    public void onItemClick(View view) {
        // Taps are dropped while the refresh spinner is showing, so nothing acts on data that is
        // about to be replaced.
        if (mSrlRefresh.isRefreshing()) {
            return;
        }
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Returns by finishing this activity, which goes back to the caller that started it.
     */
    @OnClick(R.id.iv_page_return)
    public void onReturn() {
        finish();
    }
}
