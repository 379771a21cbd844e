/*
 * Holds process-wide state for the app: a stack of open BaseActivity screens, in-memory copies of
 * the login token and user backed by UserSession, and a MenuDatabaseHelper for stored menus.
 * onCreate builds the stack, initializes UserSession and opens the helper, so the stack, session
 * and menu methods rely on it having run. BaseActivity pushes itself here on create and removes
 * itself on destroy. logout clears the token and user and then finishes every stacked activity.
 */
package com.jalsaza.smartcampus.base;

import android.app.Application;

import com.jalsaza.smartcampus.common.util.UserSession;
import com.jalsaza.smartcampus.entity.disp.AppMenu;
import com.jalsaza.smartcampus.entity.disp.User;
import com.jalsaza.smartcampus.network.MenuDatabaseHelper;

import java.util.List;
import java.util.Stack;

public class App extends Application {
    /**
     * The top is the most recently pushed activity; isInStack and finishAllActivities tolerate
     * this being null before onCreate.
     */
    private static Stack<BaseActivity> activityStack;
    private static App instance = null;
    /**
     * token and currentUser mirror what UserSession stores; null means not loaded yet, so the
     * getters read storage on the next call.
     */
    private String token;
    private User currentUser;
    private MenuDatabaseHelper menuDatabase;

    /**
     * 单一实例
     */
    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the framework-created Application, so getInstance returns this object from then
        // on.
        instance = this;
        activityStack = new Stack<>();
        //初始化UserSession
        UserSession.init(getApplicationContext());
        //初始化数据库
        menuDatabase = new MenuDatabaseHelper(this);
    }

    // 关于 activity stack

    /**
     * 判断当前activity是否已存在于栈中
     */
    private boolean isInStack(BaseActivity activity) {
        return activityStack != null && activityStack.contains(activity);
    }

    /**
     * 入栈
     * 删除之前栈中重复的，将当前栈压入栈顶位置
     */
    public void pushActivity(BaseActivity activity) {
        // Removing first means an activity pushed twice appears only once, at the top.
        removeActivity(activity);
        activityStack.push(activity);
    }

    /**
     * 删除栈中的某个activity
     */
    public void removeActivity(BaseActivity activity) {
        // Pops entries into a temporary stack until the target is found, then pushes them back,
        // which restores their order; for A,B,C with C on top, removing B pops C, drops B and
        // pushes C again, leaving A,C.
        if (isInStack(activity)) {
            Stack<BaseActivity> stack = new Stack<>();
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                BaseActivity act = activityStack.pop();
                if (act.equals(activity)) {
                    break;
                }
                stack.push(act);
            }
            size = stack.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    BaseActivity baseActivity = stack.pop();
                    activityStack.push(baseActivity);
                }
                stack.clear();
            }
        }
    }

    /**
     * 结束App,关闭栈中的所有Activity
     */
    public void finishAllActivities() {
        try {
            if (activityStack != null) {
                while (!activityStack.isEmpty()) {
                    // Finishes from newest to oldest; since each entry is already popped, the
                    // removeActivity call from its later onDestroy finds nothing to remove.
                    activityStack.pop().finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (activityStack != null) {
                // Runs even if a finish throws, so any entries still left are dropped without
                // being finished.
                activityStack.clear();
            }
        }
    }
    //关于 activity stack的结束线

    //保存用户信息操作 (getCurrentUser: android's ContextWrapper.getUser() takes the name getUser)
    public User getCurrentUser() {
        if (currentUser == null) {
            currentUser = UserSession.getUser();
        }
        return currentUser;
    }

    public void saveUser(User user) {
        UserSession.saveUser(user);
        // Updating the cache as well means later getCurrentUser calls return this object without
        // reading storage.
        currentUser = user;
    }

    /**
     * 清空用户信息
     */
    public void clearUser() {
        //从UserSession中清空信息
        UserSession.clearUser();
        // With the cache null, the next getCurrentUser asks UserSession again, after it has been
        // cleared.
        currentUser = null;
    }

    //token相关操作
    public String getToken() {
        // Same lazy read as getCurrentUser; clearToken resets it so the next call reads storage again.
        if (token == null) {
            token = UserSession.getToken();
        }
        return token;
    }


    public void saveToken(String token) {
        this.token = token;
        UserSession.saveToken(token);
    }


    public void clearToken() {
        //从UserSession中清空token
        UserSession.clearToken();
        this.token = null;
    }

    public void saveMenus(List<AppMenu> menus) {
        menuDatabase.saveMenus(menus);
    }

    public List<AppMenu> getMenus(int parentId) {
        // Returns only the direct children of parentId, as stored by the last saveMenus call.
        return menuDatabase.getMenusByParent(parentId);
    }


}
