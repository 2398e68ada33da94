// Stand-in for Tencent TRTC SDK (LiteAVSDK_TRTC, native, not loadable on the JVM): the camera in use.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
