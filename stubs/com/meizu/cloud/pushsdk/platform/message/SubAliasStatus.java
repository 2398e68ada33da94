// Stand-in for Meizu push's alias status (push SDK, not served): passed to the receiver callbacks only.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
