package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dratezo.common.utils.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The doctor's hand-signature pad: finger strokes are drawn in black on white; savegetfile writes
 * the signature as a PNG in the app's cache (null when nothing was signed) and clear wipes it.
 */
public class GestureSignatureView extends View {
    /** Told whenever the pad goes from empty to signed or back. */
    public interface GestureSignatureListner {
        void gestureSignatureSigned(boolean isTouched);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean touched;
    private GestureSignatureListner listener;

    public GestureSignatureView(Context context) {
        this(context, null);
    }

    public GestureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setGestureSignatureListner(GestureSignatureListner listener) {
        this.listener = listener;
    }

    /** True once something has been drawn since the last clear. */
    public boolean getTouched() {
        return touched;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap fresh = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(fresh);
        c.drawColor(Color.WHITE);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
        bitmap = fresh;
        bitmapCanvas = c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                if (!touched) {
                    touched = true;
                    if (listener != null) {
                        listener.gestureSignatureSigned(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                path.reset();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawPath(path, paint);
    }

    /** Wipes the pad. */
    public void clear() {
        path.reset();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.WHITE);
        }
        boolean was = touched;
        touched = false;
        invalidate();
        if (was && listener != null) {
            listener.gestureSignatureSigned(false);
        }
    }

    /** Writes the signature to a PNG file; null when nothing was signed or the file can't be written. */
    public File savegetfile() throws IOException {
        if (!touched || bitmap == null) {
            return null;
        }
        File file = new File(getContext().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** As savegetfile(), on a background thread; the callback gets code 0 and the File, or -1 and null. */
    public void savegetfile(final CallBack callBack) {
        new Thread(() -> {
            File file;
            try {
                file = savegetfile();
            } catch (IOException e) {
                file = null;
            }
            if (callBack != null) {
                callBack.callback(file != null ? 0 : -1, file, file != null ? "" : "签名保存失败");
            }
        }).start();
    }
}
