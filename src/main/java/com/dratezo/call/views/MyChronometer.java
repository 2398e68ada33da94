package com.dratezo.call.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * A Chronometer that calls its tick listener every second from start() to stop(), also while hidden
 * (the call screen shows it from the first tick); the listener writes the text.
 */
public class MyChronometer extends Chronometer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            OnChronometerTickListener listener = getOnChronometerTickListener();
            if (listener != null) {
                listener.onChronometerTick(MyChronometer.this);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
