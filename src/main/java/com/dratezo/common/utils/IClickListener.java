package com.dratezo.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within half a second.
 */
public abstract class IClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick == 0 || now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onIClick(v);
        }
    }

    public abstract void onIClick(View v);
}
