/*
 * Replaces whatever height spec the parent passes with an AT_MOST cap, so the list measures to its
 * content but never past maxHeight. The cap starts from the display height, and setMaxHeight
 * overrides it.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that grows with its items up to a maximum height (by default 40% of the screen), then scrolls. */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // For example, a 2000px-tall display gives an 800px cap.
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4f);
    }

    public void setMaxHeight(int maxHeight) {
        // The new cap applies on the next measure, which requestLayout schedules.
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
