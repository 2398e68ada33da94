package com.dratezo.common.utils.jsbridge;

/**
 * Answers one call of the page's bridge with a string (usually JSON).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
