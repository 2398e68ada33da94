/*
 * assistActivity attaches a global-layout listener to the first child of the content frame. The
 * listener captures the instance, so the caller need not keep it. On each layout pass the listener
 * compares the visible window height with the last one it saw. When the height has changed and
 * more than a quarter of the root height is hidden, it sets the child's height to the visible
 * height; otherwise it sets MATCH_PARENT.
 */
package com.dratezo.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For full-screen activities: shrinks the content to the visible area while the soft keyboard is up, which adjustResize doesn't do there.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private final FrameLayout.LayoutParams layoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = childOfContent == null ? null : (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        // With no content child yet, as before setContentView, nothing is attached.
        if (childOfContent != null) {
            childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int full = childOfContent.getRootView().getHeight();
            int keyboard = full - usableHeightNow;
            // With a root of 2000px and 1150px visible, 850px is hidden, more than 500, so the
            // height becomes 1150. With 1920px visible only 80px is hidden, so MATCH_PARENT
            // applies.
            layoutParams.height = keyboard > full / 4 ? full - keyboard : FrameLayout.LayoutParams.MATCH_PARENT;
            // The new height takes effect only after another layout pass, which fires the listener
            // again; the unchanged visible height then stops the loop.
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
