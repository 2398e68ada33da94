/*
 * Shows toasts in four looks through ToastUtils. init must run first, because every show method
 * returns silently until ToastUtils reports that it is initialized. Each show method creates its
 * style once, keeps it in a static field, makes it the current style and shows the message. The
 * success, warning and failure styles receive the message first, because their createView measures
 * it.
 */
package com.dratezo.model_toast;

import android.app.Application;

import com.hjq.toast.CustomToast;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.config.IToast;

/**
 * @Description: 吐司
 */
public class FHToast {
    /**
     * 3 * 1000 = 3000 ms is used for both the short and the long duration, so every toast stays up
     * for the same time.
     */
    private final static int KDefaultDurationTime = 3*1000;
    private static CustomToastStyle customToastStyle;
    private static SuccessToastStyle successToastStyle;
    private static WarnToastStyle warnToastStyle;
    private static FailedToastStyle failedToastStyle;
    public static void init(Application app){
        // The strategy subclass keeps the parent's toast creation and adjusts only toasts that are
        // CustomToast instances; it returns any other toast unchanged.
        ToastUtils.init(app, new CustomToastStrategy(){
            @Override
            public IToast createToast(Application application) {
                //对原始吐司进行处理
                IToast toast = super.createToast(application);
                //再次修改
                if (toast instanceof CustomToast){
                    CustomToast customToast = (CustomToast) toast;
                    //去除默认动画
                    customToast.setAnimationsId(-1);
                    //显示时长 3 s
                    customToast.setShortDuration(KDefaultDurationTime);
                    customToast.setLongDuration(KDefaultDurationTime);
                }
                return toast;
            }
        });
    }


    /**文字吐司*/
    public static void showToast(String msg){
        if (!ToastUtils.isInit()){return;}
        if (customToastStyle == null){
            customToastStyle = new CustomToastStyle();
        }
        ToastUtils.setStyle(customToastStyle);
        ToastUtils.show(msg);
    }

    /**
     * 成功提示
     */
    public static void showSuccessToast(String msg){
        if (!ToastUtils.isInit()){return;}
        if (successToastStyle == null){
            successToastStyle = new SuccessToastStyle();
        }
        // The message is stored before the style is set and shown, so the view built for this
        // toast measures this message and not the previous one.
        successToastStyle.setCurrentMsg(msg);
        ToastUtils.setStyle(successToastStyle);
        ToastUtils.show(msg);
    }

    /**
     * 警告提示
     */
    public static void showWarnToast(String msg){
        if (!ToastUtils.isInit()){return;}
        if (warnToastStyle == null){
            warnToastStyle = new WarnToastStyle();
        }
        warnToastStyle.setCurrentMsg(msg);
        ToastUtils.setStyle(warnToastStyle);
        ToastUtils.show(msg);
    }

    /**
     * 失败提示
     */
    public static void showFailedToast(String msg){
        if (!ToastUtils.isInit()){return;}
        if (failedToastStyle == null){
            failedToastStyle = new FailedToastStyle();
        }
        failedToastStyle.setCurrentMsg(msg);
        ToastUtils.setStyle(failedToastStyle);
        ToastUtils.show(msg);
    }
}
