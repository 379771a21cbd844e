/*
 * Fragment counterpart of BaseActivity, tied to the fragment's view rather than the fragment
 * itself. onCreateView inflates the layout, binds views and keeps the Unbinder, creates and starts
 * the presenter and optionally registers with EventBus. onViewCreated then calls initViews, and
 * onDestroyView reverses the setup. A fragment whose view is recreated therefore gets a new
 * presenter each time.
 */
package com.jalsaza.smartcampus.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalsaza.smartcampus.ui.account.AccountActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    private Unbinder unbinder;
    public T presenter;

    protected void logout() {
        App.getInstance().clearToken();
        App.getInstance().clearUser();
        App.getInstance().finishAllActivities();
        AccountActivity.start(this, 256);
        // The host activity is finished here, since a fragment cannot finish itself.
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout params; passing false leaves attaching the view to
        // the fragment manager.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        presenter.start();
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        presenter.stop();
    }

    protected abstract int getLayoutId();

    protected abstract boolean needsEventBus();

    protected abstract T createPresenter();

    protected abstract void initViews();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
