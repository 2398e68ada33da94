/*
 * Sends the phone number and password through HttpRequestUtils' loginData and turns the result
 * into one call on the listener. It calls onLoginSuccess when the response reports success and
 * onLoginFailed otherwise.
 */
package com.velnovel.youyibang.loginModule;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.beans.LoginInfoBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

/**
 * Logs in with phone number and password and reports the outcome to the listener.
 */
public class LoginModelImpl implements LoginModel {

    @Override
    public void login(String username, String password, final OnLoginFinishedListener listener) {
        HttpRequestUtils.getInstance().loginData(App.getAppContext(), username, password, new BaseCallback<LoginInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error reports the exception's localized message, which may itself be
                // null.
                listener.onLoginFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    listener.onLoginSuccess();
                } else {
                    // A null response reports an empty message; a failed one reports the server's
                    // message.
                    listener.onLoginFailed(response == null ? "" : response.getMsg());
                }
            }
        });
    }
}
