package com.dratezo.model_toast;

import com.hjq.toast.ToastStrategy;

/**
 * The toast strategy that FHToast.init adjusts.
 */
public class CustomToastStrategy extends ToastStrategy {
}
