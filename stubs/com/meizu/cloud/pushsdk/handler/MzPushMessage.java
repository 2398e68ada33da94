// Stand-in for a Meizu push message (push SDK, not served): passed to the receiver callbacks only.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
