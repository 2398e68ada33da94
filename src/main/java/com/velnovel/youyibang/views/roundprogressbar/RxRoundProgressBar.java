/*
 * Draws a full-width rounded track, then overlays a rounded bar whose width is progress/max of the
 * view width. setMax and setProgress clamp their values and redraw. The height defaults to 8 dp
 * unless the layout fixes it.
 */
package com.velnovel.youyibang.views.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal progress bar (0-100): a grey track with the done part in the accent colour. */
public class RxRoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public RxRoundProgressBar(Context context) {
        this(context, null);
    }

    public RxRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        // max is kept at 1 or more so the width division in onDraw never divides by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize treats 8 dp as the wanted height: with wrap_content the result is 8 dp
        // capped by the parent, and with an exact height that height wins.
        int h = resolveSize((int) (8 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, r, r, paint);
        // Reuses the track rect with only its right edge moved: with a width of 300, progress 40
        // and max 100, the right edge is at 120 px.
        rect.right = getWidth() * progress / (float) max;
        // At progress 0 the fill is skipped, so only the track shows.
        if (rect.right > 0) {
            paint.setColor(Color.parseColor("#4385F5"));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
