/*
 * Draws an on/off switch as a rounded track with a circular thumb at one end, sized 50 by 30 dp
 * unless the parent fixes it. CompoundButton keeps the checked state and toggles it on tap; an
 * internal listener redraws on each change and forwards it to the app's listener unless muted is
 * set. setCheckedImmediatelyNoEvent sets muted around setChecked to change the state silently.
 */
package com.velnovel.youyibang.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** An on/off switch drawn as a rounded track with a sliding thumb; a tap toggles it and notifies the checked-change listener. */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The app's listener, held apart from the internal one registered with CompoundButton.
     */
    private OnCheckedChangeListener listener;
    /**
     * True only while setCheckedImmediatelyNoEvent runs, to stop forwarding.
     */
    private boolean muted;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setBackground(null);
        // Registered with super so the redraw hook stays in place whatever listener the app sets.
        super.setOnCheckedChangeListener((button, isChecked) -> {
            invalidate();
            if (listener != null && !muted) {
                listener.onCheckedChanged(button, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the state without animating; the listener is told. */
    public void setCheckedImmediately(boolean checked) {
        // CompoundButton only notifies when the state actually changes, so setting the current
        // state tells no one.
        setChecked(checked);
    }

    /** Sets the state without telling the listener (e.g. when showing a saved setting). */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        muted = true;
        // setChecked calls the internal listener synchronously, so the flag is still set when it
        // checks.
        setChecked(checked);
        muted = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 50dp default unless the spec is exact or caps it smaller.
        int w = resolveSize((int) (50 * d), widthMeasureSpec);
        int h = resolveSize((int) (30 * d), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A corner radius of half the height makes both track ends semicircles.
        float r = h / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setColor(isChecked() ? Color.parseColor("#4385F5") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(rect, r, r, paint);
        // The thumb centre sits one radius in from the right end when checked, from the left end
        // otherwise.
        float cx = isChecked() ? left + w - r : left + r;
        paint.setColor(Color.WHITE);
        // Shrinking by 2dp leaves a ring of track colour around the thumb: at density 2 with
        // height 60 pixels, r is 30 and the thumb radius 26.
        canvas.drawCircle(cx, top + r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
