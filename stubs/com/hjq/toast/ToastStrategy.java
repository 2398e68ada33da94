// Stand-in for Toaster (com.hjq.toast, served only on JitPack): the default strategy, a CustomToast.
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.config.IToast;
import com.hjq.toast.config.IToastStrategy;

public class ToastStrategy implements IToastStrategy {
    @Override
    public IToast createToast(Application application) {
        return new CustomToast(application);
    }
}
