/*
 * Routes a tapped push notification to the right screen. pushEvent clears the notifications shown,
 * then branches on the push title: jump pushes, survey pushes and video consultation pushes go to
 * their own handlers, and any other title opens the chat screen with ids read from the JSON
 * payload. The handlers check whether the app process is running and whether a home screen sits in
 * App.activities. When the process is not running, the package launch intent carries the target as
 * extras so the launch screen can finish the route; when no home screen is stacked, one chosen by
 * the saved user type is started beneath the target.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dratezo.common.base.BaseWebViewActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SystemUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.IMMudule.MessageProcessingActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationCancelMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.mainPage.VillageDoctorActivity;
import com.velnovel.youyibang.meModule.quetionsurvey.QuestionSurveyActivity;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YYBPushUtils {

    /**
     * Lazily created shared instance, handed out only through getInstance.
     */
    private static YYBPushUtils mInstance;

    /**
     * The null test outside the lock skips locking once the instance exists; the second test
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static YYBPushUtils getInstance() {
        if (mInstance == null) {
            synchronized (YYBPushUtils.class) {
                if (mInstance == null) {
                    mInstance = new YYBPushUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Titles are matched exactly and case-sensitively, and the order of checks decides the route;
     * a null or unmatched title falls through to the chat route at the end.
     */
    public void pushEvent(Context context, PushType pushType, String pushTitle, String extra) {


        // Runs before any branch, so every tap clears all shown notifications.
        RongPushClient.clearAllNotifications(context);

        if ("androidyyb".equals(pushTitle)) {
            //跳转类型
            dealJumpEvent(context, extra);
            return;
        }

        if ("pvq".equals(pushTitle)) {

            //行医圈评价问卷
            dealYYSurveyEvent(context, extra);

            return;
        }

        if ("video_inquiry".equals(pushTitle)) {

            //视频问诊
            dealVideoConsulationEvent(context, extra);

            return;
        }

        if ("cancel_video_inquiry".equals(pushTitle)) {

            //视频问诊被取消
            VideoConsultationCancelMessage videoConsultationCancelMessage = GsonTools.changeGsonToBean(extra, VideoConsultationCancelMessage.class);

            // An explicit ACTION_MAIN intent aimed at MainActivity; FLAG_ACTIVITY_NEW_TASK is
            // required because the start goes through the application context, not an Activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(context.getApplicationContext().getPackageName(), MainActivity.class.getName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);

            return;
        }

        //没有设置其他情况跳转则默认跳到聊天
        String sick_openid = "";
        // Defaults kept for any key that is absent: an empty openid and ids of 0.
        int catalogId = 0;
        int documentId = 0;

        try {
            if (!TextUtils.isEmpty(extra)) {
                // The payload's "extra" field is itself a JSON string, so it is parsed twice; e.g.
                // {"extra":"{\"sick_openid\":\"a\",\"catalogId\":3}"} gives openid "a", catalogId
                // 3 and documentId 0.
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("extra")) {
                    String extraStr = jsonObject.optString("extra");
                    JSONObject extraObj = new JSONObject(extraStr);
                    if (extraObj.has("sick_openid")) {
                        sick_openid = extraObj.getString("sick_openid");
                    }

                    if (extraObj.has("catalogId")) {
                        catalogId = extraObj.getInt("catalogId");
                    }

                    if (extraObj.has("documentId")) {
                        documentId = extraObj.getInt("documentId");
                    }
                }
            }
        } catch (JSONException e) {
            //解析失败时使用已取得的值和默认值
        }

        // Decides between routing inside the live app and a cold start through the launch intent.
        boolean isRunning = SystemUtils.isAppRunning(context, "com.velnovel.youyibang");

        if (isRunning) {

            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("catalogId", catalogId);
            intent.putExtra("documentId", documentId);
            intent.putExtra("userOpenId", sick_openid);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            // With a home screen already stacked only the chat screen is started; otherwise
            // startActivities stacks the home screen first, so going back from chat lands on it.
            if(checkMainActivityIsExist()){
                context.startActivity(intent);
            }else{
                Intent mainIntent = new Intent(context, getMainActivity());
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivities(new Intent[]{mainIntent,intent});
            }

        } else {
            // Cold start: the launcher activity receives the same three extras and must route to
            // chat itself.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.velnovel.youyibang");
            intent.putExtra("userOpenId", sick_openid);
            intent.putExtra("catalogId", catalogId);
            intent.putExtra("documentId", documentId);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转类型
     *
     * @param context
     * @param message
     */
    private void dealJumpEvent(Context context, String message) {

        // The message is a query-like "type=...&url=..." string parsed by convertToMap; a missing
        // key leaves an empty string.
        String targetType = "";
        String targetData = "";

        if (!TextUtils.isEmpty(message)) {
            Map contentMap = convertToMap(message);
            targetType = contentMap.containsKey("type") ? (String) contentMap.get("type") : "";
            targetData = contentMap.containsKey("url") ? (String) contentMap.get("url") : "";
        }

        // A stack holding nothing but MessageProcessingActivity is treated like a cold start and
        // handed to the launch screen.
        boolean isExitMessageProcessingActivity = false;
        if (App.activities != null && App.activities.size() == 1 && App.activities.get(0) instanceof MessageProcessingActivity) {
            isExitMessageProcessingActivity = true;
        }

        boolean isRunning = SystemUtils.isAppRunning(context, "com.velnovel.youyibang");//true 后台运行或者前台运行  false 从后台杀死
        // Three cases go to the launch screen through the JumpTarget extras: the process is not
        // running, the message is empty, or that lone MessageProcessingActivity is the whole
        // stack.
        if (!isRunning || TextUtils.isEmpty(message) || isExitMessageProcessingActivity) {
            //从后台杀死或无法直接跳转，交给启动页处理
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.velnovel.youyibang");
            intent.putExtra("JumpTargetType", targetType);
            intent.putExtra("JumpTargetData", targetData);
            context.startActivity(intent);
            return;
        } else {

            boolean isExit = checkMainActivityIsExist();

            if (!isExit) {
                //首页栈中不存在，因为跳转时判断有登录流程，所以这里就等于是登录成功后的流程，需要加上对应的首页

                Intent mainIntent = new Intent(context, getMainActivity());
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // JumpUtils builds the target intent from the type and data, and it is started on
                // top of the home screen in one call.
                Intent targetIntent = JumpUtils.getTargetIntent(context, targetType, targetData);

                context.startActivities(new Intent[]{mainIntent, targetIntent});

            } else {
                //首页栈中存在
                JumpUtils.showTargetPage(context, targetType, targetData);
            }
        }
    }

    /**
     * 将推送的消息内容转化为map
     *
     * @param message
     * @return
     */
    private Map convertToMap(String message) {

        // A message with no "=" at all returns this map empty, so both jump fields stay empty
        // strings.
        Map map = new HashMap();

        // Pairs are separated by "&". A single pair such as "type=x" with no "&" is parsed as
        // well.
        if (message.contains("=")) {
            // Pieces without "=", including the empty pieces from "a=1&&b=2", are skipped by the
            // check below.
            String[] params = message.split("&");
            if (params != null) {

                for (int i = 0; i < params.length; i++) {

                    String param = params[i];

                    if (param.contains("=")) {

                        String[] attr = param.split("=", 2);

                        // A pair splits at the first "=" only, so "url=x?y=1" keeps its value
                        // whole and "a=" gives an empty value. For a repeated key, the last
                        // one wins.
                        if (attr != null && attr.length == 2) {

                            //格式正确
                            map.put(attr[0], attr[1]);
                        }
                    }
                }
            }
        }

        return map;
    }



    /**
     * 判断一个Activity 是否存在于任务栈
     *
     * @param context
     * @param cls
     * @return
     */
    public static boolean isLaunchedActivity(Context context, Class<?> cls) {
        // Returns false when the class is not registered in the manifest, when no task matches, or
        // on any exception.
        boolean flag = false;

        try {
            ComponentName cmpName = new Intent(context, cls).resolveActivity(context.getPackageManager());
            if (cmpName != null) { // 说明系统中存在这个activity
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
                // Only the first 10 running tasks are scanned, and only each task's root activity
                // is compared, so an activity running above another root is not found.
                List<ActivityManager.RunningTaskInfo> taskInfoList = mActivityManager.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                        flag = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return flag;
    }

    /**
     * 行医圈评价问卷
     *
     * @param context
     * @param message
     */
    private void dealYYSurveyEvent(Context context, String message) {

        // The payload is JSON mapped by Gson onto QuestionSurveyMessage; a null result ends
        // handling.
        QuestionSurveyMessage questionSurveyMessage = GsonTools.changeGsonToBean(message, QuestionSurveyMessage.class);

        if (questionSurveyMessage == null) {
            return;
        }

        // The flag is kept in Localstr, so the dialog state is shared with the code that shows the
        // dialog.
        if (Localstr.isShowYYSurveyDialog) {
            //只能同时存在一个弹窗
            return;
        }

        // Checked before the process check, so a survey screen on top blocks the push in every
        // case.
        if (checkTargetActivityIsTop()) {
            //已经出现在最前面，不能在进行push出现
            return;
        }

        boolean isRunning = SystemUtils.isAppRunning(context, "com.velnovel.youyibang");

        if (isRunning) {

            boolean isExist = checkMainActivityIsExist();
            Log.i("xxxxxxxxxxxxxxxxxx:",""+isExist);
            if (!isExist) {
                //首页栈中不存在，因为跳转时判断有登录流程，所以这里就等于是登录成功后的流程，需要加上对应的首页
                Intent mainIntent = new Intent(context, getMainActivity());
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Web view opened with the survey title, a "YYSurvey" origin tag and the URL from
                // the message.
                Intent targetIntent = new Intent(context, BaseWebViewActivity.class);
                targetIntent.putExtra("webview_title", context.getResources().getString(R.string.title_yy_survey));
                targetIntent.putExtra("webview_from", "YYSurvey");
                targetIntent.putExtra("webview_url", questionSurveyMessage.getUrl());
                context.startActivities(new Intent[]{mainIntent, targetIntent});

            }else{
                JumpUtils.startYYSurvey(context, questionSurveyMessage.getUrl(),true);
            }

        } else {
            //从后台杀死
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.velnovel.youyibang");
            // Unlike the jump route, the data passed to the launch screen is the whole raw
            // message, not just a URL.
            intent.putExtra("JumpTargetType", "YYSurvey");
            intent.putExtra("JumpTargetData", message);
            context.startActivity(intent);
        }
    }

    /**
     * 检测首页是否在栈中存在
     *
     * @return
     */
    private boolean checkMainActivityIsExist() {

        // Either home screen class counts, whichever one getMainActivity would pick; a null list
        // gives false.
        boolean isExist = false;

        if (App.activities != null) {

            for (int i = 0; i < App.activities.size(); i++) {
                Activity activity = App.activities.get(i);

                if (activity instanceof MainActivity || activity instanceof VillageDoctorActivity) {
                    isExist = true;
                    break;
                }
            }
        }

        return isExist;
    }

    /**
     * 根据用户类型获取不同的首页
     *
     * @return
     */
    private Class getMainActivity() {

        // Reads the saved user type through the application context, so callers need not pass one.
        Class mainActivity = null;

        int mUserType = SharePreferenceUtils.getInt(App.getAppContext(), Localstr.mUserType, 0);

        // Type 1 maps to MainActivity and type 2 to VillageDoctorActivity; any other value,
        // including the default 0, falls back to the second saved type.
        if (mUserType == 1) {
            mainActivity = MainActivity.class;
        } else if (mUserType == 2) {
            mainActivity = VillageDoctorActivity.class;
        } else {

            int mUserType1 = SharePreferenceUtils.getInt(App.getAppContext(), Localstr.mUserType1, 0);

            // Fallback: a second type of 2 gives VillageDoctorActivity and anything else
            // MainActivity; e.g. types 0 and 2 give VillageDoctorActivity, while both missing
            // gives MainActivity.
            if (mUserType1 == 2) {
                mainActivity = VillageDoctorActivity.class;
            } else {
                mainActivity = MainActivity.class;
            }
        }

        return mainActivity;
    }

    /**
     * 检测目标Activity是否已经在最前台
     *
     * @return
     */
    private boolean checkTargetActivityIsTop() {

        // The last entry of App.activities is taken as the foreground activity; an empty or null
        // list counts as not on top.
        if (App.activities != null && App.activities.size() > 0) {

            Activity topActivity = App.activities.get(App.activities.size() - 1);

            if (topActivity instanceof QuestionSurveyActivity) {
                //当前已经在行医圈评价问卷界面了，就不接受再打开新的界面
                return true;
            }
        }

        return false;
    }

    /**
     * 处理视频问诊
     *
     * @param context
     * @param extra
     */
    private void dealVideoConsulationEvent(Context context, String extra) {

        // The consultation payload is parsed by Gson before the app is brought forward.
        VideoConsultationMessage videoConsultationMessage = GsonTools.changeGsonToBean(extra, VideoConsultationMessage.class);

        // Always targets MainActivity, whatever the saved user type, through the application
        // context with FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(context.getApplicationContext().getPackageName(), MainActivity.class.getName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }
}
