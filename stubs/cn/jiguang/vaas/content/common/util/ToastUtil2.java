// Stand-in for the JG content SDK's core (not served): toasts.
package cn.jiguang.vaas.content.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtil2 {
    private ToastUtil2() {
    }

    public static void show(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    public static void showToastText(Context context, String text) {
        show(context, text);
    }
}
