package com.velnovel.youyibang.loginModule;

import com.dratezo.common.base.BasePresenter;

/**
 * 登陆 Presenter
 */
public interface LoginPresenter extends BasePresenter {
    //验证账号密码
    void validateCredentials(String username, String password);
}
