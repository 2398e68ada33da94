package com.milatro.jsbridge.h5.item.app.getnetworkreachability;

/** Answer of App.getNetworkReachability: the H5Utils.getNetworkType value. */
public class GetNetworkReachabilityCallBack {
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
