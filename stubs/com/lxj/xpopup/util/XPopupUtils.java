// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup, not served): navigation bar and activity lookups.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public class XPopupUtils {

    public static boolean isNavBarVisible(Window window) {
        View nav = window.getDecorView().findViewById(android.R.id.navigationBarBackground);
        return nav != null && nav.getVisibility() == View.VISIBLE && nav.getHeight() > 0;
    }

    public static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static Activity context2Activity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
