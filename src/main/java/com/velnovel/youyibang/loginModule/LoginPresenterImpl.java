package com.velnovel.youyibang.loginModule;

/**
 * 登陆 Presenter: checks the input through LoginModel and hands each result to the view.
 */
public class LoginPresenterImpl implements LoginPresenter, OnLoginFinishedListener {

    private LoginView loginView;
    private final LoginModel loginModel = new LoginModelImpl();

    public LoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void validateCredentials(String username, String password) {
        if (loginView != null) {
            loginView.showProgress();
        }
        loginModel.login(username, password, this);
    }

    @Override
    public void onDestroy() {
        loginView = null;
    }

    @Override
    public void onUsernameError() {
        if (loginView != null) {
            loginView.hideProgress();
            loginView.setUsernameError();
        }
    }

    @Override
    public void onPasswordError() {
        if (loginView != null) {
            loginView.hideProgress();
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
