/*
 * Makes the whole view one touch target that can be dragged around its parent or clicked. A move
 * past the touch slop turns the touch into a drag, and the view then follows the finger while
 * staying inside the parent. When a drag is released, the view slides horizontally to the nearer
 * side. A touch that never passes the slop calls performClick.
 */
package com.velnovel.youyibang.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** A floating button the user can drag anywhere inside its parent; released, it moves to the nearer side edge. A touch that does not move is a click. */
public class DragView extends FrameLayout {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims every touch, so children never receive any; a click goes through performClick on
        // this view.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once a drag starts it lasts for the rest of the gesture, and the pressed state
                // is cleared so the button does not look pressed.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && parent != null) {
                    // The position is the start position plus the total offset since DOWN, clamped
                    // to the parent. If the parent is narrower than the view, the outer max places
                    // it at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                } else if (parent != null) {
                    // The view's centre is compared with the parent's centre. For a parent 1080
                    // wide and a view 150 wide at x = 500, the centre is 575, which is not below
                    // 540, so the target is 930.
                    float target = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    // Only x is animated; y stays where the drag left it.
                    animate().x(target).setDuration(200).start();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture neither clicks nor snaps to a side.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
