package com.dratezo.model_toast;

import android.content.Context;

/**
 * dp to px by the screen's density.
 */
public class DPTranformTool {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
