/*
 * Makes a ScrollView intercept a gesture only once it has become a clear vertical drag, so taps
 * and sideways moves stay with the child views.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** The scroll view of the certification forms: it scrolls vertically only, leaving small or sideways moves to its children. */
public class PersonScrollView extends ScrollView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public PersonScrollView(Context context) {
        this(context, null);
    }

    public PersonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // super still sees the down event so the ScrollView records the start of the
                // gesture. Returning false leaves the gesture with the child for now.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with a touch slop of 8: a move of dx 20, dy 10 stays with the child. A
                // move of dx 3, dy 15 is handed to ScrollView, which decides whether to scroll.
                if (dy <= touchSlop || dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
