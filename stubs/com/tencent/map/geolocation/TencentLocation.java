// Stand-in for Tencent location's fix (served, but its native library can't load on the host JVM, so the pom leaves it out).
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();

    String getDistrict();
}
