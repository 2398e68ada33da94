package com.dratezo.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, by a given context's density or the system's.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dip2pxFloat(context, dpValue) + 0.5f);
    }

    public static float dip2pxFloat(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
