/*
 * Stacks the first two children, each the size of this view, in one column shifted up by offset,
 * which runs from 0 (summary showing) to -height (detail showing). Touch interception starts a
 * drag only when the visible child cannot scroll further in the drag's direction. onTouchEvent
 * then moves offset with the finger, and on release animateTo settles to either end. The status
 * changes and the listener is told when the settling starts, not when it ends. smoothOpen and
 * smoothClose use the same animateTo path from code.
 */
package com.velnovel.youyibang.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Goods page with a summary on top and its detail underneath (the first two children, each as
 * tall as this view): pulling up at the end of the summary slides the detail in (OPEN), pulling
 * down at the top of the detail slides back (CLOSE); the listener hears each change.
 */
public class SlideDetailLayout extends ViewGroup {
    /** Which of the two panels is showing. */
    public enum Status {
        OPEN, CLOSE
    }

    /** Told when the layout opens or closes. */
    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * A drag must move more than this fraction of the height to switch panels; at a height of
     * 1000px that is 200px.
     */
    private static final float THRESHOLD = 0.2f;

    private final int touchSlop;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downY;
    /**
     * Vertical shift of both children: 0 when closed, -getHeight() when open, and anything between
     * while dragging or animating.
     */
    private float offset;
    private boolean dragging;
    private ValueAnimator slideAnimator;

    public SlideDetailLayout(Context context) {
        this(context, null);
    }

    public SlideDetailLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void smoothOpen(boolean smooth) {
        if (status != Status.OPEN) {
            animateTo(-getHeight(), Status.OPEN, smooth);
        }
    }

    public void smoothClose(boolean smooth) {
        if (status != Status.CLOSE) {
            animateTo(0, Status.CLOSE, smooth);
        }
    }

    private View front() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View behind() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no height limit, for example inside a scroll view, the screen height is used so
            // each child still gets a real full-page height.
            height = getResources().getDisplayMetrics().heightPixels;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        // Child i is placed at offset + i*h. With h 1000 and offset -300, the summary spans
        // -300..700 and the detail 700..1700. Children after the second are measured but never
        // placed.
        int top = (int) offset;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top + i * h, r - l, top + (i + 1) * h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // A drag is taken only past the touch slop. Pulling up is taken when closed
                    // and the summary cannot scroll further down. Pulling down is taken when open
                    // and the detail is already at its top.
                    if (status == Status.CLOSE && dy < 0 && front() != null && !front().canScrollVertically(1) && behind() != null) {
                        dragging = true;
                    } else if (status == Status.OPEN && dy > 0 && behind() != null && !behind().canScrollVertically(-1)) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Once set, dragging stays true until the next down or the release, so the rest of the
        // gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The resting offset of the current status, from which the finger's movement is measured.
        float base = status == Status.OPEN ? -getHeight() : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event keeps later move and up events coming here when no
                // child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                cancelSlide();
                // The offset follows the finger, clamped to the two ends. Closed at height 1000, a
                // pull of -1200 gives -1000.
                offset = Math.max(-getHeight(), Math.min(0, base + ev.getY() - downY));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example at height 1000: closed and released at -250 means moved 250 > 200, so it
                // opens. Released at -150, it slides back to 0.
                float moved = Math.abs(offset - base);
                if (moved > getHeight() * THRESHOLD) {
                    animateTo(status == Status.CLOSE ? -getHeight() : 0, status == Status.CLOSE ? Status.OPEN : Status.CLOSE, true);
                } else {
                    animateTo(base, status, true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void animateTo(float target, final Status next, boolean smooth) {
        final boolean changed = next != status;
        // The status is set before any animation, so getStatus and the listener already report the
        // target state while sliding.
        status = next;
        // A running slide is cancelled so two animators never write offset at once.
        cancelSlide();
        if (!smooth) {
            offset = target;
            requestLayout();
            notifyStatus(changed);
            return;
        }
        // The slide starts from the current offset, so a release partway through continues
        // smoothly from where the finger left it.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            requestLayout();
        });
        slideAnimator = animator;
        animator.start();
        notifyStatus(changed);
    }

    private void cancelSlide() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
    }

    private void notifyStatus(boolean changed) {
        // The listener is only told when the status actually changed; settling back to the same
        // panel is silent.
        if (changed && listener != null) {
            listener.onStatucChanged(status);
        }
    }
}
