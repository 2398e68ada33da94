package com.velnovel.youyibang.loginModule;

import android.text.TextUtils;

import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.net.BaseCifCallBack;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登陆模块 model: an 11-digit phone and a password, checked by the server's password login.
 */
public class LoginModelImpl implements LoginModel {

    @Override
    public void login(String username, String password, OnLoginFinishedListener listener) {
        if (username == null || !username.matches("1\\d{10}")) {
            listener.onUsernameError();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            listener.onPasswordError();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("loginNo", username);
        params.put("password", password);
        HttpRequestUtils.getInstance().toMapRequest(NetConstant.userPasswordLogin, NetConstant.userPasswordLogin, params, new BaseCifCallBack<Object>() {
            @Override
            public void onResponse(BaseDto<Object> response, int id) {
                if (response != null && response.isSuccess()) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed(response == null ? "登录失败" : response.getErrorMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onLoginFailed("网络异常");
            }
        });
    }
}
