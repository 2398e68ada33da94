/*
 * Extends ViewPager with a noScroll switch. While the switch is on, which is the default, both
 * touch methods return false without calling the superclass, so swipes neither turn pages nor get
 * consumed. setCurrentItem still changes pages.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The knowledge page's pager: pages change through the tabs only, not by swiping.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With noScroll false, the pager handles touch exactly like a plain ViewPager.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
