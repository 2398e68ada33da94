/*
 * addView(view, x, y) pins a child at the top-left by margins and gives it its own DragListener.
 * Dragging rewrites those margins through moveTo, which clamps them to the layer. On release with
 * side on, the child is pushed to an extreme x, which the clamp turns into the left or right edge.
 * Dragging is off until enableDrag(true).
 */
package com.dratezo.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratezo.call.utils.DensityUtils;

/**
 * A layer whose children placed with addView(view, x, y) can be dragged with a finger. They stay inside the
 * layer, inset by the negated drag offsets (dp; a positive offset lets them pass that edge); with side on,
 * a released child moves to the nearer side. A touch that does not move is a click.
 */
public class FloatLayout extends FrameLayout {
    /**
     * False by default: the listener then returns false and the child gets touches as usual.
     */
    private boolean drag;
    private boolean side = true;
    /**
     * In dp, converted to pixels on every move.
     */
    private int offsetLeft, offsetTop, offsetRight, offsetBottom;

    public FloatLayout(Context context) {
        super(context);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addView(View child, int x, int y) {
        // A view that has a parent cannot be added again, so it is detached first.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        // Keeps the child's own width and height when it has layout params.
        ViewGroup.LayoutParams old = child.getLayoutParams();
        LayoutParams params = new LayoutParams(old != null ? old.width : LayoutParams.WRAP_CONTENT,
                old != null ? old.height : LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = x;
        params.topMargin = y;
        addView(child, params);
        child.setOnTouchListener(new DragListener());
    }

    public void setFinalDragOffsets(int left, int top, int right, int bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void enableDrag(boolean enable) {
        drag = enable;
    }

    public void enableSide(boolean enable) {
        side = enable;
    }

    private void moveTo(View child, int x, int y) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        // Before the first layout the size is 0, and positions are taken unclamped.
        if (getWidth() > 0 && getHeight() > 0) {
            // For a 1080 px layer and a 200 px child with zero offsets, x stays in 0..880; an
            // offsetRight of 10 at density 3 raises the top to 910.
            x = clamp(x, -DensityUtils.INSTANCE.dp2px(offsetLeft),
                    getWidth() - child.getWidth() + DensityUtils.INSTANCE.dp2px(offsetRight));
            y = clamp(y, -DensityUtils.INSTANCE.dp2px(offsetTop),
                    getHeight() - child.getHeight() + DensityUtils.INSTANCE.dp2px(offsetBottom));
        }
        params.leftMargin = x;
        params.topMargin = y;
        child.setLayoutParams(params);
    }

    private static int clamp(int value, int min, int max) {
        // When the child is larger than the layer, max falls below min, and min wins.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    private class DragListener implements OnTouchListener {
        private float downX, downY;
        private int startX, startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!drag) {
                return false;
            }
            LayoutParams params = (LayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.leftMargin;
                    startY = params.topMargin;
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates, so moving the child under the finger does not shift
                    // the reference point.
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // The child moves only after the finger passes the touch slop; once past it,
                    // the child follows even small moves.
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true;
                        moveTo(v, startX + (int) dx, startY + (int) dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // Runs the child's OnClickListener, since this listener consumes the whole
                        // gesture.
                        v.performClick();
                    } else if (side) {
                        // Compares centres: in a 1080 px layer, a 200 px child at x 400 has its
                        // centre at 500, which is below 540, so it goes left.
                        boolean left = params.leftMargin + v.getWidth() / 2 < getWidth() / 2;
                        // Half of the int extremes; the clamp brings them to the nearest edge.
                        moveTo(v, left ? Integer.MIN_VALUE / 2 : Integer.MAX_VALUE / 2, params.topMargin);
                    }
                    break;
                default:
                    break;
            }
            // Returning true claims the gesture so that MOVE and UP reach this listener.
            return true;
        }
    }
}
