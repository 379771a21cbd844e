/*
 * Profile tab: shows the current user's avatar and name, reveals the menu entries the presenter
 * reports, and opens a screen for each tapped entry. Layout views are bound to the annotated
 * fields and taps are routed to onClick. createPresenter supplies a MePresenter, and initViews
 * asks it to load the user and then the menus. Both loads call back into the show methods.
 */
package com.jalsaza.smartcampus.ui.main.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseFragment;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.ToastUtils;
import com.jalsaza.smartcampus.ui.feedback.FeedbackActivity;
import com.jalsaza.smartcampus.ui.personal.PersonalActivity;
import com.jalsaza.smartcampus.ui.record.duty.DutyRecordListActivity;
import com.jalsaza.smartcampus.ui.record.list.RecordListActivity;
import com.jalsaza.smartcampus.ui.repair.RepairActivity;
import com.jalsaza.smartcampus.ui.setting.SettingActivity;

/**
 * @描述：个人信息
 */
public class MeFragment extends BaseFragment implements MeContract.View {
    @BindView(R.id.iv_user_img)
    ImageView mIvUserImg;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.lay_repair)
    View mLayRepair;
    @BindView(R.id.lay_suggestion)
    View mLaySuggestion;
    @BindView(R.id.lay_teaching_record)
    View mLayTeachingRecord;
    @BindView(R.id.lay_duty_record)
    View mLayDutyRecord;
    @BindView(R.id.lay_customer_service)
    View mLayCustomerService;
    @BindView(R.id.lay_feedback)
    View mLayFeedback;
    @BindView(R.id.lay_setting)
    View mLaySetting;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_me;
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
     * The casts rely on the presenter coming from createPresenter, which returns a MePresenter.
     */
    @Override
    public void initViews() {
        ((MeContract.Presenter) presenter).loadUserInfo();
        ((MeContract.Presenter) presenter).loadMenus();
    }

    /**
     * avatar is a drawable resource id, passed straight to setImageResource.
     */
    @Override
    public void showUserInfo(int avatar, String name) {
        mIvUserImg.setImageResource(avatar);
        mTvUserName.setText(name);
    }

    /**
     * Each show method only makes its entry visible; nothing in this class hides an entry again.
     */
    @Override
    public void showRepairEntry() {
        mLayRepair.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeachingRecordEntry() {
        mLayTeachingRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestionEntry() {
        mLaySuggestion.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDutyRecordEntry() {
        mLayDutyRecord.setVisibility(View.VISIBLE);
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

    /**
     * Passes this fragment as the view, so presenter callbacks land in the show methods above.
     */
    public MeContract.Presenter newPresenter() {
        return new MePresenter(this);
    }

    @Override
    public void showLoading() {

    }

    /**
     * These eight ids match the clickable fields; the user name view has no click handler.
     */
    @OnClick({R.id.iv_user_img, R.id.lay_repair, R.id.lay_suggestion, R.id.lay_teaching_record, R.id.lay_duty_record
            , R.id.lay_customer_service, R.id.lay_feedback, R.id.lay_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_img:
                // Each start or launch call receives this fragment and opens the matching screen
                // from it.
                PersonalActivity.start(this);
                break;
            case R.id.lay_repair:
                RepairActivity.launch(this);
                break;
            // Suggestion and customer service open no screen; both only show the same short toast.
            case R.id.lay_suggestion:
                ToastUtils.show(getContext(), "该功能暂未开放");
                break;
            case R.id.lay_teaching_record:
                RecordListActivity.start(this);
                break;
            case R.id.lay_duty_record:
                DutyRecordListActivity.start(this);
                break;
            case R.id.lay_customer_service:
                ToastUtils.show(getContext(), "该功能暂未开放");
                break;
            case R.id.lay_feedback:
                FeedbackActivity.launch(this);
                break;
            case R.id.lay_setting:
                SettingActivity.start(this);
                break;
        }
    }
}
