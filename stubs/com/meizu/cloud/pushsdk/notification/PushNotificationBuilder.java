// Stand-in for Meizu push's notification builder (push SDK, not served): passed to the receiver callbacks only.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
