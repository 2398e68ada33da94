// Stand-in for the JG content SDK's core (not served): screen size and dp conversion.
package cn.jiguang.vaas.content.common.util;

import android.content.res.Resources;

public final class DensityUtil2 {
    private DensityUtil2() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
