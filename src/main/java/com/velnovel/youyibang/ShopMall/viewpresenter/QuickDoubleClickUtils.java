package com.velnovel.youyibang.ShopMall.viewpresenter;

import android.os.SystemClock;
import android.view.View;

/**
 * Lets a view's click through at most once per interval (ms), so a double tap can't submit twice.
 */
public class QuickDoubleClickUtils {

    public static void doubleClick(long interval, View view, OnDoubleClickCallBack callBack) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick >= 0 && now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                callBack.doubleClick(v);
            }
        });
    }
}
