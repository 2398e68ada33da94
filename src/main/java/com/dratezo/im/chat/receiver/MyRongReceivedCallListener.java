/*
 * Handles the call library's incoming-call callbacks. A new call is forwarded to EventBus
 * subscribers with the session attached. A permission check is answered by asking for audio,
 * camera and storage permissions through the FragmentActivity nearest the end of
 * BaseApplication.activities, then reporting the result to RongCallClient as granted or denied.
 */
package com.dratezo.im.chat.receiver;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseApplication;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;

import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import org.greenrobot.eventbus.EventBus;

public class MyRongReceivedCallListener implements IRongReceivedCallListener {
    private static final String TAG = "MyRongReceivedCallListener";

    @Override
    public void onReceivedCall(RongCallSession callSession) {
        Log.d("MyRongReceivedCallListener", "onReceivedCall");
        // 收到通话请求
        EventBus.getDefault().post(new BaseEventBean(90046, callSession));
    }

    @Override
    public void onCheckPermission(RongCallSession callSession) {
        Log.d("MyRongReceivedCallListener", "onCheckPermission");
        // With no tracked FragmentActivity the call library is told onPermissionDenied.
        if (BaseApplication.activities != null && BaseApplication.activities.size() > 0) {
            // Runs only after the size check, so the list is known to be non-empty when it is
            // scanned.
            FragmentActivity targetActivity = getTargetActivity();
            if(targetActivity == null){
                RongCallClient.getInstance().onPermissionDenied();
                return;
            }

            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

            // The request goes through the chosen activity, and its single boolean result is
            // turned into the matching RongCallClient answer.
            PermissonUtil.getInstance().checkPermission(targetActivity, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isGranted) {
                    if (isGranted) {
                        RongCallClient.getInstance().onPermissionGranted();
                    } else {
                        RongCallClient.getInstance().onPermissionDenied();
                    }
                }
            }, permissions);
        } else {
            RongCallClient.getInstance().onPermissionDenied();
        }
    }

    /**
     * Walks the list from its last entry back to its first and keeps the first FragmentActivity it
     * meets, or null if there is none. For [A (FragmentActivity), B (plain Activity)] it skips B
     * and returns A.
     */
    private FragmentActivity getTargetActivity() {
        FragmentActivity targetActivity = null;
        for (int i = BaseApplication.activities.size() - 1; i >=0; i--) {
            Activity activity = BaseApplication.activities.get(i);
            if (activity instanceof FragmentActivity) {
                targetActivity = (FragmentActivity) activity;
                break;
            }
        }
        return targetActivity;
    }
}
