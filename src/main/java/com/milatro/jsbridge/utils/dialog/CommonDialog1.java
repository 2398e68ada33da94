/*
 * Wraps an Android Dialog around a view inflated from a layout id and gives subclasses a fixed
 * setup sequence: the constructor inflates the layout, builds the dialog, then calls initView and
 * initData, so subclasses can already use getContentView while their own constructor bodies have
 * not run yet. Every dismissal, however triggered, is routed to the overridable onDismissEvent
 * hook. Helpers then resize the window relative to the default display, toggle cancelability, and
 * show the dialog either within its activity or as an overlay window.
 */
package com.milatro.jsbridge.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.milatro.jsbridge.R;

public abstract class CommonDialog1 {

    private Dialog dialog;
    private Context context;
    protected View contentView;

    public CommonDialog1(Context context, int layoutId) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        initWindow();
        initView();
        initData();
    }

    /**
     * 初始化Dialog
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
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Empty by default; subclasses override it to react to any dismissal, including ones caused by
     * dismiss().
     */
    protected void onDismissEvent(DialogInterface dialog) {

    }

    /**
     * 设置弹窗的宽度
     *
     * @param ratio 屏幕宽度的比例
     */
    public void setDialogWidth(float ratio) {
        if (null == context) return;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Uses the default display width, e.g. 1440 pixels at ratio 0.75 gives 1080; the cast
        // truncates any fraction.
        p.width = (int) (d.getWidth() * ratio); // 宽度设置为屏幕的百分比
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * 设置弹窗的高度
     *
     * @param height
     */
    public void setDialogHeight(int height) {
        // Sets an absolute height in pixels; an int argument such as 600 selects this overload,
        // while a float such as 0.5f selects the ratio overload below.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.height = height; // 高度设置为指定值
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    public void setDialogHeight(float ratio) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // A ratio of 0.5 on a display 2400 pixels high gives 1200 pixels.
        p.height = (int) (d.getHeight() * ratio); // 高度设置为屏幕的百分比
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    /**
     * 设置dialog是否能取消
     * @param cancelable
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }


    /**
     * 显示弹窗
     */
    public void show() {
        try {
            // Shows only when the owning activity is not finishing and the dialog is not already
            // visible; the context must be an Activity, otherwise the cast throws and the empty
            // catch leaves the dialog hidden.
            if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } catch (Exception e) {

        }

    }

    public void showSystemDialog() {
        // From Android O the overlay window type takes the place of the system-alert type; either
        // way the dialog is shown without the activity and visibility checks used by show().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.show();
    }

    public boolean isShowing() {
        if (null != dialog) {
            return dialog.isShowing();
        }
        return false;
    }


    /**
     * 关闭弹窗
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public View getContentView() {
        return contentView;
    }

    public Dialog getDialog() {
        return dialog;
    }

}
