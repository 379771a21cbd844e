/*
 * Drives the teaching screen from the menus held by App. loadMenus scans the id-2 menu list. For
 * an entry with id 10 or 11 it reveals the study or work group and hands that id's child menus to
 * the view. Clicks come back through onMenuClick for the study grid and onMenuItemClick for the
 * work grid. Each is a switch from menu id to one View call, and unmatched ids do nothing.
 */
package com.jalsaza.smartcampus.ui.main.teaching;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TeachingPresenter implements TeachingContract.Presenter {
    private TeachingContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public TeachingPresenter(TeachingContract.View view){
        this.view = view;
        disposables = new CompositeDisposable();
        repository = new ApiRepository();
    }

    @Override
    public void start() {
    }

    @Override
    public void onMenuClick(AppMenu menu){
        // Ids 12, 15 and 16 give a not-available message and 41 opens materials. Any other id is
        // ignored here, including the work ids 20 to 24.
        switch (menu.getId()){
            case 12:
                view.showHouseworkUnavailable();
                break;
            case 15:
                view.showCourseOrderingUnavailable();
                break;
            case 16:
                view.showPlacementUnavailable();
                break;
            case 41:
                view.openMaterials();
                break;
        }
    }

    @Override
    public void onMenuItemClick(AppMenu menu, int position) {
        // Id 22 leads to openExamArrangement(position). Ids from the study set, such as 41, fall
        // through with no action.
        switch (menu.getId()){
            case 20:
                view.openMyCourses(position);
                break;
            case 21:
                view.openCourseOrdering(position);
                break;
            case 23:
                view.openExamEvaluation(position);
                break;
            case 22:
                view.openExamArrangement(position);
                break;
            case 24:
                view.openStudentScore(position);
                break;
        }
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    @Override
    public void loadMenus() {
        // If the id-2 list holds neither 10 nor 11, neither group is shown. If an id appears
        // twice, the second pass only refreshes the existing adapter.
        List<AppMenu> menus = App.getInstance().getMenus(2);
        for (AppMenu menu : menus) {
            if (menu.getId()==10){
                view.showStudyGroup();
                view.showStudyMenus(App.getInstance().getMenus(10));
            } else if (menu.getId()==11){
                view.showWorkGroup();
                view.showWorkMenus(App.getInstance().getMenus(11));
            }
        }
    }
}
