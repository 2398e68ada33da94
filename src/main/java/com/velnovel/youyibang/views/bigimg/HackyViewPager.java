/*
 * Wraps both touch entry points of ViewPager and turns an IllegalArgumentException thrown there,
 * as can happen with multi-pointer gestures from zoomable pages, into false, meaning the event is
 * not handled, instead of a crash.
 */
package com.velnovel.youyibang.views.bigimg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The big-image pager hosting PhotoViews: pinch gestures on a page can't make it throw. */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
