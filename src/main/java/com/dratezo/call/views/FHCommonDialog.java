/*
 * Wraps an Android Dialog built from an inflated layout and styled with the app's dialog style.
 * The constructor runs initWindow, initView and initData in that order. Subclasses fill in the
 * view and data through the two abstract hooks, and can react to dismissal through onDismissEvent.
 * Width and height are set as fractions of the default display size or as a fixed height. The
 * dialog can be shown in its Activity or as an overlay window.
 */
package com.dratezo.call.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dratezo.call.R;

public abstract class FHCommonDialog {
    protected View contentView;
    private Dialog dialog;
    private Context context;

    /**
     * The layout is inflated before initWindow because initWindow sets it as the dialog content.
     * The hooks run inside this constructor, so fields a subclass assigns in its own constructor
     * are still unset when initView and initData run.
     */
    public FHCommonDialog(Context context,int layoutid){
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutid,null);
        initWindow();
        initView();
        initData();
    }

    /**
     * 初始化dialog窗口
     */
    protected void initWindow(){
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(contentView);
        // Every dismissal is forwarded to onDismissEvent, which does nothing unless a subclass
        // overrides it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissEvent(dialog);
            }
        });
    }

    /**
     * widthrate is a fraction of the display width; for example, 0.8 on a 1080-pixel-wide display
     * gives 864. Nothing changes when context is null.
     */
    public void setDialogWidth(float widthrate){
        if(context != null){
            Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = (int) (display.getWidth() * widthrate);    //宽度设置成屏幕的x
            dialog.getWindow().setAttributes(p);
        }
    }

    /**
     * The height is taken as given, in pixels, not scaled by the display.
     */
    public void setDialogHeight(int height){
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = height;    //高度设置成指定值
        dialog.getWindow().setAttributes(p);
    }

    /**
     * For example, 0.5 on a 1920-pixel-tall display gives 960.
     */
    public void setDialogHeight(float heightrate){
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = (int) (display.getHeight() * heightrate);    //高度设置成屏幕的x
        dialog.getWindow().setAttributes(p);
    }

    public void setCancelable(boolean flag){
        dialog.setCancelable(flag);
    }

    public void show(){
        try {
            // The context must be an Activity. Any exception, including a failed cast, is caught
            // and the dialog stays hidden. Touches outside the dialog never cancel it.
            if(!((Activity)context).isFinishing() && !dialog.isShowing()){
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }catch (Exception e){

        }

    }

    /**
     * 弹出系统类型的dialog
     */
    public void showSystemDialog(){
        // Android O (API 26) and later take the overlay window type; older versions take the toast
        // type. Unlike show, there is no Activity or showing check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        dialog.show();
    }

    public boolean isShowing(){
        if(dialog!=null){
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss(){
        dialog.dismiss();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void onDismissEvent(DialogInterface dialog){};

    public View getContentView(){
        return contentView;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
