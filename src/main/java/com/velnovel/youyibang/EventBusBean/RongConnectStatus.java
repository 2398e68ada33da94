package com.velnovel.youyibang.EventBusBean;

/** The IM connection's state, posted with event 109 (EventTypeConstant.typeRongConnectStatus). */
public enum RongConnectStatus {
    RONG_CONNECT_STATUS_CONNECTING,
    RONG_CONNECT_STATUS_CONNECT_SUC,
    RONG_CONNECT_STATUS_CONNECT_FAIL
}
