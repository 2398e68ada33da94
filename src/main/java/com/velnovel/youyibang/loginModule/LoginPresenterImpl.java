/*
 * Sits between LoginView and LoginModelImpl. validateCredentials checks the input, shows progress
 * and starts the login with itself as the listener. The listener methods then hide progress and
 * report the result to the view. onDestroy drops the view so results that arrive later are
 * ignored.
 */
package com.velnovel.youyibang.loginModule;

import android.text.TextUtils;

/**
 * Checks the phone number and password, hands them to the model and passes its result on to the view.
 */
public class LoginPresenterImpl implements LoginPresenter, OnLoginFinishedListener {

    private LoginView loginView;
    private LoginModel loginModel;

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
        this.loginModel = new LoginModelImpl();
    }

    @Override
    public void validateCredentials(String username, String password) {
        // A phone number is 11 digits.
        if (TextUtils.isEmpty(username) || username.length() != 11) {
            onUsernameError();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            onPasswordError();
            return;
        }
        if (loginView != null) {
            loginView.showProgress();
        }
        loginModel.login(username, password, this);
    }

    @Override
    public void onDestroy() {
        // The request already sent is not cancelled; its result simply finds no view.
        loginView = null;
    }

    @Override
    public void onUsernameError() {
        if (loginView != null) {
            loginView.setUsernameError();
        }
    }

    @Override
    public void onPasswordError() {
        if (loginView != null) {
            loginView.setPasswordError();
        }
    }

    @Override
    public void onLoginSuccess() {
        if (loginView != null) {
            loginView.hideProgress();
            loginView.loginSuccess();
        }
    }

    @Override
    public void onLoginFailed(String errorMsg) {
        if (loginView != null) {
            loginView.hideProgress();
            loginView.loginFailed(errorMsg);
        }
    }
}
