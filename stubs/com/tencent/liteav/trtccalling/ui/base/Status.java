// Stand-in for Tencent's TUICalling module (not served): whether its call screen is open.
package com.tencent.liteav.trtccalling.ui.base;

public class Status {
    public static boolean isActivityRunning = false;
}
