/*
 * start() sets a deadline and posts step; each step either finishes or ticks and reposts itself,
 * and cancel() sets a flag and removes the pending step.
 */
package com.dratezo.call.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread like android.os.CountDownTimer of API 26: onTick every interval, then onFinish;
 * cancel() works from anywhere, onTick included.
 */
public abstract class CountDownTimerCopyFromAPI26 {
    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks finds what was posted.
     */
    private final Runnable step = this::step;
    private long stopTimeInFuture;
    private boolean cancelled;

    public CountDownTimerCopyFromAPI26(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(step);
    }

    public final synchronized CountDownTimerCopyFromAPI26 start() {
        cancelled = false;
        // A zero or negative time finishes at once, on the caller's thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        // Drops a pending step so a restart does not run two chains.
        handler.removeCallbacks(step);
        handler.post(step);
        return this;
    }

    private synchronized void step() {
        if (cancelled) {
            return;
        }
        long left = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (left <= 0) {
            onFinish();
            return;
        }
        onTick(left);
        // Checked again so that a cancel() inside onTick stops the repost.
        if (!cancelled) {
            // Waits the interval or the time left, whichever is smaller: with 300 ms left and a
            // 1000 ms interval, the next step comes after 300 ms and finishes.
            handler.postDelayed(step, Math.min(left, countdownInterval));
        }
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
