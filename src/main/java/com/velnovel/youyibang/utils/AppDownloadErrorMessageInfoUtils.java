package com.velnovel.youyibang.utils;

import android.content.Context;
import android.os.Build;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;

import okhttp3.Call;

/** Reports a failed app update download to the server with the device's details; a report kept from an earlier launch is cleared once it is sent. */
public class AppDownloadErrorMessageInfoUtils {
    /** Where a report that could not be sent waits for the next launch ("1##address##message"). */
    public static final String PENDING_REPORT_KEY = "hasNextHasNetReport";
    private static final AppDownloadErrorMessageInfoUtils INSTANCE = new AppDownloadErrorMessageInfoUtils();

    public static AppDownloadErrorMessageInfoUtils getInstance() {
        return INSTANCE;
    }

    /** Sends the report; when it came from the pending report, that is removed on success. */
    public void setAppDoenloadErrorInfo(final Context context, String downloadAddress, String errorMessage, final boolean fromPendingReport) {
        if (context == null) {
            return;
        }
        String networkType;
        switch (NetworkUtils.getNetworkType()) {
            case NetworkUtils.NETWORK_WIFI:
                networkType = "wifi";
                break;
            case NetworkUtils.NETWORK_MOBILE:
                networkType = "mobile";
                break;
            default:
                networkType = "none";
                break;
        }
        HttpRequestUtils.getInstance().setAppDoenloadErrorInfo(context, "android", ManifestUtils.getVersionName(context),
                downloadAddress, EncryptUtils.getDeviceIdBase64(), Build.MODEL, Build.VERSION.RELEASE, networkType,
                errorMessage, "", new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(BaseResponseBean<String> response, int id) {
                        if (fromPendingReport && response != null && response.isSuccess()) {
                            SharePreferenceUtils.putString(context, PENDING_REPORT_KEY, "");
                        }
                    }
                });
    }
}
