/*
 * Profile presenter: reads the current user and the menu list from App.getInstance() and tells the
 * view what to show, keeping no data between calls. Both load methods call the view directly and
 * finish before returning.
 */
package com.jalsaza.smartcampus.ui.main.me;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.entity.disp.User;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

public class MePresenter implements MeContract.Presenter {

    private MeContract.View view;

    private CompositeDisposable disposables;
    private ApiRepository repository;

    public MePresenter(MeContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear disposes every subscription added so far but leaves the container open for new
        // ones.
        disposables.clear();
    }

    @Override
    public void loadUserInfo() {
        User user = App.getInstance().getCurrentUser();
        if (user != null) {
            // The constant comes first, so a null user type matches neither branch. A null user,
            // or any type other than "0" and "1", leaves the header unchanged.
            if ("0".equals(user.getUserType())) {
                view.showUserInfo(R.drawable.ic_student_img, user.getRealName());
            } else if ("1".equals(user.getUserType())) {
                view.showUserInfo(R.drawable.ic_teacher_img, user.getRealName());

            }
        }
    }

    @Override
    public void loadMenus() {
        // Menu ids 37-40 switch on the repair, suggestion, teaching record and duty record entries
        for (AppMenu menu : App.getInstance().getMenus(5)) {
            // Unknown ids fall to default, and a repeated id just repeats the same view call.
            switch (menu.getId()) {
                case 37:
                    view.showRepairEntry();
                    break;
                case 38:
                    view.showSuggestionEntry();
                    break;
                case 39:
                    view.showTeachingRecordEntry();
                    break;
                case 40:
                    view.showDutyRecordEntry();
                    break;
                default:
                    break;
            }
        }
    }
}
