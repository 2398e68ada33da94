/*
 * Forwards each scroll change of a horizontal scroll view to one optional listener, passing the
 * view itself so a single listener can serve several such views.
 */
package com.velnovel.youyibang.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that passes every scroll change to its listener. */
public class ObservableHorizontalScrollView extends HorizontalScrollView {
    /** Hears each scroll change of the view. */
    public interface ScrollViewListener {
        /**
         * l and t are the new horizontal and vertical scroll positions, oldl and oldt the previous
         * ones.
         */
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    /**
     * At most one listener; setting another replaces it, and null stops forwarding.
     */
    private ScrollViewListener scrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent runs first, so the view's scroll position is already updated when the
        // listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
