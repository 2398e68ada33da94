// Stand-in for the JG content SDK's core (not served): whether the swipe guide was shown, kept in preferences.
package cn.jiguang.vaas.content.guide;

import android.content.Context;

import cn.jiguang.vaas.content.common.util.AppContextProvider;

public final class GuideState {
    private GuideState() {
    }

    public static boolean isShown() {
        return AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE).getBoolean("guide_shown", false);
    }

    public static void setShown() {
        AppContextProvider.getContext().getSharedPreferences("jg_content", Context.MODE_PRIVATE).edit().putBoolean("guide_shown", true).apply();
    }
}
