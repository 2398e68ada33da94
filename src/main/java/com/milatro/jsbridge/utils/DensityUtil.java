package com.milatro.jsbridge.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversions.
 */
public class DensityUtil {

    /** dp to px with the device's density (no context needed). */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
