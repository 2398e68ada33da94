// Stand-in for Toaster (com.hjq.toast, served only on JitPack): builds a toast's view.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
