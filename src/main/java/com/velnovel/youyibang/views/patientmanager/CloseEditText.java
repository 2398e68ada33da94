package com.velnovel.youyibang.views.patientmanager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.velnovel.youyibang.R;

/** A subtitle row of the rich-text editor: an EditText with a close icon at its end; tapping the icon tells the listener to remove the row. */
public class CloseEditText extends EditText {
    private OnClickListener listener;
    private final Drawable closeDrawable;

    public CloseEditText(Context context) {
        this(context, null);
    }

    public CloseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeDrawable = getResources().getDrawable(R.drawable.clear_search_alpha);
        int size = (int) getTextSize();
        closeDrawable.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], closeDrawable, d[3]);
    }

    /** Receives this view when its close icon is tapped. */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            if (listener != null) {
                listener.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
