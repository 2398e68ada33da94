// Stand-in for the JG content SDK's core (not served): the seek bar is being dragged, or was let go.
package cn.jiguang.vaas.content.seek;

public class SeekTrackingEvent {
    private final boolean tracking;

    public SeekTrackingEvent(boolean tracking) {
        this.tracking = tracking;
    }

    public boolean isTracking() {
        return tracking;
    }
}
