/*
 * Handles JPush broadcasts by comparing the intent action with fixed strings. When a notification
 * arrives, it plays a sound and vibrates unless the user is inside a do-not-disturb window. For
 * doctor-registration audit results it shows a dialog on the last activity in App.activities. When
 * a notification is opened, it reads message_type from the JSON extra and opens the consultation
 * detail, main page, chat list or live video screen; a non-JSON extra relaunches the last tracked
 * activity or the splash screen. All handling runs inside one try block, so a malformed payload is
 * printed and dropped.
 */
package com.velnovel.youyibang.jpushmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DrugsSearch.ConsultationDetailActivity;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.SplashActivity;
import com.velnovel.youyibang.beans.ConsultationPushBean;
import com.velnovel.youyibang.beans.ShenHePushBean;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.MsgVoiceTipUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.TimeRangeUtils;
import com.velnovel.youyibang.utils.VibratorUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Logs.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        Logs.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + "//" + "cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction()) + ", extras: " + printBundle(bundle));
        // Any exception in the branches below is caught here, for example a null extra, a missing
        // JSON field or a Gson parse error. Such a broadcast is skipped instead of crashing the
        // receiver.
        try {
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logs.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logs.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
                //极光消息接收在这里,免打扰判断提示声音,震动
                if (!isInNoDisturbTime(context)) {
                    MsgVoiceTipUtils.playvoicetip();
                    VibratorUtils.Vibrate(200);
                }
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                Gson gson = new Gson();
                // Gson returns null for a null or empty string, which the check below handles by
                // doing nothing further.
                ShenHePushBean signShenHeBean = gson.fromJson(extra, ShenHePushBean.class);
                if (null != signShenHeBean) {
                    if (signShenHeBean.getMessage_type().equals("doc_reg_audit_res")) {
                        // The info field holds a second JSON document as a string, so it is parsed
                        // again into a JsonObject before reg_status is read.
                        JsonObject jsonInfo = gson.fromJson(signShenHeBean.getInfo(), JsonObject.class);
                        // reg_status 1 means approved and 2 means rejected; any other value falls
                        // through with no dialog.
                        if (jsonInfo.get("reg_status").getAsInt() == 1) {//认证通过
                            // A dialog needs an activity context, so it is shown only when
                            // App.activities has at least one entry, using the last one as the
                            // host.
                            if (App.getAppContext() != null && App.activities.size() > 0) {
                                // The confirm handler is empty, so this dialog only informs the
                                // user.
                                ShenHeDialog dialog = new ShenHeDialog(App.activities.get(App.activities.size() - 1), "认证通过", "恭喜您，医生认证已通过，立即开启您的线上工作站吧", "确定");
                                dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                    }
                                });
                                dialog.show();
                            }
                        } else if (jsonInfo.get("reg_status").getAsInt() == 2) {//认证失败
                            // reg_status 2 审核失败 un_pass_reason 未通过原因
                            if (App.getAppContext() != null && App.activities.size() > 0) {
                                String un_pass_reason = jsonInfo.get("un_pass_reason").getAsString();
                                String contents = "";
                                // An empty reason gives a short message; otherwise the reason is
                                // placed between the failure line and the resubmit prompt.
                                if (un_pass_reason.equals("")) {
                                    contents = "医生信息认证失败，请重新提交认证信息";
                                } else {
                                    contents = "医生信息认证失败，原因如下：\n" + un_pass_reason + "\n" + "请重新提交认证信息";
                                }
                                ConfirmCancelDialog dialog = new ConfirmCancelDialog(App.activities.get(App.activities.size() - 1), "认证失败", contents, "重新认证", "取消");
                                dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        // Confirming opens the doctor certification flow through
                                        // JumpUtils, passing true.
                                        JumpUtils.startDoctorCertificationAction(context, true);
                                    }

                                    @Override
                                    public void doCancel() {
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } else if (signShenHeBean.getMessage_type().equals("doc_zx_order_distribute")) {
                        //派单消息在此不做处理
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logs.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logs.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logs.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                // Only an extra containing "{" is treated as JSON; anything else goes to the
                // relaunch fallback at the end of this branch.
                if(extra.contains("{")){
                    Gson gson = new Gson();
                    ShenHePushBean shenpinotify = gson.fromJson(extra, ShenHePushBean.class);
                    if(shenpinotify.getMessage_type().equals("doc_zx_order_distribute")){
                        // zx_info is another nested JSON string, parsed into the bean that
                        // ConsultationDetailActivity receives under "ConsultationDetailBean".
                        ConsultationPushBean consultationPushBean = gson.fromJson(shenpinotify.getZx_info(), ConsultationPushBean.class);
                        if(null!=consultationPushBean){
                            Intent it = new Intent(context, ConsultationDetailActivity.class);
                            it.putExtra("ConsultationDetailBean",consultationPushBean);
                            // NEW_TASK is needed because a broadcast receiver context is not an
                            // activity; CLEAR_TOP brings an existing instance forward instead of
                            // stacking another one on top.
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(it);
                        }
                    }else if(shenpinotify.getMessage_type().equals("doc_reg_audit_res")){
                        JsonObject jsonInfo = gson.fromJson(shenpinotify.getInfo(), JsonObject.class);
                        if (jsonInfo.get("reg_status").getAsInt() == 1) {//认证通过
                            Intent it = new Intent(context, MainActivity.class);
                            // Approved and rejected results both clear the task and restart
                            // MainActivity with no extra data.
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(it);
                        }  else if (jsonInfo.get("reg_status").getAsInt() == 2) {//认证失败
                            Intent it = new Intent(context, MainActivity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(it);
                        }
                    }
                    else if(shenpinotify.getMessage_type().equals("doc_un_read_zx_notify")){
                        //跳转到会话列表
                        Intent it = new Intent(context, MainActivity.class);
                        // MainActivity can check this extra to open its chat list after the task
                        // is cleared.
                        it.putExtra("JpushToChatlist","FromJpushToChatlist");
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(it);
                    } else if(shenpinotify.getMessage_type().equals("doc_meeting_live_notify")){

                        JsonObject jsonInfo = gson.fromJson(shenpinotify.getInfo(), JsonObject.class);
                        // live_id is read as an int and passed on as a string, because the extra
                        // is added as liveId plus an empty string.
                        int liveId = jsonInfo.get("live_id").getAsInt();
                        Intent intent1 = new Intent(context, LiveVideoActivity.class);
                        intent1.putExtra("live_id", liveId+"");
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }else {
                    if(App.getAppContext() != null&& App.activities.size()>0){
                        // Starts a new intent for the class of the last tracked activity, bringing
                        // the user back to where they were.
                        Intent it = new Intent(context, App.activities.get(App.activities.size() - 1).getClass());
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(it);
                    }else {
                        //打开启动页
                        Intent it = new Intent(context, SplashActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(it);
                    }

                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logs.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logs.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                //透传消息不做处理

            } else {
                // Actions not matched above are only logged.
                Logs.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 是否处于免打扰时间
     */
    private boolean isInNoDisturbTime(Context context) {
        // With the switch off, notifications always sound and vibrate. With it on, the window
        // defaults to 23:00 to 06:00 when no times are stored, and the in-range check is left to
        // TimeRangeUtils.RangeTime.
        boolean noDisturbSwitch = SharePreferenceUtils.getBool(context, "noDisturbSwitch", false);
        if (noDisturbSwitch) {
            String noDisturbStartTime = SharePreferenceUtils.getString(context, "noDisturbStartTime", "23:00");
            String noDisturbEndTime = SharePreferenceUtils.getString(context, "noDisturbEndTime", "06:00");
            return TimeRangeUtils.RangeTime(noDisturbStartTime, noDisturbEndTime);
        } else {
            return false;
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a log string with one line per extra. Notification id and connection state are
        // read with their own types, the JPush extra is expanded into one line per top-level JSON
        // key, and every other key is read as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra adds nothing to the output and only logs an info line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logs.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject((bundle.getString("cn.jpush.android.EXTRA")));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logs.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Bundle.getString returns null for values that are not strings, so such entries
                // print as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
