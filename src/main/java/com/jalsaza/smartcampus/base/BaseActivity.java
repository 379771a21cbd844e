/*
 * Gives each screen the same lifecycle. onCreate locks portrait, tints the status bar, hides the
 * action bar and inflates the subclass layout. It then binds views, creates and starts the
 * presenter, optionally registers with EventBus, calls initViews and pushes the activity onto
 * App's stack. onDestroy unregisters from EventBus, stops the presenter and removes the activity
 * from that stack. Subclasses supply the four abstract hooks.
 */
package com.jalsaza.smartcampus.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.ui.account.AccountActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装了基本的MVP
 */

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Assigned in onCreate before initViews, so subclasses can use it there but not before
     * onCreate.
     */
    public T presenter;

    /**
     * 注销到登录页面
     */
    protected void logout() {
        // Token and user are cleared before activities close, and the account screen is started
        // before this activity finishes.
        App.getInstance().clearToken();
        App.getInstance().clearUser();
        App.getInstance().finishAllActivities();
        AccountActivity.start(this, 256);
        finish();
    }

    /**
     * 加载布局文件Layout
     */
    protected abstract int getLayoutId();

    /**
     * 是否需要注册EventBus
     */
    protected abstract boolean needsEventBus();

    /**
     * 初始化Presenter
     */
    protected abstract T createPresenter();

    /**
     * 初始化资源
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        //设置页面竖着显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //设置状态栏背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Until the platform's status bar background view is found, every layout pass
                    // retries; once found it is tinted and the listener removes itself, so the
                    // tint is applied once.
                    int identifier = getResources().getIdentifier("statusBarBackground", "id", "android");
                    View view = getWindow().findViewById(identifier);
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.bg_page_header);
                        getWindow().getDecorView().removeOnLayoutChangeListener(this);
                    }
                }
            });
        }

        //隐藏ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist, and initViews runs
        // later so subclasses see bound views and a started presenter.
        ButterKnife.bind(this);
        presenter = createPresenter();
        presenter.start();
        //是否注册EventBus
        if (needsEventBus()) {
            // needsEventBus must return the same value here and in onDestroy, or registration and
            // unregistration will not pair up.
            EventBus.getDefault().register(this);
        }
        //初始化后子类View会通过具体实现类实现的该方法来初始化资源
        initViews();

        //push到App的activity栈中
        App.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        presenter.stop();
        // Keeps the App stack from holding a destroyed activity.
        App.getInstance().removeActivity(this);
    }
}
