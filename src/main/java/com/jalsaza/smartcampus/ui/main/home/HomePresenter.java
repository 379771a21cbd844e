/*
 * Fetches the home data and turns it into view calls. loadHome shows the spinner and subscribes to
 * repository.getHome, keeping the subscription in a CompositeDisposable that stop clears. On
 * success it first re-applies the menu visibility, then fills or hides each block according to
 * which parts of the result are present. updateMenus reads the home page's menus from App and
 * switches on the blocks those menus allow.
 */
package com.jalsaza.smartcampus.ui.main.home;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.entity.result.HomeResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 接口实现类
 */

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View view;
    private ApiRepository repository;
    /**
     * Holds the running requests so that stop can drop them. clear keeps the container usable for
     * later loads.
     */
    private CompositeDisposable subscriptions;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.repository = new ApiRepository();
        this.subscriptions = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

        // Disposes pending requests, so their answers no longer reach the view.
        subscriptions.clear();

    }

    /**
     * 加载首页
     */
    @Override
    public void loadHome() {
        // Spinner on before the request; onFinished turns it off again.
        view.showLoading();
        subscriptions.add(
                repository.getHome()
                        .subscribeWith(new ResultSubscriber<HomeResult>() {

                            @Override
                            public void onUnauthorized() {
                                // The fragment answers this by logging out.
                                view.onError();
                            }

                            @Override
                            public void onSuccess(HomeResult result) {
                                // The menus show their blocks again, so a block hidden by an
                                // earlier load comes back once its data is there.
                                updateMenus();
                                // 班级
                                if (result.getBooking() != null) {
                                    // Runs after updateMenus, so a missing booking still hides the
                                    // card even when its menu is enabled.
                                    view.showBooking(result.getBooking());
                                } else {
                                    view.hideCourseNotice();
                                }
                                // 考试
                                if (result.getExam() != null) {
                                    view.showExam(result.getExam());
                                } else {
                                    view.hideExamNotice();
                                }
                                // banner
                                if (result.getCarouselmap() != null && result.getCarouselmap().getSrc() != null) {
                                    List<String> bannerList = new ArrayList<>();

                                    // The sources arrive as one string separated by semicolons.
                                    // For example, a.jpg;b.jpg; gives two URLs, because split
                                    // drops trailing empty entries.
                                    Collections.addAll(bannerList, result.getCarouselmap().getSrc().split(";"));

                                    view.showBanner(bannerList);
                                } else {
                                    // Reached when the result has no carousel or the carousel has
                                    // no source string.
                                    view.hideBanner();
                                }
                                // news
                                if (result.getNews() != null) {
                                    // Without news, the list keeps whatever it showed before,
                                    // because nothing hides it.
                                    view.showNews(result.getNews());
                                }



                            }

                            @Override
                            public void onFailure(String msg) {
                                // The failure message from the result is shown as it is.
                                view.showToast(msg);
                            }

                            @Override
                            public void onThrowable(Throwable t) {
                                // Any thrown error gets the same fixed toast.
                                view.showToast("请求数据出错");
                            }

                            @Override
                            public void onFinished() {
                                // 结束刷新
                                view.hideLoading();
                            }
                        }));
    }

    /**
     * 更新首页各模块显示状态
     */
    @Override
    public void updateMenus() {
        // 首页(1)的菜单们
        for (AppMenu menu : App.getInstance().getMenus(1)) {
            // Ids 6 to 9 map to the course card, exam card, banner and news list, and other ids
            // are ignored. Nothing here hides a block, so a block whose menu is absent stays as it
            // was.
            switch (menu.getId()) {
                case 6: // 教务管理
                    view.showCourseNotice();
                    break;
                case 7: // 考试管理
                    view.showExamNotice();
                    break;
                case 8: // banner轮播
                    view.showBannerView();
                    break;
                case 9: // 新闻列表
                    view.showNewsList();
                    break;
            }
        }
    }
}
