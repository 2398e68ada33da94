/*
 * Runnable that calls CallBack.showTip and then reposts itself on the given Handler, repeating
 * every 10 seconds until that Handler's callbacks for it are removed.
 */
package com.velnovel.youyibang.utils;

import android.os.Handler;

public class ShowSpellTipRunnable implements Runnable {

    private CallBack callBack;
    private Handler mHandler;

    public ShowSpellTipRunnable(Handler handler, CallBack callBack) {
        mHandler = handler;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        if (callBack != null) {
            callBack.showTip();
        }
        mHandler.postDelayed(this, 10000);
    }

    public interface CallBack {
        void showTip();
    }
}
