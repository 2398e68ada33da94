// Stand-in for Tencent location's listener (served, but its native library can't load on the host JVM, so the pom leaves it out).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
