/*
 * Calls an optional callback, then reposts itself on the given Handler every ten seconds,
 * repeating until it is removed from that Handler.
 */
package com.dratezo.common.utils;

import android.os.Handler;

public class ShowSpellTipRunnable implements Runnable {
    private Handler mHandler;
    private CallBack callBack; // 回调声明

    public ShowSpellTipRunnable(Handler mHandler,CallBack callBack) {
        this.mHandler = mHandler;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        if (callBack != null) {
            callBack.showTip(); // 运行回调
        }
        mHandler.postDelayed(this, 10 * 1000);
    }

    public interface CallBack {
       void showTip();
    }
}
