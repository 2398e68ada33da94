package com.velnovel.youyibang.loginModule;

/**
 * 登陆 View
 */
public interface LoginView {
    //弹出等待框
    void showProgress();
    //隐藏等待框
    void hideProgress();
    //手机号错误
    void setUsernameError();
    //设置密码错误
    void setPasswordError();
    //登陆成功
    void loginSuccess();
    //登陆失败
    void loginFailed(String errorMsg);

}
