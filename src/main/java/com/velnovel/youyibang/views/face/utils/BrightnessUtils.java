package com.velnovel.youyibang.views.face.utils;

import android.app.Activity;
import android.view.WindowManager;

/** Sets the brightness of an activity's window (0-255; a negative value returns it to the system setting). */
public class BrightnessUtils {
    /** The window's brightness on the scale setBrightness takes, or -1 while it follows the system setting. */
    public static int getScreenBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? -1 : Math.round(brightness * 255);
    }

    public static void setBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Math.min(255, brightness) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
