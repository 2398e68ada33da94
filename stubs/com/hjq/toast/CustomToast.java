// Stand-in for Toaster (com.hjq.toast, served only on JitPack): a system toast with the style's view.
package com.hjq.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToast;

public class CustomToast implements IToast {
    private final Toast toast;
    private int animationsId = -1;
    private int shortDuration = 2000;
    private int longDuration = 3500;

    public CustomToast(Context context) {
        toast = new Toast(context);
    }

    public void setAnimationsId(int animationsId) {
        this.animationsId = animationsId;
    }

    public void setShortDuration(int shortDuration) {
        this.shortDuration = shortDuration;
    }

    public void setLongDuration(int longDuration) {
        this.longDuration = longDuration;
    }

    @Override
    public void show() {
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }

    @Override
    public void setText(CharSequence text) {
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
    }

    @Override
    public View getView() {
        return toast.getView();
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }
}
