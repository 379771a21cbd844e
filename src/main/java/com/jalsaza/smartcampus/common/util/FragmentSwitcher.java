/*
 * Switches the fragment shown in a container by hiding the visible fragment and then adding or
 * showing another one in the same transaction.
 */
package com.jalsaza.smartcampus.common.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class FragmentSwitcher {

    /**
     * Only the first added and visible fragment found is hidden; the new fragment is added to
     * containerId under tag in the same commit.
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // 隐藏当前显示的fragment
        for (Fragment f : fragments) {
            if (f.isAdded() && f.isVisible()) {
                fragmentTransaction.hide(f);
                break;
            }
        }
        // 显示选择的fragment
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * 显示某个fragment，并隐藏当前显示的fragment
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment showFragment){
        // Visible fragments are matched to showFragment by tag, so fragments need distinct tags.
        // When showFragment is already the visible one, the method returns without committing
        // anything.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        List<android.support.v4.app.Fragment> fragments = fragmentManager.getFragments();
        for (Fragment f:fragments){
            if (f.isAdded() && f.isVisible()){
                // 判断是否是showFragment,如果是showFragment则不做任何操作,如果不是就隐藏当前fragment
                if (f.getTag().equals(showFragment.getTag()))
                    return;
                fragmentTransaction.hide(f);
                break;
            }
        }
        // 显示fragment
        fragmentTransaction.show(showFragment);
        fragmentTransaction.commit();
    }
}
