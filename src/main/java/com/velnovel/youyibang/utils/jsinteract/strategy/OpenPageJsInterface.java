/*
 * Handles two bridge calls from a web page. For "openPage" it parses the JSON argument into a map
 * and reads the target from "url", a title from "title", a navType (default 1) and optional
 * pageParams. Targets starting with http open in a web view, and any other name goes to
 * jumpTargetPage, which starts a native screen. For "pageParams" it looks up one stored value by
 * key and returns it through commonEvent. execute first copies the callback and flag array into
 * base-class fields, which jumpScan and the do-not-disturb case hand to LocalStr so the opened
 * screen can answer the page later.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.base.BaseNewWebViewActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.BaseJsInterface;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.IMMudule.quickReply.QuickReplyActivity;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.meModule.MeNoDisturbActivity;
import com.velnovel.youyibang.meModule.YouyiHelperActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.zxing.ScanQRCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class OpenPageJsInterface extends BaseJsInterface implements JsInterface {


    @Override
    public void execute(Context mContext, BridgeWebView webView, String paramskey, String callId, CallBackFunction function, boolean[] isExecuteFunction) {
        // These fields must be set before any branch runs, because the LocalStr hand-offs below
        // copy the field, not the argument.
        callback = function;
        isHandled = isExecuteFunction;
        if ("openPage".equals(paramskey)) {
            Map maps = null;
            // A null or empty callId leaves maps null, so targetPage stays null and the empty-URL
            // toast is shown.
            if (!TextUtils.isEmpty(callId)) {
                maps = GsonTools.changeGsonToMaps(callId);
            }
            String targetPage = null;
            String url = null;
            int navType = 1;
            Object pageParams = null;

            if (maps != null) {
                targetPage = (String) maps.get("url");
                // The "title" value is held in url and passed as the first text argument of
                // showWebViewDetail, while the page address comes from "url" into targetPage.
                url = (String) maps.get("title");

                // Numbers arrive as Gson doubles, so navType 2 is read as "2.0" and becomes 2; a
                // missing or empty value keeps the default 1.
                if (maps.get("navType") != null && !TextUtils.isEmpty(String.valueOf(maps.get("navType")))) {
                    Double navDouble = Double.valueOf(String.valueOf(maps.get("navType")));
                    navType = navDouble.intValue();
                }

                pageParams = maps.get("pageParams");

            }
            if (TextUtils.isEmpty(targetPage)) {
                ToastUtil.show(mContext, "跳转URL不能为空");
            } else {
                if (targetPage.toLowerCase().startsWith("http")) {
                    Map params = pageParams instanceof Map ? (Map) pageParams : null;
                    String paramsJsonStr = params != null ? GsonTools.createGsonString(params) : ((String) pageParams);
                    JumpUtils.showWebViewDetail(mContext, url, targetPage, navType, paramsJsonStr, false);
                } else {
                    // Native targets need a Map, so a JSON string in pageParams is parsed first.
                    Map params = pageParams instanceof String ? GsonTools.changeGsonToMaps((String) pageParams) : (Map) pageParams;
                    jumpTargetPage(mContext, targetPage, params);
                }
            }
            // These two targets skip the immediate commonEvent and only set isHandled[0], leaving
            // the callback stored in LocalStr to answer from the opened screen; every other case,
            // including the empty-URL toast, calls commonEvent right away.
            if (!("scanQRCode".equals(targetPage) || "jumpDoNotDisturbMode".equals(targetPage))) {
                commonEvent();
            } else {
                if (isHandled != null) {
                    isHandled[0] = true;
                }
            }
        } else if ("pageParams".equals(paramskey)) {
            // The "key" field selects one entry of the HashMap saved under "webview_pageparams";
            // with no key the lookup uses null.
            Map paramMaps = GsonTools.changeGsonToMaps(callId);
            String key = paramMaps != null ? (String) paramMaps.get("key") : null;
            HashMap objectMaps = (HashMap) SharePreferenceUtil.get(mContext, "webview_pageparams", new HashMap());
            commonEvent("pageParams", objectMaps != null ? (String) objectMaps.get(key) : null);
        }
    }


    /**
     * Maps a native target name to a screen. Cases that read params use its keys directly, and
     * names not listed reach default and do nothing.
     */
    private void jumpTargetPage(Context mContext, String targetPage, Map params) {
        switch (targetPage) {
            //我的医生
            case "myDoctor":
                jumpMyDocker(mContext);
                break;
            //医生详情
            case "doctorDetail":
                jumpDockerDetail(mContext, params);
                break;
            //白名单医生随访患教面
            case "doctorIMRewriteVisitBack":
                jumpWhiteListDoctorVisit(mContext, params);
                break;
            //随访问卷打开患者随访聊天页
            case "doctorVisitBack":
                jumpDoctorVisit(mContext, params);
                break;
            //疾病档案
            case "patientDetail":
                // String.valueOf turns each value into text, so a missing key gives "null" in the
                // URL.
                String documnetID = String.valueOf(params.get("documentId"));
                String patientBelongId = String.valueOf(params.get("patientBelongId"));
                String doctorId = SharePreferenceUtils.getString(mContext, BaseLocalstr.mUserID, "");
                // Builds the disease-book address as base?patientId=…&doctorId=…&ownerId=…, with
                // the doctor id read from saved preferences (empty if unset), and opens it with
                // navType 5.
                JumpUtils.showWebViewDetail(mContext, "", AppStaticConfig.getCurrentConfig().getDiseaseBookUrl() + "?patientId=" + documnetID + "&doctorId=" + doctorId + "&ownerId=" + patientBelongId, 5);
                break;
            //联系人工客服
            case "contactCustomerService":
                jumpContactCustomerService(mContext, params);
                break;
            //认证
            case "certification":
                jumpCertification(mContext, params);
                break;
            //医生模板列表
            case "epFormworkList":
                mContext.startActivity(new Intent(mContext, PrescriptionActivity.class));
                break;
            //扫码页面
            case "scanQRCode":
                jumpScan(mContext);
                break;
            //进入快捷回复界面
            case "enterQuickReplyPage":
                openQuickReplyPage(mContext);
                break;
            //提醒设置-免打扰模式
            case "jumpDoNotDisturbMode":
                try {
                    mContext.startActivity(new Intent(mContext, MeNoDisturbActivity.class));
                    // The callback is stored only after startActivity returns; if starting the
                    // screen throws, the exception is dropped and nothing is stored.
                    LocalStr.callback = callback;
                } catch (Exception e) {
                }
            // After the do-not-disturb case runs it continues here, which only breaks.
            default:

                break;
        }
    }

    /**
     * 打开快速回复页面
     */
    private void openQuickReplyPage(Context mContext) {
        if (mContext == null) {
            return;
        }
        Intent skipQuickReplyIntent = new Intent(mContext, QuickReplyActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(mContext instanceof Activity)) {
            skipQuickReplyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(skipQuickReplyIntent);
    }


    /**
     * 认证跳转
     *
     * @param mContext
     * @param params
     */
    private void jumpCertification(Context mContext, Map params) {
        // Audit status 0 starts the certification flow and any other value opens the certification
        // detail; when HomeFragment's static homePageRoot or its base info is null, nothing opens.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
            int isCert = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
            if (isCert == 0) {
                JumpUtils.startDoctorCertificationAction(mContext);
            } else {
                JumpUtils.startnDoctorCertDetailIn(mContext);
            }
        }
    }

    /**
     * 联系人工客服
     *
     * @param mContext
     * @param params
     */
    private void jumpContactCustomerService(Context mContext, Map params) {
        Intent intent = new Intent(mContext, YouyiHelperActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 白名单医生随访患教
     *
     * @param params
     */
    private void jumpWhiteListDoctorVisit(Context mContext, Map params) {

        // These ids go into the intent as Strings, unlike jumpDoctorVisit, which sends ints.
        String diagnoseId = String.valueOf(params.get("diagnoseId"));
        String docId = String.valueOf(params.get("documentId"));
        Intent intent = new Intent(mContext, FHChatActivity.class);
        intent.putExtra("diagnoseId", diagnoseId);
        intent.putExtra("documentId", docId);
        mContext.startActivity(intent);
    }

    private void jumpMyDocker(Context mContext) {
    }


    /**
     * 跳医生详情页
     */
    private void jumpDockerDetail(Context mContext, Map params) {
    }


    /**
     * 扫一扫页面跳转
     */
    private void jumpScan(Context mContext) {
        // The caller must pass a BaseNewWebViewActivity; a null context passes the cast and
        // returns at the null check.
        BaseNewWebViewActivity target = (BaseNewWebViewActivity) mContext;
        if (target == null || target.isFinishing()) return;
        // PermissonUtil runs the lambda for the CAMERA permission; it opens the scanner and stores
        // the callback in LocalStr.callbackScan for the scan result.
        PermissonUtil.getInstance().checkPermission(target, o -> {
            mContext.startActivity(new Intent(target, ScanQRCodeActivity.class));
            LocalStr.callbackScan = callback;
        }, new String[]{Manifest.permission.CAMERA});
    }


    /**
     * 随访问卷打开患者随访聊天页
     */
    private void jumpDoctorVisit(Context mContext, Map params) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        // Gson doubles such as "105.0" become 105; a missing key gives "null" and makes
        // Double.valueOf throw NumberFormatException.
        int docId = Double.valueOf(String.valueOf(params.get("documentId"))).intValue();
        int diseaseId = Double.valueOf(String.valueOf(params.get("catalogId"))).intValue();
        intent.putExtra("documentId", docId);
        intent.putExtra("catalogId", diseaseId);
        mContext.startActivity(intent);
    }
}
