/*
 * Hosts a tab strip of teaching screens built from the menu list the presenter reads from App. The
 * intent's "initPage" extra flows through TeachingPresenter.loadMenus back into showMenus.
 * showMenus turns each menu id from 20 to 24 into a fragment tab, selects the tab for that
 * position and keeps the page title in step with the tapped tab. onReturnClick closes the screen;
 * the loading and toast callbacks do nothing, and onError defers to the inherited logout.
 */
package com.jalsaza.smartcampus.ui.teaching;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsaza.smartcampus.R;
import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.base.BaseActivity;
import com.jalsaza.smartcampus.common.view.TabStripView;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.ui.teaching.fragment.evaluation.ExamEvaluationFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.exam.ExamArrangementListFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.order.OrderCourseListFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.score.StudentScoreFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.score.PersonalScoreFragment;
import com.jalsaza.smartcampus.ui.teaching.fragment.timetable.TimetableFragment;

import java.util.List;

public class TeachingActivity extends BaseActivity<TeachingContract.Presenter> implements TeachingContract.View {

    @BindView(R.id.tv_page_title)
    TextView mTvPageTitle;
    @BindView(R.id.tsv_navigate_bar)
    TabStripView mTsvNavigateBar;
    @BindView(R.id.lay_fragment)
    View mLayFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching;
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public TeachingContract.Presenter createPresenter() {
        return new TeachingPresenter(this);
    }

    @Override
    public void initViews() {
        // "initPage" is the position of the tapped menu in the work grid, which lists the same
        // menus as showMenus; with no extra the first tab opens.
        int defTabId = getIntent().getIntExtra("initPage", 0);
        presenter.loadMenus(defTabId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        logout();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @OnClick(R.id.iv_page_return)
    public void onReturnClick() {
        finish();
    }

    /**
     * Puts the tapped menu's position under the same "initPage" key that initViews reads.
     */
    public static void start(Fragment fragment, int initPage) {
        Intent intent = new Intent(fragment.getContext(), TeachingActivity.class);
        intent.putExtra("initPage", initPage);
        fragment.startActivity(intent);
    }

    @Override
    public void showMenus(List<AppMenu> items, int defItemId) {
        // Passes lay_fragment, the same container bound to mLayFragment, and does so before any
        // tab is added.
        mTsvNavigateBar.setFrameLayoutId(R.id.lay_fragment);
        // On each tab click the page title becomes the text shown in that tab's title view.
        mTsvNavigateBar.setOnTabClickListener(new TabStripView.OnTabClickListener() {
            @Override
            public void onTabClick(TabStripView.Tab tab) {
                setPageTitle(tab.titleView.getText().toString());
            }
        });
        // Tabs are added in list order. Ids outside 20–24 add no tab, so the tapped menu's
        // position is turned into the index of its tab.
        int defTabIndex = 0;
        for (AppMenu item : items) {
            // The check runs before the switch, so the size counts only tabs added for earlier
            // items. Example: ids [20, 99, 22] with defItemId 2. Id 20 adds a tab and 99 adds
            // none, so at position 2 the size is 1 and the exam-arrangement tab at index 1 is
            // selected.
            if (items.indexOf(item) == defItemId) defTabIndex = mTsvNavigateBar.getTabViewList().size();
            // Each id maps to one fragment class; every tab passes ic_home twice and uses the menu
            // name as its label.
            switch (item.getId()) {
                case 20:
                    mTsvNavigateBar.addTab(TimetableFragment.class,
                            new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    break;
                case 21:
                    mTsvNavigateBar.addTab(OrderCourseListFragment.class,
                            new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    break;
                case 22:
                    mTsvNavigateBar.addTab(ExamArrangementListFragment.class,
                            new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    break;
                case 23:
                    mTsvNavigateBar.addTab(ExamEvaluationFragment.class,
                            new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    break;
                case 24:
                    // The score tab depends on the current user's type: "0" gets
                    // PersonalScoreFragment, "1" gets StudentScoreFragment, and any other value
                    // adds no tab, which also lowers the index of later tabs.
                    String userType = App.getInstance().getCurrentUser().getUserType();
                    if ("0".equals(userType)) {
                        mTsvNavigateBar.addTab(PersonalScoreFragment.class,
                                new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    } else if ("1".equals(userType)) {
                        mTsvNavigateBar.addTab(StudentScoreFragment.class,
                                new TabStripView.TabItem(R.drawable.ic_home, R.drawable.ic_home, item.getMenuName()), 0);
                    }
                    break;
            }
        }
        // Selection happens after the loop because defTabIndex is an index into the finished tab
        // list.
        mTsvNavigateBar.setDefaultSelectedTab(defTabIndex);
    }

    /**
     * Also called by the tab click listener set up in showMenus.
     */
    public void setPageTitle(String pageTitle) {
        mTvPageTitle.setText(pageTitle);
    }
}
