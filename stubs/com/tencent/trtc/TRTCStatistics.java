// Stand-in for Tencent TRTC SDK (LiteAVSDK_TRTC, native, not loadable on the JVM): call statistics (none are measured locally).
package com.tencent.trtc;

public class TRTCStatistics {
}
