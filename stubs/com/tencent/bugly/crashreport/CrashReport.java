// Stand-in for Tencent Bugly (served, but its native library can't load on the host JVM, so the pom leaves it out): nothing is reported.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static void setUserId(String userId) {
    }
}
