// Stand-in for Toaster (com.hjq.toast, served only on JitPack): makes the toast objects.
package com.hjq.toast.config;

import android.app.Application;

public interface IToastStrategy {
    IToast createToast(Application application);
}
