// Stand-in for Toaster (com.hjq.toast, served only on JitPack): one toast on screen.
package com.hjq.toast.config;

import android.view.View;

public interface IToast {
    void show();

    void cancel();

    void setText(CharSequence text);

    void setView(View view);

    View getView();

    void setDuration(int duration);
}
