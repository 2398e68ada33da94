package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred, darkened copy of another view (set with setBlurredView) behind the video call's
 * controls: the view is drawn at 1/8 size and scaled back up with filtering, then tinted.
 */
public class BlurringView extends View {
    private static final int DOWNSAMPLE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private View blurredView;
    private Bitmap bitmap;
    private int overlayColor = Color.argb(0x99, 0x00, 0x00, 0x00);

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null && blurredView.getWidth() > 0 && blurredView.getHeight() > 0) {
            int w = Math.max(1, blurredView.getWidth() / DOWNSAMPLE);
            int h = Math.max(1, blurredView.getHeight() / DOWNSAMPLE);
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas small = new Canvas(bitmap);
            small.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            blurredView.draw(small);
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }
}
