/*
 * Draws a horizontal bar whose filled width is the stored progress percentage of the view's width,
 * shaded left to right by a gradient. The gradient shader is built lazily in onDraw and dropped
 * whenever the colours or the size change, so it is rebuilt to span the current width. show resets
 * the bar to zero and makes it visible; hide only hides it and keeps the value.
 */
package com.milatro.jsbridge.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin bar over a page showing how far it has loaded (0..100), drawn in a start-to-end colour gradient.
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = 0xFF399AFB;
    private int endColor = 0xFF399AFB;
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setShader(null);
        invalidate();
    }

    /** Starts a load: visible, from 0. */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setWebProgress(int newProgress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    public int getWebProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paint.setShader(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width == 0 || progress == 0) {
            return;
        }
        if (paint.getShader() == null) {
            paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
        // A width of 1080 at progress 40 fills 0 to 432 px; the float division keeps small fills
        // from rounding down to zero.
        canvas.drawRect(0, 0, width * progress / 100f, getHeight(), paint);
    }
}
