// Stand-in for Toaster (com.hjq.toast, served only on JitPack): shows text in the current style's view.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStrategy strategy;
    private static IToastStyle<?> style;
    private static IToast current;

    private ToastUtils() {
    }

    public static void init(Application app, IToastStrategy toastStrategy) {
        application = app;
        strategy = toastStrategy == null ? new ToastStrategy() : toastStrategy;
    }

    public static boolean isInit() {
        return application != null && strategy != null;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        if (!isInit() || text == null || text.length() == 0) {
            return;
        }
        Runnable showing = () -> {
            if (current != null) {
                current.cancel();
            }
            IToast toast = strategy.createToast(application);
            if (style != null) {
                View view = style.createView(application);
                toast.setView(view);
            }
            toast.setText(text);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            current = toast;
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }
}
