package com.velnovel.youyibang.views.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.velnovel.youyibang.databinding.ViewBaiduFaceBinding;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * The face capture view (round face frame over the camera area). Baidu's face SDK is not
 * available here: this view stands for its camera and detector. A started capture takes a
 * picture of the preview once the detector has had its time, and reports it as a found face
 * (OK, with the picture as base64 JPEG); a preview with nothing to show (no size) finds no face
 * and, after the detection time limit, reports DetectRemindCodeTimeout.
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
    /** How long the detector takes to find a face in the preview. */
    public static final long DETECT_MS = 1500;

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

    private final Runnable detect = new Runnable() {
        @Override
        public void run() {
            String picture = running ? previewPicture() : null;
            if (picture != null) {
                running = false;
                handler.removeCallbacks(timeout);
                if (lisenter != null) {
                    lisenter.onDetectCompletion(BaiDuFaceView.this, FaceStatusNewEnum.OK, "", new HashMap<>(), new HashMap<>(), true, picture);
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
        handler.removeCallbacks(detect);
        handler.postDelayed(detect, DETECT_MS);
        handler.postDelayed(timeout, DETECT_TIMEOUT_MS);
    }

    /** The preview as a base64 JPEG, or null while it has no size. */
    private String previewPicture() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Ends the capture; nothing more is reported. */
    public void stop() {
        running = false;
        handler.removeCallbacks(timeout);
        handler.removeCallbacks(detect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the camera's preview is as high as it is wide, unless the parent fixes the height
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
