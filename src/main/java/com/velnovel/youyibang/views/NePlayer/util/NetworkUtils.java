package com.velnovel.youyibang.views.NePlayer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.utils.ToastUtil;

/** The players' network checks on the application's connectivity service. */
public class NetworkUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_WIFI = 2;

    private static NetworkInfo activeNetwork() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** NETWORK_WIFI, NETWORK_MOBILE (any other connected network), or NETWORK_NONE. */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** Whether a network is connected; with showToast, tells the user when it is not. */
    public static boolean isNetworkConnected(boolean showToast) {
        NetworkInfo info = activeNetwork();
        boolean connected = info != null && info.isConnected();
        if (!connected && showToast && BaseApplication.getInstance() != null) {
            ToastUtil.show(BaseApplication.getInstance(), "网络连接不可用，请检查网络");
        }
        return connected;
    }
}
