// Stand-in for RongCloud push (commercial SDK, not served): no push service here, so nothing is shown or recorded.
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    public static void recordNotificationEvent(String id) {
    }

    public static void clearAllNotifications(Context context) {
    }
}
