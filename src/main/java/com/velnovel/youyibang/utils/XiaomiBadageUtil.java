/*
 * Shows an app-icon badge count by posting a notification. On Android 8+ it registers a
 * high-importance, badge-enabled channel. Each update cancels the previous notification and builds
 * a new one carrying the count. When the ro.miui.ui.version.code property is below 12, it also
 * sets the count reflectively on the notification's extraNotification object. cancelNotication
 * removes the badge notification along with every other notification of the app.
 */
package com.velnovel.youyibang.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.VillageDoctorActivity;
import com.velnovel.youyibang.router.DrateZoRouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class XiaomiBadageUtil {
	/**
	 * Fixed ID, so each update replaces, and each cancel removes, the same notification.
	 */
	private static final int notificationId = 12345;
	/**
	 * Built once per process. Registering it again on later calls reuses the existing "youyibang"
	 * channel ID rather than adding a channel.
	 */
	private static NotificationChannel xiaomiChannel;

	private static void createXiaoMiChannel(Context context) {
		if (Build.VERSION.SDK_INT >= 26) {
			//创建角标用的NotificationChannel,重要性IMPORTANCE_HIGH
			if (xiaomiChannel == null) {
				xiaomiChannel = new NotificationChannel("youyibang", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
				xiaomiChannel.setShowBadge(true);
			}
		}
	}

	/**
	 * 设置角标
	 */
	public static void setNotificationBadge(Context context, int unreadAmount) {
		// All failures are swallowed, so callers cannot tell whether the badge changed.
		try {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (manager == null) {
				return;
			}
			if (Build.VERSION.SDK_INT >= 26) {
				createXiaoMiChannel(context);
				if (xiaomiChannel != null) {
					manager.createNotificationChannel(xiaomiChannel);
				}
			}

			manager.cancel(notificationId);

			Notification xiaomiNotification;
			if (Build.VERSION.SDK_INT >= 26) {
				// Posted on the "youyibang" channel created above.
				xiaomiNotification = new Notification.Builder(context, "youyibang")
						.setSmallIcon(R.mipmap.ic_launcher_round)
						.setContentTitle(context.getString(R.string.app_name))
						.setContentText("您有新的未读消息")
						.setNumber(unreadAmount)
						.build();
			} else {
				// Only this pre-26 notification opens an activity when tapped. The 26+
				// notification has no content intent.
				Intent intent = new Intent(context, MainActivity.class);
				//根据医生角色，跳转不同界面
				if (2 == DrateZoRouter.getCurrentDoctorRole(context)){
					intent = new Intent(context, VillageDoctorActivity.class);
				}
				PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

				// The "default" channel ID has no effect here, since this branch runs only below
				// Android 8.
				xiaomiNotification = new NotificationCompat.Builder(context, "default")
						.setSmallIcon(R.mipmap.ic_launcher_round)
						.setContentTitle(context.getString(R.string.app_name))
						.setContentText("您有新的未读消息")
						.setAutoCancel(true)
						.setOnlyAlertOnce(true)
						.setContentIntent(pendingIntent)
						.setPriority(NotificationCompat.PRIORITY_HIGH)
						.setNumber(unreadAmount)
						.build();
			}

			//MIUI 12以下才进入显示小米角标
			if (currentMIUIVersionLessThanMIUI12()) {
				// Devices without the property read the fallback "7" and take this branch too. A
				// value such as "13" goes to the else branch, which posts even a zero count.
				setXiaomiBadge(unreadAmount, xiaomiNotification);
				// A zero count only clears the badge: the old notification was cancelled above.
				if (unreadAmount > 0) {
					manager.notify(notificationId, xiaomiNotification);
				}
			} else {
				manager.notify(notificationId, xiaomiNotification);
			}
		} catch (Exception e) {

		}


	}

	/**
	 * 取消通知
	 */
	public static void cancelNotication(Context context) {
		// cancelAll also clears every other notification this app has posted.
		NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager == null) {
			return;
		}
		manager.cancel(notificationId);
		manager.cancelAll();
	}


	/**
	 * 小米角标设置
	 */
	private static void setXiaomiBadge(int unreadAmount, Notification notification) {
		try {
			// The field is looked up on the notification's runtime class. Where it is absent, the
			// stack trace is printed and only the reflective count is skipped.
			Field field = notification.getClass().getDeclaredField("extraNotification");
			Object extraNotification = field.get(notification);
			if (extraNotification != null) {
				Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
				method.invoke(extraNotification, unreadAmount);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	//MIUI 12以下才进入显示小米角标
	private static Boolean currentMIUIVersionLessThanMIUI12() {
		// The fallback makes a failed reflective read count as below 12.
		String miuiInfo = "7";
		try {
			Class<?> clazz = Class.forName("android.os.SystemProperties");
			Method method = clazz.getMethod("get", new Class<?>[]{String.class, String.class});
			miuiInfo = (String) method.invoke(clazz, new Object[]{"ro.miui.ui.version.code", "7"});
		} catch (Exception e) {

		}
		if (miuiInfo == null || TextUtils.isEmpty(miuiInfo)) {
			return true;
		}
		// A non-numeric value throws here uncaught. The catch in setNotificationBadge swallows it,
		// so nothing is posted.
		int nowMIUIVersion = Integer.parseInt(miuiInfo);
		if (nowMIUIVersion < 12) {
			return true;
		}
		return false;
	}

}
