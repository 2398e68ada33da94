/*
 * Abstract base that wraps a Dialog around a layout inflated from a resource id and exposes
 * sizing, showing and dismissal. The constructor runs in a fixed order: inflate contentView, build
 * the dialog in initWindow, then let the subclass find its views in initView and fill them in
 * initData. Every dismissal of the dialog, whatever triggers it, is forwarded to onDismissEvent.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.velnovel.youyibang.R;

public abstract class CommonDialog1 {

    private Dialog dialog;
    private Context context;
    protected View contentView;

    /**
     * initView and initData run inside this constructor, before the subclass's field initializers
     * and constructor body. A subclass field with an initializer would be reset after these calls.
     */
    public CommonDialog1(Context context, int layoutResId) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        initWindow();
        initView();
        initData();
    }

    protected abstract void initView();
    protected abstract void initData();

    /**
     * An override must still create dialog. The other methods, except isShowing, use it without a
     * null check.
     */
    protected void initWindow() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissEvent(dialog);
            }
        });
    }

    /**
     * Hook for subclasses; by default it does nothing.
     */
    protected void onDismissEvent(DialogInterface dialog) {
    }

    /**
     * 依据屏幕宽度,设置dialog宽度
     * @param size
     */
    public void setDialogWidth(float size) {
        // size is a fraction of the display width, so 0.8 on a 1080-pixel display gives 864
        // pixels. The call is skipped when context is null.
        if(context != null){

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = (int) (display.getWidth() * size);
            dialog.getWindow().setAttributes(lp);

        }

    }

    /**
     * value is in pixels. An int argument selects this overload, so setDialogHeight(1) sets 1
     * pixel while setDialogHeight(1f) sets the full display height.
     */
    public void setDialogHeight(int value) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = value;
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * 依据屏幕高度,设置dialog高度
     * @param size
     */
    public void setDialogHeight(float size) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // A fraction of the display height, truncated: 0.5 of 1920 gives 960.
        lp.height = (int) (display.getHeight() * size);
        dialog.getWindow().setAttributes(lp);

    }

    public void setCancelable(boolean cancelable){
        dialog.setCancelable(cancelable);
    }

    public void show() {
        try {
            // context must be an Activity. Any other type throws ClassCastException, which the
            // empty catch swallows, so nothing is shown. The dialog is also skipped while the
            // activity is finishing or the dialog is already showing.
            if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                // This is applied on each show, overriding any earlier setting made through
                // getDialog.
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    //显示系统dialog
    public void showSystemDialog() {
        // The window type is set before show. From Android O an app-owned overlay window must use
        // TYPE_APPLICATION_OVERLAY. Unlike show, there is no finishing or already-showing check
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        dialog.show();
    }

    public boolean isShowing() {
        // Returns false rather than throwing if dialog was never created.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public View getContentView() {
        return contentView;
    }

    public Dialog getDialog(){
        return dialog;
    }
}
