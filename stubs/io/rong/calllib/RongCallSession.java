// Stand-in for RongCloud CallLib's call session (commercial SDK, not served): no calls arrive, so none is ever built by the stand-in.
package io.rong.calllib;

public class RongCallSession {
}
