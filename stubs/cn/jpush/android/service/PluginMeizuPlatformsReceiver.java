// Stand-in for JPush's Meizu plugin receiver (push SDK, not served): takes every Meizu callback and does nothing with it.
package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
