/*
 * A LinearLayoutManager, vertical by default through this constructor. Each smoothScrollToPosition
 * call gets a fresh LinearSmoothScroller with a fixed speed and start alignment.
 */
package com.dratezo.common.customView;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition scrolls slowly and puts the item at the top.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * Time in milliseconds to scroll one inch of screen.
     */
    private static final float MILLIS_PER_INCH = 100f;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 480dpi this is 100/480, about 0.21ms, so 1000px takes
                // about 208ms.
                return MILLIS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target's top up with the list's top, whether the scroll
                // goes up or down.
                return SNAP_TO_START;
            }
        };
        // The target position must be set before startSmoothScroll, which begins moving toward it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
