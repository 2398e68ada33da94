// Stand-in for ImagePicker's NavigationBarChangeListener (com.lzy.imagepicker, not served): reports the navigation bar appearing (with its size) or going, from the window's visible frame.
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class NavigationBarChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnSoftInputStateChangeListener {
        void onNavigationBarShow(int orientation, int height);

        void onNavigationBarHide(int orientation);
    }

    /** A bar along the right edge (landscape); any other value means along the bottom. */
    private static final int ORIENTATION_HORIZONTAL = 2;

    private final View rootView;
    private final int orientation;
    private OnSoftInputStateChangeListener listener;
    private int lastSize = -1;

    private NavigationBarChangeListener(View rootView, int orientation) {
        this.rootView = rootView;
        this.orientation = orientation;
    }

    public static NavigationBarChangeListener with(Activity activity, int orientation) {
        NavigationBarChangeListener l = new NavigationBarChangeListener(activity.getWindow().getDecorView(), orientation);
        l.rootView.getViewTreeObserver().addOnGlobalLayoutListener(l);
        return l;
    }

    public void setListener(OnSoftInputStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int size = orientation == ORIENTATION_HORIZONTAL
                ? rootView.getWidth() - frame.right : rootView.getHeight() - frame.bottom;
        size = Math.max(0, size);
        if (size == lastSize || listener == null) {
            return;
        }
        lastSize = size;
        if (size > 0) {
            listener.onNavigationBarShow(orientation, size);
        } else {
            listener.onNavigationBarHide(orientation);
        }
    }
}
