package com.dratezo.common.utils;

import android.content.res.Resources;

/**
 * dp to pixels by the system's display density.
 */
public class LocalDisplay {

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
