/*
 * Supplies the teaching screen's tabs: loadMenus reads the menu list App returns for argument 11
 * and hands it straight to the view, with the requested position unchanged, all on the calling
 * thread. Each presenter makes its own disposable set and disposes it in stop.
 */
package com.jalsaza.smartcampus.ui.teaching;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.network.ApiRepository;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TeachingPresenter implements TeachingContract.Presenter {

    private TeachingContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository dataRepository;

    public TeachingPresenter(TeachingContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        dataRepository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMenus(int defTabId) {
        List<AppMenu> menus = App.getInstance().getMenus(11);
        view.showMenus(menus, defTabId);
    }

    @Override
    public void stop() {
        disposables.dispose();
    }

}
