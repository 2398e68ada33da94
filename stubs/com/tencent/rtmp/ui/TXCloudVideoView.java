// Stand-in for Tencent TRTC SDK's video view (LiteAVSDK_TRTC, native): a FrameLayout holding the plain view that "renders" a stream.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.renderer.TXCGLSurfaceView;

public class TXCloudVideoView extends FrameLayout {
    private TextureView videoView;
    private TXCGLSurfaceView glSurfaceView;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureView getVideoView() {
        return videoView;
    }

    public TXCGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public void addVideoView(TextureView view) {
        replace(videoView, view);
        videoView = view;
    }

    public void addVideoView(TXCGLSurfaceView view) {
        replace(glSurfaceView, view);
        glSurfaceView = view;
    }

    private void replace(View old, View view) {
        if (old != null && old.getParent() == this) {
            removeView(old);
        }
        if (view != null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
