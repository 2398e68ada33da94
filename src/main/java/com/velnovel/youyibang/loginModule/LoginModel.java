package com.velnovel.youyibang.loginModule;

import com.velnovel.youyibang.base.BaseModel;

/**
 * 登陆模块 model
 */
public interface LoginModel extends BaseModel {
    //登陆
    void login(String username, String password, OnLoginFinishedListener listener);
}
