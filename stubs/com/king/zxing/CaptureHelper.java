// Stand-in for ZXingLite 1.x (com.king.zxing, API mismatch: served zxing-lite 2.x/3.x lack it): runs the camera preview of a scan screen, torch and zoom; results would reach its callback once a decoder is in the build.
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.king.zxing.camera.CameraManager;

import java.io.IOException;

public class CaptureHelper implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback callback;
    private boolean hasSurface;
    private boolean resumed;
    private boolean supportAutoZoom;
    private float lastSpan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
        surfaceView.getHolder().addCallback(this);
    }

    public void onResume() {
        resumed = true;
        if (hasSurface) {
            openCamera(surfaceView.getHolder());
        }
    }

    public void onPause() {
        resumed = false;
        cameraManager.closeDriver();
    }

    public void onDestroy() {
        surfaceView.getHolder().removeCallback(this);
        cameraManager.closeDriver();
    }

    /** Pinching zooms the preview when auto zoom is on. */
    public boolean onTouchEvent(MotionEvent event) {
        if (!supportAutoZoom || event.getPointerCount() < 2) {
            return false;
        }
        float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(span - lastSpan) > 10) {
            cameraManager.zoom(span > lastSpan);
        }
        lastSpan = span;
        return true;
    }

    // Decoding needs a barcode reader (com.google.zxing:core), which is not in the build: no preview frame
    // yields a result, so the beep, vibration and continuous-scan settings have nothing to act on.
    public CaptureHelper vibrate(boolean vibrate) {
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        return this;
    }

    public CaptureHelper supportAutoZoom(boolean supportAutoZoom) {
        this.supportAutoZoom = supportAutoZoom;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        return this;
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            cameraManager.openDriver(holder);
            viewfinderView.invalidate();
        } catch (IOException | RuntimeException e) {
            cameraManager.closeDriver();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (resumed) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        cameraManager.closeDriver();
    }
}
