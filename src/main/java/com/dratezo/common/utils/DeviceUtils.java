package com.dratezo.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Device screen measures: dp to pixels and the screen's width and height in pixels.
 */
public class DeviceUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
