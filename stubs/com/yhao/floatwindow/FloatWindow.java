// Stand-in for FloatWindow (com.github.yhaolpz:FloatWindow, JitPack only): a view added to the WindowManager as an application overlay, draggable, shown on the chosen activities.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Keeps one overlay window at a time. build() makes it current and registers activity lifecycle
 * callbacks. Those callbacks add or remove the view as filtered activities resume, and as the last
 * started activity stops. In slide mode, a drag moves the window and then animates it to the
 * nearer side edge.
 */
public final class FloatWindow implements IFloatWindow, Application.ActivityLifecycleCallbacks {

    private static FloatWindow current;

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View view;
    private int moveType;
    private boolean filterShow = true;
    private Class<?>[] filterActivities = new Class<?>[0];
    private boolean desktopShow;
    private ViewStateListener stateListener;
    private PermissionListener permissionListener;
    private boolean added;
    private int startedActivities;

    private FloatWindow(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public static B with(Context context) {
        return new B(new FloatWindow(context));
    }

    /** The window built last, or null. */
    public static IFloatWindow get() {
        return current;
    }

    public static void destroy() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static final class B {
        private final FloatWindow window;

        private B(FloatWindow window) {
            this.window = window;
        }

        public B setView(View view) {
            window.view = view;
            return this;
        }

        public B setWidth(int width) {
            window.params.width = width;
            return this;
        }

        public B setHeight(int height) {
            window.params.height = height;
            return this;
        }

        public B setX(int x) {
            window.params.x = x;
            return this;
        }

        public B setY(int y) {
            window.params.y = y;
            return this;
        }

        /**
         * This stub ignores leftMargin and rightMargin, unlike the library, which keeps those gaps
         * from the screen sides when sliding. Here slideToEdge snaps flush to x 0 or to the right
         * edge.
         */
        public B setMoveType(int moveType, int leftMargin, int rightMargin) {
            window.moveType = moveType;
            return this;
        }

        /** Shows the window on the given activities (and their subclasses) when show is true, else on all others. */
        public B setFilter(boolean show, Class<?>... activities) {
            window.filterShow = show;
            window.filterActivities = activities;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            window.desktopShow = desktopShow;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            window.stateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            window.permissionListener = listener;
            return this;
        }

        public void build() {
            // Here building dismisses and replaces the previous window, where the library throws
            // when a second window is built under the same tag.
            destroy();
            current = window;
            if (window.context instanceof Application) {
                ((Application) window.context).registerActivityLifecycleCallbacks(window);
            }
            window.view.setOnTouchListener(window.new Dragger());
        }
    }

    @Override
    public void show() {
        // Without overlay permission, this stub reports onFail at once, unlike the library, which
        // first asks the user for the permission through its own activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            if (permissionListener != null) {
                permissionListener.onFail();
            }
            return;
        }
        if (permissionListener != null) {
            permissionListener.onSuccess();
        }
        setVisible(true);
    }

    private void setVisible(boolean visible) {
        if (visible && !added) {
            windowManager.addView(view, params);
            added = true;
            if (stateListener != null) {
                stateListener.onShow();
            }
        } else if (!visible && added) {
            windowManager.removeView(view);
            added = false;
            if (stateListener != null) {
                stateListener.onHide();
            }
        }
    }

    private void dismiss() {
        if (added) {
            windowManager.removeViewImmediate(view);
            added = false;
        }
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(this);
        }
        if (stateListener != null) {
            stateListener.onDismiss();
        }
    }

    private boolean shownOn(Activity activity) {
        boolean listed = false;
        for (Class<?> c : filterActivities) {
            listed |= c.isInstance(activity);
        }
        return listed == filterShow;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (current == this && canDraw()) {
            setVisible(shownOn(activity));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities <= 0 && current == this && canDraw()) {
            setVisible(desktopShow);
            if (desktopShow && stateListener != null) {
                stateListener.onBackToDesktop();
            }
        }
    }

    private boolean canDraw() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private class Dragger implements View.OnTouchListener {
        private final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (moveType != MoveType.slide || !added) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > slop) {
                        dragging = true;
                        v.setPressed(false);
                    }
                    if (dragging) {
                        moveTo(startX + (int) dx, startY + (int) dy);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        slideToEdge();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        private void moveTo(int x, int y) {
            params.x = x;
            params.y = y;
            windowManager.updateViewLayout(view, params);
            if (stateListener != null) {
                stateListener.onPositionUpdate(x, y);
            }
        }

        private void slideToEdge() {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int target = params.x + view.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - view.getWidth();
            ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> {
                if (added) {
                    moveTo((Integer) a.getAnimatedValue(), params.y);
                }
            });
            if (stateListener != null) {
                stateListener.onMoveAnimStart();
            }
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (stateListener != null) {
                        stateListener.onMoveAnimEnd();
                    }
                }
            });
            animator.start();
        }
    }
}
