package com.velnovel.youyibang.VideoConsultation.aliyun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * Root of the floating video window: hands key events (back) to its listener first, since a
 * window added by a service has no activity to receive them.
 */
public class SessionRelativeLayout extends RelativeLayout {
    private DispatchKeyEventListener dispatchKeyEventListener;

    public interface DispatchKeyEventListener {
        boolean dispatchKeyEvent(KeyEvent event);
    }

    public SessionRelativeLayout(Context context) {
        super(context);
    }

    public SessionRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatchKeyEventListener(DispatchKeyEventListener dispatchKeyEventListener) {
        this.dispatchKeyEventListener = dispatchKeyEventListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dispatchKeyEventListener != null && dispatchKeyEventListener.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
