package com.velnovel.youyibang.ShopMall;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the real listener at most once per interval (ms); a click within the
 * interval goes to the repeat listener, if any.
 */
public class ClickProxy implements View.OnClickListener {
    private final View.OnClickListener origin;
    private final long interval;
    private final View.OnClickListener onRepeat;
    private long lastClick = -1;

    public ClickProxy(View.OnClickListener origin, long interval, View.OnClickListener onRepeat) {
        this.origin = origin;
        this.interval = interval;
        this.onRepeat = onRepeat;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < interval) {
            if (onRepeat != null) {
                onRepeat.onClick(v);
            }
            return;
        }
        lastClick = now;
        origin.onClick(v);
    }
}
