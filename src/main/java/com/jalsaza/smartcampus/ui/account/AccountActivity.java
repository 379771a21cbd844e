/*
 * Account screen that swaps fragments inside one container. start puts the requested page into the
 * Intent, and initViews reads it once to add the first fragment. showForgetPwdFragment and
 * onBackPressed then move between the forgot-password screen and login by looking fragments up by
 * tag. The tags passed to FragmentSwitcher are the same strings used in those lookups, so they
 * must always stay identical.
 */
package com.jalsaza.smartcampus.ui.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.base.BasePresenter;
import com.jalsaza.smartcampus.common.util.FragmentSwitcher;
import com.jalsaza.smartcampus.ui.account.fragment.forget.ForgetPwdFragment;
import com.jalsaza.smartcampus.ui.account.fragment.login.LoginFragment;
import com.jalsaza.smartcampus.ui.account.fragment.password.ModifyPwdFragment;

/**
 * Hosts the account fragments in lay_fragment: page 256 opens login (and from there the
 * forgot-password screen), page 258 opens the password change form.
 */
public class AccountActivity extends BaseActivity {

    public static void start(Context context, int page) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * Launches through the fragment's own startActivity; the Intent's context comes from
     * fragment.getContext().
     */
    public static void start(Fragment fragment, int page) {
        Intent intent = new Intent(fragment.getContext(), AccountActivity.class);
        intent.putExtra("page", page);
        fragment.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected boolean needsEventBus() {
        // Returns false because nothing in this activity handles bus events.
        return false;
    }

    /**
     * The fragments have their own presenters, so this one has nothing to start or stop.
     */
    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void start() {

            }

            @Override
            public void stop() {

            }
        };
    }

    @Override
    public void initViews() {
        // Every page other than 258 opens login, including a missing extra, which falls back to
        // 256.
        if (getIntent().getIntExtra("page", 256) == 258) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(),
                    R.id.lay_fragment, ModifyPwdFragment.newInstance(), "ModifyPwdFragment");
        } else {
            FragmentSwitcher.addFragment(getSupportFragmentManager(),
                    R.id.lay_fragment, LoginFragment.newInstance(), "LoginFragment");
        }
    }

    public void showForgetPwdFragment() {
        // An existing forgot-password fragment is reused rather than a second one being added
        // under the same tag. The first call adds it, and later calls only show it again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ForgetPwdFragment");
        if (fragment == null) {
            FragmentSwitcher.addFragment(getSupportFragmentManager(),
                    R.id.lay_fragment, ForgetPwdFragment.newInstance(), "ForgetPwdFragment");
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragment);
        }
    }

    /**
     * Back from the forgot-password screen returns to login; otherwise the page closes.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ForgetPwdFragment");
        // isVisible tells the forgot-password screen being on show apart from it merely existing
        // hidden after an earlier back press, which closes the page instead.
        if (fragment != null && fragment.isVisible()) {
            FragmentSwitcher.showFragment(getSupportFragmentManager(),
                    getSupportFragmentManager().findFragmentByTag("LoginFragment"));
        } else {
            super.onBackPressed();
        }
    }
}
