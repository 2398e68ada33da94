package com.velnovel.youyibang.utils.im;

import io.rong.imlib.RongIMClient;

/** The IM connection: connects through the white-list (new) or the older token flow, as the stored switch says, and disconnects. */
public class RongCloundConnectUtils {
    private static final RongCloundConnectUtils INSTANCE = new RongCloundConnectUtils();

    public static RongCloundConnectUtils get() {
        return INSTANCE;
    }

    public void connect() {
        if (WhiteListUtils.get().isWhiteList()) {
            NewRongCloundConnectUtils.get().connect();
        } else {
            OldRongCloundConnectUtils.get().connect();
        }
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }
}
