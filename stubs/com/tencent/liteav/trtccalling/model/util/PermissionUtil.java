// Stand-in for Tencent's TUICalling module (not served): whether the app may draw its floating call window.
package com.tencent.liteav.trtccalling.model.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtil {
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
