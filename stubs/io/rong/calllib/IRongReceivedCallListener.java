// Stand-in for RongCloud CallLib's incoming-call listener (commercial SDK, not served).
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
