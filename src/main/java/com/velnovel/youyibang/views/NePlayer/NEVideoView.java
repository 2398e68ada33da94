/*
 * Measures a video surface from the space its parent offers, shrinking one side in FIT mode so the
 * surface keeps the video's aspect ratio.
 */
package com.velnovel.youyibang.views.NePlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface a video is drawn on, sized by its scaling mode (VideoConstant) to the video's aspect within the space given. */
public class NEVideoView extends SurfaceView {
    private int scalingMode = VideoConstant.VIDEO_SCALING_MODE_FIT;
    private int videoWidth;
    private int videoHeight;

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
        requestLayout();
    }

    public int getVideoScalingMode() {
        return scalingMode;
    }

    /** The video's own size, once known. */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec's size for EXACTLY or AT_MOST. Only under UNSPECIFIED does
        // the video's own size stand.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // Compares the aspect ratios by cross-multiplying. Example: a 1920x1080 video in 1080x1920
        // gives 1920*1920 > 1080*1080, so height becomes 1080*1080/1920 = 607 and the width is
        // filled.
        if (videoWidth > 0 && videoHeight > 0 && scalingMode == VideoConstant.VIDEO_SCALING_MODE_FIT) {
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
