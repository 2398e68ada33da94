/*
 * Reads the device's orientation sensor and switches the attached player controls between full
 * screen and a small window. Each reading is sorted into upright (within 10 degrees of 0 or 180)
 * or sideways (within 10 degrees of 90 or 270), and readings outside both bands are ignored. A
 * switch happens only when the band differs from the last one acted on and the view's activity is
 * not finishing. Only the two player layouts are switched; any other view is never changed.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;
import android.view.View;

import com.velnovel.youyibang.views.NePlayer.NELiveControlLayout;
import com.velnovel.youyibang.views.NePlayer.NEVideoControlLayout;

/** Turns the video player full screen when the phone is held sideways and back to the small window when upright. */
public class CustomOrientationDetector extends OrientationEventListener {
    private final View controlLayout;
    /**
     * -1 matches neither band, so the first reading inside a band always switches.
     */
    private int lastQuadrant = -1;

    public CustomOrientationDetector(Context context, View controlLayout) {
        super(context);
        this.controlLayout = controlLayout;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || controlLayout == null) {
            return;
        }
        int quadrant;
        // For example, 355 and 175 count as upright, while 45 and 135 fall in neither band and are
        // skipped. This keeps a phone held at a slant from flipping back and forth.
        if (orientation > 350 || orientation < 10 || (orientation > 170 && orientation < 190)) {
            quadrant = 0;
        } else if ((orientation > 80 && orientation < 100) || (orientation > 260 && orientation < 280)) {
            quadrant = 1;
        } else {
            return;
        }
        if (quadrant == lastQuadrant) {
            return;
        }
        // Recorded before the finishing check, so a change dropped while the activity is finishing
        // is not tried again for the same band.
        lastQuadrant = quadrant;
        if (controlLayout.getContext() instanceof Activity && ((Activity) controlLayout.getContext()).isFinishing()) {
            return;
        }
        if (controlLayout instanceof NEVideoControlLayout) {
            if (quadrant == 1) {
                ((NEVideoControlLayout) controlLayout).changeBigWindow();
            } else {
                ((NEVideoControlLayout) controlLayout).changeSmallWindow();
            }
        } else if (controlLayout instanceof NELiveControlLayout) {
            if (quadrant == 1) {
                ((NELiveControlLayout) controlLayout).changeBigWindow();
            } else {
                ((NELiveControlLayout) controlLayout).changeSmallWindow();
            }
        }
    }
}
