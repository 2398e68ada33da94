// Stand-in for the JG content SDK's core (not served): soft keyboard show/hide for a view's window.
package cn.jiguang.vaas.content.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAware {

    final class Helper {
        private Helper() {
        }

        public static void hideKeyboard(Context context) {
            View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }

        public static void showKeyboard(Context context) {
            View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.showSoftInput(focus, 0);
            }
        }
    }
}
