// Stand-in for JPush (push SDK, not served): no push service, so there is no registration id and nothing is reported.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK, String extras) {
    }
}
