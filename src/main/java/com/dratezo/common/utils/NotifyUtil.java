/*
 * Checks whether the app may post notifications, and opens the system notification settings so the
 * user can change that. Both go through one shared instance.
 */
package com.dratezo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system screen that changes it.
 */
public class NotifyUtil {

    private static final NotifyUtil INSTANCE = new NotifyUtil();

    public static NotifyUtil getInstance() {
        return INSTANCE;
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void goToSetNotifi(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The package extra selects this app's own page within the notification settings.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
