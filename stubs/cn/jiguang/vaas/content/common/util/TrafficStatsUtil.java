// Stand-in for the JG content SDK's core (not served): received-bytes counter.
package cn.jiguang.vaas.content.common.util;

import android.net.TrafficStats;

public final class TrafficStatsUtil {
    private TrafficStatsUtil() {
    }

    public static long getTotalRxBytes() {
        long bytes = TrafficStats.getTotalRxBytes();
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
