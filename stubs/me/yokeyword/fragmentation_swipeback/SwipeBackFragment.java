// Stand-in for FragmentationX's SwipeBackFragment (not served): a SupportFragment whose swipe-back settings are kept but no edge swipe is offered; back presses go back.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    private boolean swipeBackEnable = true;
    private float parallaxOffset;

    /** Returns the page's view itself, as no swipe layout wraps it. */
    protected View attachToSwipeBack(View view) {
        return view;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void setParallaxOffset(float offset) {
        parallaxOffset = offset;
    }
}
