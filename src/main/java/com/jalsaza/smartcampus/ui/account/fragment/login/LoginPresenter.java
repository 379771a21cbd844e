/*
 * Checks the login input, sends a login request, and on success stores the menus, the user and the
 * token in App before telling the view. Failures show a toast, an unauthorized reply is passed to
 * view.onError, and onFinished always hides the spinner. stop cancels any pending request.
 */
package com.jalsaza.smartcampus.ui.account.fragment.login;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.jalsaza.smartcampus.base.App;
import com.jalsaza.smartcampus.common.util.AppMenuFlattener;
import com.jalsaza.smartcampus.common.util.GsonConverter;
import com.jalsaza.smartcampus.entity.disp.User;
import com.jalsaza.smartcampus.entity.result.LoginResult;
import com.jalsaza.smartcampus.network.ApiRepository;
import com.jalsaza.smartcampus.network.ResultSubscriber;
import com.jalsaza.smartcampus.ui.account.fragment.login.entity.LoginPo;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private CompositeDisposable disposables;
    private ApiRepository repository;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = new ApiRepository();
    }

    @Override
    public void start() {

    }

    @Override
    public void login(String account, String password) {
        // The account is checked before the password, so an empty form shows only the account
        // prompt.
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }

        // The spinner starts before the request is built and is hidden only in onFinished, which
        // keeps the fragment ignoring taps until then.
        view.showLoading();
        LoginPo po = new LoginPo()
                .setLoginName(account)
                .setLoginPassword(password);

        disposables.add(repository.login(po)
                .subscribeWith(new ResultSubscriber<LoginResult>() {
                    @Override
                    public void onUnauthorized() {
                        view.onError();
                    }

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // 保存菜单
                        // The menu tree is stored flattened into a single list.
                        App.getInstance().saveMenus(AppMenuFlattener.flatten(loginResult.getAppMenus()));
                        // 保存用户信息缓存
                        User user = GsonConverter.convert(loginResult.getUser(), User.class);
                        // The token is attached to the cached user and also saved on its own
                        // below.
                        user.setToken(loginResult.getToken());
                        App.getInstance().saveUser(user);
                        // 保存token
                        App.getInstance().saveToken(loginResult.getToken());
                        // This runs only after menus, user and token are saved, so the screen
                        // opened by onLoginSuccess can read them.
                        view.onLoginSuccess();
                    }

                    @Override
                    public void onFailure(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        view.showToast("请求数据出错");
                    }

                    @Override
                    public void onFinished() {
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void stop() {
        // Disposing the pending login stops a late response from saving data or navigating after
        // the screen has stopped.
        disposables.clear();
    }
}
