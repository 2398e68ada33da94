/*
 * Animates an activity's content view with a 3D turn into place, and can finish the activity when
 * the turn ends.
 */
package com.dratezo.common.utils.ani;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Layout animations for whole screens.
 */
public class SwitchLayout {

    public static final long DURATION = 1000;

    /** Turns the screen's content in from the right about its vertical axis; when finish is true the activity ends after it. */
    public static void get3DRotateFromRight(Activity activity, boolean finish, Interpolator interpolator) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // The camera distance is given in pixels, so it is scaled by density to look the same on
        // every screen during the 90-degree turn.
        content.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
        // The view swings in hinged on its right edge; before layout the width is 0, which puts
        // the hinge on the left.
        content.setPivotX(content.getWidth());
        content.setPivotY(content.getHeight() / 2f);
        // Starts edge-on at 90 degrees, where the content is not visible, and turns flat to 0 over
        // one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "rotationY", 90f, 0f);
        animator.setDuration(DURATION);
        // A null interpolator falls back to linear.
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        if (finish) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    activity.finish();
                }
            });
        }
        animator.start();
    }
}
