/*
 * Forwards the vertical scroll offset of a ScrollView to one optional listener on every scroll
 * change.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports its scroll position to an optional listener. */
public class MyScrollView extends ScrollView {
    /** Receives every scroll change. */
    public interface OnScrollListener {
        /**
         * scrollY is the new top offset in pixels, where 0 is the top of the content.
         */
        void onScroll(int scrollY);
    }

    /**
     * Holds only one listener; setting another replaces it, and null stops the reports.
     */
    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is passed on. The horizontal offset and the old values are
        // dropped.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
