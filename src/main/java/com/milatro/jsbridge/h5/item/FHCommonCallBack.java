/*
 * Holds Callback, the one-method string listener passed to getValueCallback by the H5 handlers.
 */
package com.milatro.jsbridge.h5.item;

/**
 * 共用方法封装的回调接口
 */
public class FHCommonCallBack {
    public interface Callback {
        public void H5CallBack(String s);

    }
}
