/*
 * A horizontal tab strip: each addTab call inflates a tab view with an icon and a title, and the
 * title also serves as the fragment tag. When the view is attached to the window, it checks its
 * configuration, takes the host AppCompatActivity's support FragmentManager, hides leftover tab
 * fragments and selects the pending or default tab. Selecting a tab, by click or by
 * setCurrentSelectedTab, hides the previously selected fragment, swaps icons and text colors, then
 * shows the new tab's fragment or creates it and adds it to the container. Every step compares
 * against selectedTag, and fragment calls need the view to be attached first, because activity is
 * only set at attach time.
 */
package com.jalsaza.smartcampus.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsaza.smartcampus.R;

import java.util.ArrayList;
import java.util.List;

public class TabStripView extends LinearLayout implements View.OnClickListener {
    /**
     * Index into tabHolders, used at attach time when no pendingTag matches.
     */
    private int defaultSelectedTab = 0;  // 默认选中

    private String selectedTag;     // 已经选中的Tab标签
    /**
     * Checked at attach time ahead of defaultSelectedTab, and cleared once it matches a tab's tag.
     */
    private String pendingTag;      // 准备选中的tag
    /**
     * Id of the container that fragments are added into. It comes from tsvContainer or
     * setFrameLayoutId and must be non-zero by attach time.
     */
    private int frameLayoutId; // 填充容器控件Id
    /**
     * Index of the last tab that selectTab committed. It counts only registered tabs, not every
     * inflated view.
     */
    private int currentSelectedTabIndex;    // 当前选中的TAB index

    private AppCompatActivity activity;
    private OnTabClickListener onTabClickListener;
    private TabSelectListener tabSelectListener;

    /**
     * Holds only tabs that have both icons set, in the order they were added, so a tab's position
     * in this list equals its Tab.index.
     */
    private List<Tab> tabHolders;
    /**
     * Holds every inflated tab view, including ones not registered in tabHolders, so positions
     * here can differ from tab indexes.
     */
    public List<View> tabViewList = new ArrayList<>();

    private float tabTextSize;
    private ColorStateList tabTextColor;
    private ColorStateList selectedTabTextColor;

    public TabStripView(Context context) {
        this(context, null);
    }

    public TabStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TabStripView,
                0, 0);

        ColorStateList tabTextColor = a.getColorStateList(R.styleable.TabStripView_tsvTextColor);
        ColorStateList selectedTabTextColor = a.getColorStateList(R.styleable.TabStripView_tsvSelectedColor);
        // Zero means no size was given, and addTab then keeps the layout's own text size.
        tabTextSize = a.getDimensionPixelSize(R.styleable.TabStripView_tsvTextSize, 0);
        frameLayoutId = a.getResourceId(R.styleable.TabStripView_tsvContainer, 0);
        a.recycle();

        // Missing colors fall back: unselected text uses the colorAccent resource, and selected
        // text uses the resource that the theme's colorPrimary attribute resolves to.
        this.tabTextColor = tabTextColor != null ? tabTextColor :
                context.getResources().getColorStateList(R.color.colorAccent);
        if (selectedTabTextColor != null) {
            this.selectedTabTextColor = selectedTabTextColor;
        } else {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            this.selectedTabTextColor = context.getResources().getColorStateList(typedValue.resourceId);
        }
        tabHolders = new ArrayList<>();
    }

    /**
     * Instantiates the fragment class of the first tab whose tag matches, through its no-argument
     * constructor. It returns null when no tag matches or when instantiation throws.
     */
    private Fragment createFragment(String tag) {
        Fragment fragment = null;

        for (Tab tab : tabHolders) {
            if (TextUtils.equals(tag, tab.tag)) {
                try {
                    fragment = (Fragment) Class.forName(tab.fragmentClass.getName()).newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        return fragment;
    }

    /**
     * 隐藏所有已经添加的Fragment
     */
    private void hideAllFragments() {
        if (tabHolders == null || tabHolders.size() == 0) {
            return;
        }

        // A single transaction hides every visible fragment stored under a tab tag except the
        // selected one, for example fragments the manager restored before any tab was chosen.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Tab tab : tabHolders) {
            Fragment fragment = getFragmentManager().findFragmentByTag(tab.tag);
            // The selected fragment stays shown: selectTab does nothing for the tag it already has.
            if (fragment != null && !fragment.isHidden() && !TextUtils.equals(tab.tag, selectedTag)) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Change tab
     *
     * @param tab to select
     */
    private void selectTab(Tab tab) {
        // The old fragment is hidden and the icons are swapped before the new fragment is shown or
        // added, all in one commit. Reselecting the current tag returns early, and nothing is
        // committed.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (hideOldTab(transaction, tab.tag)) return;
        setCurrSelectedTabByTag(tab.tag);

        Fragment fragment = getFragmentManager().findFragmentByTag(tab.tag);
        if (fragment == null) {
            fragment = createFragment(tab.tag);
            // On the first visit the fragment is created and added under the tab's tag, so later
            // selections find it and only show it.
            transaction.add(frameLayoutId, fragment, tab.tag);
        } else {
            transaction.show(fragment);
        }

        // commitAllowingStateLoss lets a selection made after the activity saved its state go
        // through instead of throwing.
        transaction.commitAllowingStateLoss();
        this.currentSelectedTabIndex = tab.index;
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(tab);
        }
    }

    /**
     * Returns true when the tag is already selected, which tells selectTab to stop. Otherwise it
     * queues hiding the visible current fragment on the caller's transaction and returns false.
     */
    private boolean hideOldTab(FragmentTransaction transaction, String tag) {
        if (TextUtils.equals(tag, selectedTag)) {
            return true;
        }

        if (!TextUtils.isEmpty(selectedTag)) {
            Fragment fragment = getFragmentManager().findFragmentByTag(selectedTag);
            if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        return false;
    }

    /**
     * 获取fragment manager
     *
     * @return FragmentManager
     */
    private FragmentManager getFragmentManager() {
        // activity stays null until onAttachedToWindow assigns it, so every fragment operation
        // needs the view to be attached.
        return activity.getSupportFragmentManager();
    }

    /**
     * 设置当前选中按钮
     *
     * @param tag 对象
     */
    private void setCurrSelectedTabByTag(String tag) {
        if (TextUtils.equals(selectedTag, tag)) {
            return;
        }

        // Walks the registered tabs once: the old selection gets its normal icon and tabTextColor,
        // and the new one gets its selected icon and selectedTabTextColor.
        for (Tab tab : tabHolders) {
            if (TextUtils.equals(selectedTag, tab.tag)) {
                tab.icon.setImageResource(tab.config.iconResId);
                tab.titleView.setTextColor(tabTextColor);
            } else if (TextUtils.equals(tag, tab.tag)) {
                tab.icon.setImageResource(tab.config.selectedIconResId);
                tab.titleView.setTextColor(selectedTabTextColor);
            }
        }

        selectedTag = tag;
    }

    /**
     * Tags are titles, so two tabs with the same title share one fragment tag. A tab with a zero
     * icon or zero selected icon is still drawn, but it gets no click handler and stays out of
     * tabHolders, so it cannot be selected.
     */
    public void addTab(Class fragmentClass, TabItem tabItem, int backgroundColor) {
        if (TextUtils.isEmpty(tabItem.title)) {
            // A String title takes precedence; titleResId is read only when the title is null or
            // empty.
            tabItem.title = getContext().getString(tabItem.titleResId);
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_nav_tab, null);
        view.setFocusable(true);

        Tab tab = new Tab();
        // The index is the count of registered tabs so far. For example, the third registered tab
        // gets 2 even if an unregistered view was added before it.
        tab.index = tabHolders.size();
        tab.fragmentClass = fragmentClass;
        tab.tag = tabItem.title;
        tab.config = tabItem;
        tab.layout = view.findViewById(R.id.lay_tab);
        tab.icon = view.findViewById(R.id.tab_icon);
        tab.titleView = view.findViewById(R.id.tab_title);

        if (TextUtils.isEmpty(tabItem.title)) {
            tab.titleView.setVisibility(View.INVISIBLE);
        } else {
            tab.titleView.setText(tabItem.title);
        }
        // The size is applied in pixels, matching how it was read with getDimensionPixelSize.
        if (tabTextSize != 0) {
            tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        }
        if (tabTextColor != null) {
            tab.titleView.setTextColor(tabTextColor);
        }
        if (tabItem.backgroundResId > 0) {
            view.setBackgroundResource(tabItem.backgroundResId);
        }
        if (tabItem.iconResId > 0) {
            tab.icon.setImageResource(tabItem.iconResId);
        } else {
            tab.icon.setVisibility(View.INVISIBLE);
        }

        if (tabItem.iconResId > 0 && tabItem.selectedIconResId > 0) {
            view.setTag(tab);
            view.setOnClickListener(this);
            tabHolders.add(tab);
        }

        // Weight 1 on each tab gives every tab an equal share of the strip.
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));
        tabViewList.add(tabViewList.size(), view);
    }

    public Fragment getCurrentFragment() {
        return getFragmentManager().findFragmentByTag(selectedTag);
    }

    public int getCurrentSelectedTabIndex() {
        return currentSelectedTabIndex;
    }

    public List<View> getTabViewList() {
        return tabViewList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The checks run here, after addTab and setFrameLayoutId have had a chance to run. A
        // missing container, no registered tabs or a non-AppCompatActivity context each throw.
        if (frameLayoutId == 0) {
            throw new RuntimeException("mFrameLayoutId Cannot be 0");
        }

        if (tabHolders.size() == 0) {
            throw new RuntimeException("mViewHolderList.size Cannot be 0, Please call addTab()");
        }
        if (!(getContext() instanceof AppCompatActivity)) {
            throw new RuntimeException("parent activity must is extends AppCompatActivity");
        }
        activity = (AppCompatActivity) getContext();

        // On the first attach selectedTag is null, so every visible tab fragment is hidden. On a
        // later attach the current fragment stays, and selectTab returns early for its tag.
        hideAllFragments();
        Tab tab = null;
        if (!TextUtils.isEmpty(pendingTag))
            for (Tab h : tabHolders) {
                if (TextUtils.equals(pendingTag, h.tag)) {
                    tab = h;
                    pendingTag = null;
                    break;
                }
            }
        else
            tab = tabHolders.get(defaultSelectedTab);
        selectTab(tab);
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        if (object == null || !(object instanceof Tab)) {
            return;
        }

        Tab holder = (Tab) v.getTag();

        // Clicks are dropped while no fragment is selected or while the selected fragment is not
        // attached to an activity.
        Fragment currFragment = getCurrentFragment();
        if (currFragment == null) {
            return;
        }
        if (currFragment.getActivity() == null) {
            return;
        }
        selectTab(holder);
    }

    /**
     * 设置当前选择的tab
     */
    public void setCurrentSelectedTab(int index) {
        // Out-of-range indexes are ignored. Valid ones go through selectTab, which also notifies
        // onTabClickListener.
        if (index < 0 || index >= tabHolders.size()) {
            return;
        }
        selectTab(tabHolders.get(index));
    }

    // 设置默认选中
    public void setDefaultSelectedTab(int index) {
        // The index is checked against registered tabs, so this must be called after addTab. It
        // only affects the selection made at attach time.
        if (index < 0 || index >= tabHolders.size()) {
            return;
        }
        defaultSelectedTab = index;
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * The color setters only store values. Existing titles are recolored when
     * setCurrSelectedTabByTag next runs, and addTab uses tabTextColor for tabs added later.
     */
    public void setSelectedTabTextColor(int selectedTabTextColor) {
        this.selectedTabTextColor = ColorStateList.valueOf(selectedTabTextColor);
    }

    public void setSelectedTabTextColor(ColorStateList selectedTabTextColor) {
        this.selectedTabTextColor = selectedTabTextColor;
    }

    public void setTabSelectListener(TabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public void setTabTextColor(int tabTextColor) {
        this.tabTextColor = ColorStateList.valueOf(tabTextColor);
    }

    public void setTabTextColor(ColorStateList tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    /**
     * Links a registered tab's views, its TabItem and fragment class, its tag (the title) and its
     * index in tabHolders.
     */
    public static class Tab {
        public Class fragmentClass;
        public View layout;
        public ImageView icon;
        public TextView titleView;
        public String tag;
        public TabItem config;
        public int index;
    }

    public interface OnTabClickListener {
        void onTabClick(Tab holder);
    }

    public interface TabSelectListener {

    }

    /**
     * Describes one tab for addTab; both icon ids must be positive for the tab to be selectable.
     */
    public static class TabItem {
        public String title;
        public int iconResId;
        public int selectedIconResId;
        public int titleResId;
        /**
         * Defaults to white. addTab applies it only when it is greater than zero.
         */
        public int backgroundResId = android.R.color.white;

        public TabItem(int iconResId, int selectedIconResId, int titleResId) {
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
            this.titleResId = titleResId;
        }

        public TabItem(int iconResId, int selectedIconResId, String title) {
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
            this.title = title;
        }
    }
}
