// Stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk, native, not loadable on the JVM): login state of this process;
// messages go through an in-memory bus (V2TIMMessageManager) to the listeners registered under the receiver's login.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private int sdkAppID;
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) {
            return false;
        }
        this.sdkAppID = sdkAppID;
        return true;
    }

    /** Logs this process in as userID; listeners added afterwards receive what is sent to userID. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID <= 0) {
            post(() -> {
                if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            });
        } else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> {
                if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            });
        } else {
            loginUser = userID;
            post(() -> {
                if (callback != null) callback.onSuccess();
            });
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    String getLoginUser() {
        return loginUser;
    }

    /** Callbacks arrive on the main thread, as the SDK delivers them. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
