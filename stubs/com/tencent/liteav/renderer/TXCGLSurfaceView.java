// Stand-in for the TRTC SDK's GL render surface (not in TRTC 13.2, native): a plain GLSurfaceView.
package com.tencent.liteav.renderer;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class TXCGLSurfaceView extends GLSurfaceView {
    public TXCGLSurfaceView(Context context) {
        super(context);
    }
}
