// Stand-in for RongCloud CallLib (commercial SDK, not served): calls are not available, so no call is ever received or started.
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Kept only; with no call service it is never called. */
    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
    }
}
