/*
 * Re-runs a tip callback on a 10 second cycle: each run calls the callback if one is set, then
 * posts itself back to the same handler. The cycle repeats until the runnable is removed from that
 * handler.
 */
package com.velnovel.youyibang.ShopMall;

import android.os.Handler;

/**
 * Description:描述:每隔10s回调一次showTip
 */
public class ShowSpellTipRunnable implements Runnable {
    private Handler mHandler;
    private CallBack callBack;
    public ShowSpellTipRunnable(Handler handler, CallBack callBack) {
        this.mHandler = handler;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        if (callBack != null) {
            callBack.showTip();
        }
        // Reposts even when the callback is null, so the cycle keeps going.
        mHandler.postDelayed(this, 10000);
    }

    public interface CallBack {
        public void showTip();
    }
}
