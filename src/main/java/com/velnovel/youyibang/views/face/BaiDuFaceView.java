package com.velnovel.youyibang.views.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.velnovel.youyibang.databinding.ViewBaiduFaceBinding;

import java.util.HashMap;

/**
 * The face capture view (round face frame over the camera area). Face detection needs Baidu's
 * face SDK, which is not available here: a started capture finds no face and, after the
 * detection time limit, reports DetectRemindCodeTimeout to its listener.
 */
public class BaiDuFaceView extends FrameLayout {
    /** Hears the end of a capture. */
    public interface Lisenter {
        void onDetectCompletion(BaiDuFaceView view, FaceStatusNewEnum status, String message,
                                HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap,
                                boolean isCompletion, String bmpStr);
    }

    /** How long a capture looks for a face before giving up. */
    public static final long DETECT_TIMEOUT_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Lisenter lisenter;
    private boolean autoCollect;
    private boolean running;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (running) {
                running = false;
                if (lisenter != null) {
                    lisenter.onDetectCompletion(BaiDuFaceView.this, FaceStatusNewEnum.DetectRemindCodeTimeout,
                            "未检测到人脸", new HashMap<>(), new HashMap<>(), false, null);
                }
            }
        }
    };

    public BaiDuFaceView(Context context) {
        this(context, null);
    }

    public BaiDuFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewBaiduFaceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAutoCollect(boolean autoCollect) {
        this.autoCollect = autoCollect;
    }

    public boolean isAutoCollect() {
        return autoCollect;
    }

    /** Starts a capture; the listener hears its outcome. */
    public void start(Lisenter lisenter) {
        this.lisenter = lisenter;
        running = true;
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, DETECT_TIMEOUT_MS);
    }

    /** Ends the capture; nothing more is reported. */
    public void stop() {
        running = false;
        handler.removeCallbacks(timeout);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
