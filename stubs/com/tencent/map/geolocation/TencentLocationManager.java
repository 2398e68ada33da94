// Stand-in for Tencent location's manager (served, but its native library can't load on the host JVM, so the pom leaves it out): no fix can be had, so each request reports an error and no location.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TencentLocationManager {
    /** Error passed to the listener: location is not available. */
    public static final int ERROR_NOT_AVAILABLE = 404;

    private static TencentLocationManager instance;
    private final Set<TencentLocationListener> listeners = new CopyOnWriteArraySet<>();
    private int coordinateType;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** Registers the listener and reports, on the main thread, that no location is available. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        if (listener == null) return 1;
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(null, ERROR_NOT_AVAILABLE, "location not available");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
