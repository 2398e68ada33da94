// Stand-in for the legacy WeChat SDK's version constants (libammsdk, not published); value as in the served opensdk.
package com.tencent.mm.sdk.constants;

public final class Build {
    public static final int PAY_SUPPORTED_SDK_INT = 570425345;

    private Build() {
    }
}
