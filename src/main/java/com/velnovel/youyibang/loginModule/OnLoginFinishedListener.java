/*
 * Callbacks through which a login model reports each login outcome.
 */
package com.velnovel.youyibang.loginModule;

public interface OnLoginFinishedListener {
    void onUsernameError();

    void onPasswordError();

    void onLoginSuccess();

    void onLoginFailed(String errorMsg);
}
