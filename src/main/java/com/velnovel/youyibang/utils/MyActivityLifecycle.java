/*
 * Tracks activity lifecycles across the app to keep App's activity list, detect switches between
 * foreground and background, and bring a video call task back to the front. startCount counts
 * activities that have started and not yet stopped. A rise from 0 to 1 uploads run status "1",
 * sets App.currentAppStatus and posts an event; a fall to 0 does the reverse with status "2". When
 * the last listed activity is destroyed and the stored CurrentIsAgree flag is true, a release
 * request is sent. Status uploads and release ignore their responses.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Example: A starts (1), B starts (2), A stops (1), B stops (0); only the last step counts as
     * going to the background.
     */
    private int startCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // BaseApplication keeps the same list: an activity is listed once.
        if (!App.activities.contains(activity)) {
            App.activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A count rising from 0 marks the app returning to the foreground. The status becomes 1
        // and typeAppBackGroundChange is posted with "0".
        if (startCount == 0) {
            //回到前台 修改运行状态
            runFront();
            // A count falling to 0 marks the app going to the background. The status becomes 2 and
            // typeAppBackGroundChange is posted with "1".
            App.currentAppStatus = 1;
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeAppBackGroundChange, "0"));
            // Runs on every return to the foreground, after the status event is posted.
            moveToFront(activity);
        }
        startCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startCount--;
        // Decremented before the check, so the activity being stopped is no longer counted.
        if (startCount == 0) {
            //退到后台 修改运行状态
            runBackgroud();
            App.currentAppStatus = 2;
            Localstr.isStartMainActivity = false;
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeAppBackGroundChange, "1"));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Called before the list is checked, so even a destroyed activity can bring the video call
        // task forward.
        moveToFront(activity);
        // BaseApplication may have removed the activity from the shared list already.
        if (App.activities != null) {
            App.activities.remove(activity);
            // Returns while other activities remain; release runs only when the list becomes
            // empty.
            if (App.activities.size() > 0) {
                return;
            }
            // isDestroyed is already true here because this callback runs from onDestroy, so it
            // is not checked.
            if (activity != null && SharePreferenceUtils.getBool(activity, "CurrentIsAgree", false)) {
                initRelease(activity);
            }
        }
    }

    private void initRelease(Activity activity) {
        // Both callbacks are empty, so the result and any error are dropped.
        HttpRequestUtils.getInstance().release(activity, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
            }
        });
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Only logs; nothing is written into outState.
        Logs.e("==============", "======>onActivitySaveInstanceState");
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
    }

    /**
     * Number of activities started and not yet stopped; 0 means the app is in the background by
     * this class's count.
     */
    public int getStartCount() {
        return startCount;
    }

    /**
     * 上传运行状态
     */
    private void runFront() {
        // With no stored user id (empty default) nothing is uploaded, though the status field and
        // the event still change.
        String uid = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        if (!TextUtils.isEmpty(uid)) {
            HttpRequestUtils.getInstance().updateRunStatus(App.getAppContext(), "1", uid,
                    new BaseCallback<Object>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(BaseResponseBean<Object> response, int id) {
                        }
                    });
        }
    }

    /**
     * 上传运行状态
     */
    private void runBackgroud() {
        // Same as runFront, but with status "2".
        String uid = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        if (!TextUtils.isEmpty(uid)) {
            HttpRequestUtils.getInstance().updateRunStatus(App.getAppContext(), "2", uid,
                    new BaseCallback<Object>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(BaseResponseBean<Object> response, int id) {
                        }
                    });

        }
    }

    // 将视频通话界面所在的任务移到前台
    private void moveToFront(Context context) {
        if (LocalStr.isShowFloatWindow) {
            //显示悬浮窗时不移动通话界面
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        if (runningTasks == null || runningTasks.isEmpty()) {
            return;
        }
        // Stops at the first task whose base activity is VideoPatientActivity; tasks without a
        // base activity are skipped.
        for (ActivityManager.RunningTaskInfo task : runningTasks) {
            ComponentName baseActivity = task.baseActivity;
            if (baseActivity == null) continue;
            if (TextUtils.equals(VideoPatientActivity.class.getName(), baseActivity.getClassName())) {
                final ActivityManager manager = activityManager;
                // A new Handler on the calling thread's looper with a 0 delay defers the move
                // until the current lifecycle callback returns; MOVE_TASK_WITH_HOME also places
                // the home task behind the moved task.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        manager.moveTaskToFront(task.id,
                                ActivityManager.MOVE_TASK_WITH_HOME);
                    }
                }, 0);
                break;
            }
        }
    }
}
