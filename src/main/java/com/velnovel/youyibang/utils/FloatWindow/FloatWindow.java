/*
 * Keeps at most one floating window, in a static field. The builder collects the view, size,
 * position, drag and filter settings, and build destroys any earlier window before making the new
 * one. show and hide record the wanted state, and attach adds or removes the view through the
 * FloatToast host. With a filter set and an Application context, lifecycle callbacks re-check that
 * state on each resume and detach the view when no activity remains resumed. A touch on the view
 * is either a tap or, once past the touch slop, a drag that moves the host and then slides it to
 * the nearer edge.
 */
package com.velnovel.youyibang.utils.FloatWindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

/**
 * The small floating video window: one at a time, built with with(context)...build(), shown with
 * get().show(). It can be dragged (released, it slides to the nearer side), a tap calls its click
 * handler, and with a filter it shows only over the given activities while the app is in front.
 */
public class FloatWindow {
    /** Handles a tap on the window. */
    public interface OnWindowClick {
        void click();
    }

    /** Screen dimension a position ratio is taken of. */
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;

    /**
     * Static, so it outlives activities; destroy must be called to remove the view and unregister
     * the callbacks.
     */
    private static FloatWindow current;

    private final B b;
    private final FloatView host;
    /**
     * The state asked for by show or hide. It is kept apart from added so lifecycle events can
     * remove and re-add the view without losing the request.
     */
    private boolean shown;
    /**
     * Whether the host holds the view at the moment; attach checks it so that init and dismiss
     * each run once per change.
     */
    private boolean added;
    /**
     * Resumed activities counted by the callbacks. It never goes below zero, because callbacks
     * registered while an activity is already resumed see that activity's pause but never its
     * resume.
     */
    private int resumedActivities;

    private FloatWindow(B b) {
        this.b = b;
        // The host always gets START|TOP gravity, so the setX and setY offsets are measured from
        // the top-left corner.
        host = new FloatToast(b.context);
        host.setSize(b.width, b.height);
        host.setView(b.view);
        host.setGravity(Gravity.START | Gravity.TOP, b.x, b.y);
        b.view.setOnTouchListener(new DragListener());
        // Callbacks are registered only when a filter is set. Without one the window ignores
        // activity changes and stays as show or hide left it.
        if (b.filterClasses != null && b.context instanceof Application) {
            ((Application) b.context).registerActivityLifecycleCallbacks(lifecycle);
        }
    }

    public static B with(Context context) {
        // The application context is what lets the constructor's Application check pass and
        // register the callbacks.
        return new B(context.getApplicationContext());
    }

    /** The window built last; null when none or after destroy. */
    public static FloatWindow get() {
        return current;
    }

    /** Removes the window. */
    public static void destroy() {
        if (current != null) {
            // The view is removed before the callbacks are dropped, so no lifecycle event puts it
            // back.
            current.hide();
            if (current.b.context instanceof Application) {
                ((Application) current.b.context).unregisterActivityLifecycleCallbacks(current.lifecycle);
            }
            current = null;
        }
    }

    public void show() {
        shown = true;
        attach(true);
    }

    public void hide() {
        shown = false;
        attach(false);
    }

    /**
     * attach compares against added, so repeated show or hide calls, and lifecycle events that
     * repeat the current state, make no host calls.
     */
    private void attach(boolean visible) {
        if (visible && !added) {
            host.init();
            added = true;
        } else if (!visible && added) {
            host.dismiss();
            added = false;
        }
    }

    private boolean allowedOver(Activity activity) {
        if (b.filterClasses == null) {
            return true;
        }
        // Matching is by exact class, so subclasses of a listed activity are not covered.
        boolean listed = b.filterClasses.contains(activity.getClass());
        // With filterShow true the window is allowed only over the listed activities; with false,
        // over all the others. For example, with setFilter(true, A.class), over A listed is true
        // and equals filterShow, so the window shows; over B it is removed.
        return b.filterShow == listed;
    }

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Counted even while the window is hidden, so the count is right for a later show.
            resumedActivities++;
            if (shown) {
                attach(allowedOver(activity));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivities > 0) {
                resumedActivities--;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The view is removed only when no activity is still resumed, that is, when the app
            // has gone to the background. A switch between activities resumes the new one before
            // the old one stops, so the window survives it. shown stays true, so the next allowed
            // resume brings the window back.
            if (resumedActivities <= 0 && shown) {
                attach(false);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private class DragListener implements View.OnTouchListener {
        /**
         * The system's touch slop in pixels: how far a finger must travel before a touch counts as
         * a drag.
         */
        private final int slop = ViewConfiguration.get(b.context).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = host.getX();
                    startY = host.getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Once moved is set it stays set for the rest of the gesture, so a drag that
                    // comes back near its start is still not a tap. For example, with slop 16, a
                    // move to (10,10) is about 14 and is still a tap, while (12,12) is about 17
                    // and starts a drag.
                    if (moved || Math.hypot(dx, dy) > slop) {
                        moved = true;
                        // With moveType 0 a drag is still detected, so it swallows the tap, but
                        // the window neither moves nor slides.
                        if (b.moveType != 0) {
                            // The offsets from raw screen coordinates are added to the host
                            // position taken at ACTION_DOWN, so the window follows the finger
                            // without drifting.
                            host.updateXY(startX + (int) dx, startY + (int) dy);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        if (b.onWindowClick != null) {
                            b.onWindowClick.click();
                        }
                    } else if (b.moveType != 0) {
                        slideToSide(v);
                    }
                    break;
                default:
                    break;
            }
            // Every event is consumed, so the view's own click listeners never receive these
            // touches; taps reach the caller only through OnWindowClick.
            return true;
        }

        private void slideToSide(View v) {
            int screenWidth = b.context.getResources().getDisplayMetrics().widthPixels;
            int from = host.getX();
            // The window's centre decides the side. For example, on a 1080-pixel screen with a
            // 200-pixel view at x 300, the centre 400 is less than 540, so the window slides to 0;
            // at x 500 the centre 600 is not, so it slides to 880.
            int to = from + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
            ValueAnimator animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(b.moveDuration);
            if (b.moveInterpolator != null) {
                animator.setInterpolator(b.moveInterpolator);
            }
            // Only x is animated; y stays where the drag left it.
            animator.addUpdateListener(a -> host.updateX((int) a.getAnimatedValue()));
            animator.start();
        }
    }

    /** Builds the window. */
    public static final class B {
        private final Context context;
        private View view;
        private int width;
        private int height;
        private int x;
        private int y;
        /**
         * Non-zero by default, so windows can be dragged unless setMoveType(0) is called.
         */
        private int moveType = 2;
        private long moveDuration = 300;
        private TimeInterpolator moveInterpolator;
        private boolean filterShow;
        private List<Class<?>> filterClasses;
        private OnWindowClick onWindowClick;

        private B(Context context) {
            this.context = context;
        }

        private int dimension(int screenType) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return screenType == WIDTH ? dm.widthPixels : dm.heightPixels;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        /** The left edge at ratio of the screen's width (WIDTH) or height (HEIGHT). */
        public B setX(int screenType, float ratio) {
            // For example, setX(WIDTH, 0.7f) on a 1080-pixel-wide screen gives 756. The ratio is
            // turned into pixels when it is set, so a later rotation does not move the window.
            x = (int) (dimension(screenType) * ratio);
            return this;
        }

        /** The top edge at ratio of the screen's width (WIDTH) or height (HEIGHT). */
        public B setY(int screenType, float ratio) {
            y = (int) (dimension(screenType) * ratio);
            return this;
        }

        /** 0 keeps the window where it is; any other type lets it be dragged. */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Shows the window only over the given activities (show true) or over all but them. */
        public B setFilter(boolean show, Class<?>... activities) {
            filterShow = show;
            // An empty call gives a filter that lists nothing. show true then removes the window
            // on every resume, while show false allows it everywhere.
            filterClasses = Arrays.asList(activities);
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            moveDuration = duration;
            moveInterpolator = interpolator;
            return this;
        }

        public B setOnWindowClick(OnWindowClick onWindowClick) {
            this.onWindowClick = onWindowClick;
            return this;
        }

        /** Makes this the current window, replacing any earlier one. */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            // The earlier window is hidden and unregistered before the new one registers, so two
            // windows never share the lifecycle callbacks.
            destroy();
            current = new FloatWindow(this);
        }
    }
}
