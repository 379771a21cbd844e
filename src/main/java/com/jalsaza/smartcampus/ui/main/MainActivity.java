/*
 * Main screen with a bottom tab bar whose tabs come from the app's menu list, plus a confirmation
 * before the back key leaves. initViews maps menu ids to tab fragments, onError logs out, and the
 * back key opens a dialog instead of leaving at once.
 */
package com.jalsaza.smartcampus.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import butterknife.BindView;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.view.ConfirmDialog;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.ui.main.home.HomeFragment;
import com.jalsaza.smartcampus.ui.main.me.MeFragment;
import com.jalsaza.smartcampus.ui.main.teaching.TeachingMenuFragment;
import com.jalsaza.smartcampus.ui.material.video.VideoPiPActivity;

public class MainActivity extends BaseActivity implements MainContract.View {


    @BindView(R.id.tsv_navigate_bar)
    TabStripView mTsvNavigateBar;

    /**
     * The fragment must be attached, since its context builds the intent. No extras are passed.
     */
    public static void startFromFragment(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), MainActivity.class));
    }

    /**
     * Starts the main screen from an activity, with no extras.
     */
    public static void startFromActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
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
        //动态添加菜单
        // Tabs are added in the order of getMenus(0). Ids other than 1, 2 and 5 add no tab, and an
        // empty list leaves the bar without tabs.
        for (AppMenu appMenu : App.getInstance().getMenus(0)) {
            if (appMenu.getId() == 1) {
                mTsvNavigateBar.addTab(HomeFragment.class,
                        new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home_check, R.string.nav_home), 0);
            } else if (appMenu.getId() == 2) {
                mTsvNavigateBar.addTab(TeachingMenuFragment.class,
                        new TabStripView.TabItem(R.drawable.ic_teaching, R.drawable.ic_teaching_check, R.string.nav_study), 0);
            } else if (appMenu.getId() == 5) {
                mTsvNavigateBar.addTab(MeFragment.class,
                        new TabStripView.TabItem(R.drawable.ic_me, R.drawable.ic_me_check, R.string.nav_me), 0);
            }
        }

    }

    @Override
    public void onError() {
        // Every error report goes straight to logout. No toast or retry happens here.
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


    /**
     * Returns a presenter that holds no view reference; createPresenter hands it to the base
     * class.
     */
    public MainContract.Presenter newPresenter() {
        return new MainPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: returning true stops the default handling, so the
        // activity only leaves once the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new ConfirmDialog(this)
                    .setTitle("提示")
                    .setMessage("是否退出？")
                    .setCancelButton("取消", null)
                    .setConfirmButton("确定", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Runs the normal back behaviour only after confirmation.
                            onBackPressed();
                            // On API 26 (Android O) and above, when VideoPiPActivity.isActive is
                            // true, the whole process is ended right after the back action.
                            // Otherwise only the normal back behaviour runs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && VideoPiPActivity.isActive) {
                                Process.killProcess(Process.myPid());
                            }
                        }
                    })
                    .show();
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
