/*
 * Draws five bars across the view's width that swell in turn, while the fill color fades between
 * white and the configured theme color. One ValueAnimator counts from 0 to 140 every second and
 * repeats forever. Each update stores animatedValue and currentColor and calls invalidate, and
 * onDraw turns animatedValue into each bar's size and alpha. The animation starts on attach or
 * when aggregate visibility turns visible, and is cancelled on detach or when hidden. onMeasure
 * sets the height to four fifths of the width and derives the base bar size from the width.
 */
package cn.jiguang.vaas.content.player.ylplayer.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.jiguang.vaas.content.player.ylplayer.JGPlayerConfig;

public class LoadingView extends View {
    public LoadingView(Context context) {
        super(context);
        initPaint();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    Paint paint;
    float barWidth = 0, barHeight = 0;
    /**
     * The resting fraction of the full bar size. A pulse adds up to 0.3 on top, so bars range from
     * 65% to 95% of barWidth and barHeight.
     */
    float barScale = 0.65f;

    RectF rect;

    /**
     * One cycle spans 140 units. Bar i pulses over the window 20*i to 20*i+60, so the fifth bar's
     * window, 80 to 140, ends exactly at the end of the cycle.
     */
    ValueAnimator animator = ValueAnimator.ofInt(0, 140);
    int animatedValue = 0;

    /**
     * The theme color is read from JGPlayerConfig when the view is constructed.
     */
    int[] colors = {
            Color.WHITE,
            JGPlayerConfig.config().getThemeColor(),
    };
    int currentColor = colors[0];

    ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Counts completed cycles; whether it is even or odd decides which color the fade starts from.
     */
    int colorIndex = 0;

    void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        rect = new RectF();
    }

    void beginAnimation() {
        // Returns without starting when this view or its window is not visible, or when the
        // animation is already running, so repeated triggers from attach and visibility changes do
        // not restart the cycle.
        if (getVisibility() != VISIBLE || getWindowVisibility() != VISIBLE) {
            return;
        }

        if (animator.isRunning()) {
            return;
        }

        colorIndex = 0;
        animatedValue = 0;

        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A value lower than the previous one means the animator wrapped back to 0, so a
                // new cycle has begun and the color pair swaps.
                if ((int) animator.getAnimatedValue() < animatedValue) {
                    colorIndex++;
                }

                animatedValue = (int) animator.getAnimatedValue();

                // The fade runs across the whole cycle by animated fraction. With colorIndex 0 it
                // goes from white to the theme color, and with 1 it goes back; halfway through
                // cycle 0 the color is midway between the two.
                currentColor = (int) colorEvaluator.evaluate(animator.getAnimatedFraction(), colors[colorIndex % colors.length], colors[(colorIndex + 1) % colors.length]);
                invalidate();
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    void stopAnimation() {
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        beginAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars are centered vertically. The first center is at one tenth of the width and each
        // later one is a fifth further on, giving centers at 10%, 30%, 50%, 70% and 90%.
        float cy = getHeight() / 2f;
        float cx = getWidth() / 10f;

        paint.setColor(currentColor);

        for (int i = 0; i < 5; i++) {
            float barW = barWidth * barScale, barH = barHeight * barScale;
            // The offset falls from 60 to 0 as the value moves through bar i's window: the bar
            // grows until offset 30, then shrinks. For example, with animatedValue 50 and i=1 the
            // window is 20 to 80, offset is 30, scale is (60-30)/100 = 0.3, and the bar is at its
            // 95% peak.
            if (animatedValue >= (20 * i)) {
                int end = (20 * i) + 60;
                if (animatedValue <= end) {
                    int offset = end - animatedValue;
                    if (offset < 30) {
                        float scale = offset / 100.0f;
                        //减小
                        barW = barWidth * (barScale + scale);
                        barH = barHeight * (barScale + scale);
                        // Alpha follows size. At rest it is 255*0.71 = 181; at the peak it is
                        // 255*1.01 = 257, which the clamp caps at 255.
                        int alpha = (int) (255 * (barScale + 0.06f + scale));
                        alpha = alpha > 255 ? 255 : alpha;
                        paint.setAlpha(alpha);
                    } else {
                        float scale = (60f - offset) / 100f;
                        //增加
                        barW = barWidth * (barScale + scale);
                        barH = barHeight * (barScale + scale);
                        int alpha = (int) (255 * (barScale + 0.06 + scale));
                        alpha = alpha > 255 ? 255 : alpha;

                        paint.setAlpha(alpha);
                    }
                } else {
                    // A bar outside its pulse window keeps its resting size and alpha 181.
                    paint.setAlpha((int) (255 * (barScale + 0.06f)));
                }
            } else {
                paint.setAlpha((int) (255 * (barScale + 0.06f)));
            }

            rect.left = cx - barW / 2f;
            rect.top = cy - barH / 2f;
            rect.right = cx + barW / 2f;
            rect.bottom = cy + barH / 2f;

            canvas.drawRect(rect, paint);
            cx += getWidth() / 5f;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is 4/5 of the width plus one, with the integer division done first: width 100
        // gives 81, and width 103 gives 20*4+1 = 81.
        setMeasuredDimension(getMeasuredWidth(), (getMeasuredWidth() / 5 * 4) + 1);

        // The base bar width is one eighth of the measured width and the base height four fifths
        // of it; bars are drawn at 65% of these while at rest.
        barWidth = getMeasuredWidth() / 8f;
        barHeight = getMeasuredWidth() / 5f * 4;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            beginAnimation();
        } else {
            stopAnimation();
        }
    }
}
