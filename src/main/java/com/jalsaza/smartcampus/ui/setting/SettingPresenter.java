/*
 * Logs out for the settings screen. Stored credentials and user are cleared, open activities are
 * finished, and the view is asked to show login.
 */
package com.jalsaza.smartcampus.ui.setting;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.network.ApiRepository;
import io.reactivex.disposables.CompositeDisposable;

public class SettingPresenter implements SettingContract.Presenter {

    private SettingContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public SettingPresenter(SettingContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
      // Disposes whatever disposables holds when the screen stops.
      disposables.dispose();
    }

    @Override
    public void logout() {
        // The steps run in order: token and user are cleared first, then all activities finish,
        // and finally the view starts the login screen and finishes itself.
        App.getInstance().clearToken();
        App.getInstance().clearUser();
        App.getInstance().finishAllActivities();
        view.navigateToLogin();
    }
}
