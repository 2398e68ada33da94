/*
 * Turns taps on the chat screen's bottom menu buttons into actions. Based on each button's code,
 * it posts EventBus events, opens web pages, starts a video call after a permission check, or
 * sends JSON requests through HttpEngine and reports the outcome in dialogs or toasts. One shared
 * instance keeps a weak reference to the activity last passed to menuClick, and many later
 * callbacks and helpers read that reference instead of their own context, so menuClick must run
 * first. The electronic prescription path is a chain of an optional business update, a server
 * authority check and local checks for first visit, real-name status and child guardian data, each
 * ending in the prescription page or a blocking dialog. Hospital prescriptions follow a query,
 * confirm and send chain.
 */
package com.dratezo.im.chat.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dratezo.call.utils.VideoCallUtils;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.VideoConsultation.tencent.TaskCallBack;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.base.BaseWebViewActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.BaseShowCommonDialogUtil;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.im.apiservice.IMApiService;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.ConsultPatientExtInfo;
import com.dratezo.im.chat.model.DoctorPrescriptionAuthorityDto;
import com.dratezo.im.chat.model.FHServerpackInfoBean;
import com.dratezo.im.chat.model.PrescriptionAuthorityBean;
import com.dratezo.im.chat.view.FHSelectChatServicePackagePopupWindow;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.net.IMHttpRequestUtils;
import com.dratezo.model_network.CommonObserver;
import com.dratezo.model_network.HttpEngine;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that also holds per-screen state: the weak activity reference, the popup
 * index and the current popup. A second chat screen calling menuClick replaces what the first one
 * stored.
 */
public class ChatEventUtils {
    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static ChatEventUtils mInstance;
    /**
     * Replaced on every menuClick call. The referent can be collected once the activity is gone,
     * so any get() may return null.
     */
    private WeakReference<SupportActivity> contextWeakReference;
    /**
     * Passed to the popup's setPosition each time it is shown. Nothing in this class assigns it
     * again, so it stays -1.
     */
    private int serverIndex = -1;
    /**
     * The popup most recently built by showChatServicePackagePopupWindow. serverpackSend dismisses
     * it after a successful send.
     */
    private FHSelectChatServicePackagePopupWindow selectChatServicePackagePopupWindow;



    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static ChatEventUtils getInstance() {
        if (mInstance == null) {
            synchronized (ChatEventUtils.class) {
                if (mInstance == null) {
                    mInstance = new ChatEventUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 底部功能区点击
     *
     * @param context
     * @param rootView
     * @param consultOrderResDTOs
     * @param commonMenuBean
     */
    public void menuClick(SupportActivity context, View rootView, FHHomeConsultBean.FHPatientsBean consultOrderResDTOs, ChatOtherMessageBean.CommonMenuBean commonMenuBean, ChatOtherMessageBean chatOtherMessageBean, int pos) {
        // Stored before any early return, so helpers and async callbacks that read
        // contextWeakReference see this activity even when the menu bean is unusable.
        contextWeakReference = new WeakReference<>(context);
        // A strong local taken once. The video, refusal, default and conclusion branches use it,
        // while most other branches call contextWeakReference.get() again.
        SupportActivity activity = contextWeakReference.get();
        if (commonMenuBean == null) {
            return;
        }
        // btnCode selects the switch branch. A null or empty code ends the call with nothing done.
        String btnCode = commonMenuBean.getBtnCode();
        if (TextUtils.isEmpty(btnCode)) {
            return;
        }
        String navTypeStr = commonMenuBean.getNavType();
        // navType defaults to 1 when the bean has none. A value such as "2" becomes 2, and a
        // non-numeric value makes parseInt throw NumberFormatException before any branch runs.
        int navType = 1;
        if (!TextUtils.isEmpty(navTypeStr)) {
            navType = Integer.parseInt(navTypeStr);
        }
        // Codes without their own case, including "hospitalRp", fall through to default.
        switch (btnCode) {
            case "serverPack":
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_recommend", "服务包创建页");
                if (contextWeakReference.get() != null) {
                    // The expand layout is hidden before the package list request starts. The
                    // popup itself appears only after the response arrives.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMHideExpandLayout));
                    servicePackageListRequest(contextWeakReference.get(), rootView, consultOrderResDTOs);
                }
                break;
            case "videoConsult":
                // Most branches below read consultOrderResDTOs without a null check, so callers
                // must pass a non-null patient bean for these codes.
                startvideoConsult(activity, consultOrderResDTOs.getDiagnoseId());
                break;
            case "telConsult":
                // Posts raw event type 90058 for subscribers. This class does nothing more for
                // this code.
                EventBus.getDefault().post(new BaseEventBean(90058));
                break;
            case "consultTime":
                sendSensorsData("functionClick", "functionName", "门诊时间", "functionPosition", pos + "");
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickConsultTimetMenu));
                break;
            case "ePrescription":
                sendSensorsData("functionClick", "functionName", "电子处方", "functionPosition", pos + "");
                // The age string must be numeric or parseInt throws. For example, "5" gives 5,
                // which shows the notice dialog and stops, while "30" continues to the
                // prescription flow.
                int patientAgeInt = Integer.parseInt(consultOrderResDTOs.getPatientAge());
                if (patientAgeInt < 6) {
                    BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(),
                            "温馨提示",
                            "根据互联网诊疗合规要求：平台仅能为6岁以下就诊人提供在线咨询服务，无法开具处方",
                            "我已知晓", v -> {
                                if (BaseShowCommonDialogUtil.currentDialog != null) {
                                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                                }
                            });
                } else {
                    String jumpUrl = commonMenuBean.getBtnJumpUrl();
                    // type is "1" only when the consult's keepOnRecordFlag is 1, and "2" in every
                    // other case, including a missing consult.
                    String isV1 = "2";
                    if (chatOtherMessageBean != null && chatOtherMessageBean.getConsultOrderResDTO()!=null && chatOtherMessageBean.getConsultOrderResDTO().getKeepOnRecordFlag()==1) {
                        isV1 = "1";
                    }
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        // The separator depends on whether the URL already has a query. For
                        // example, "/ep" becomes "/ep?diagnoseId=D1&documentId=P1&type=2&name=..."
                        // and "/ep?a=1" gets "&diagnoseId=...". Values are appended without URL
                        // encoding.
                        if (jumpUrl.contains("?")) {
                            jumpUrl += "&diagnoseId=" + consultOrderResDTOs.getDiagnoseId() + "&documentId=" + consultOrderResDTOs.getPatientId() + "&type=" + isV1 + "&name=" + commonMenuBean.getBtnName();
                        } else {
                            jumpUrl += "?diagnoseId=" + consultOrderResDTOs.getDiagnoseId() + "&documentId=" + consultOrderResDTOs.getPatientId() + "&type=" + isV1 + "&name=" + commonMenuBean.getBtnName();
                        }
                    }
                    FHHomeConsultBean.FHPatientsBean fhPatientsBean = chatOtherMessageBean != null ? chatOtherMessageBean.getConsultOrderResDTO() : null;
                    // For type "2", a patient not yet marked as having seen the doctor first goes
                    // through updateBiz, which sets that flag and then calls getSickInfoForEp.
                    // Every other case calls getSickInfoForEp directly.
                    if(fhPatientsBean!=null
                            &&(("2".equals(isV1))
                    )){
                        if(!fhPatientsBean.isSeeDoctor()){
                            updateBiz(contextWeakReference.get(),chatOtherMessageBean, jumpUrl);
                        }else {
                            getSickInfoForEp(contextWeakReference.get(), chatOtherMessageBean, jumpUrl);
                        }
                    }else {
                        getSickInfoForEp(contextWeakReference.get(), chatOtherMessageBean, jumpUrl);
                    }
                }
                break;
            case "patientDetail":
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeJumpToIMPatientDataPage));
                break;
            case "consultConclusion":
                if (!TextUtils.isEmpty(commonMenuBean.getBtnJumpUrl())) {
                    if (commonMenuBean.getBtnJumpUrl().contains("?")) {
                        String conclusionTargetUrl = commonMenuBean.getBtnJumpUrl() + "&diagnoseId=" + consultOrderResDTOs.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(activity);
                    } else {
                        String conclusionTargetUrl = commonMenuBean.getBtnJumpUrl() + "?diagnoseId=" + consultOrderResDTOs.getDiagnoseId() + "&version=" + ManifestUtils.getVersionName(activity);
                    }

                }
                break;
            case "recommendGoods":
                // Unlike most branches, the ids come from chatOtherMessageBean's consult data, not
                // from consultOrderResDTOs, so that bean and its consult must be non-null here.
                String jumpUrl = commonMenuBean.getBtnJumpUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    if (contextWeakReference != null && contextWeakReference.get() != null) {
                        if (jumpUrl.contains("?")) {
                            // Same "?" or "&" rule as the prescription URL. For example, "/goods"
                            // becomes "/goods?diagnoseId=D1&doctorId=U1".
                            jumpUrl = jumpUrl + "&diagnoseId=" + chatOtherMessageBean.getConsultOrderResDTO().getDiagnoseId() + "&doctorId=" + chatOtherMessageBean.getConsultOrderResDTO().getDoctorId();
                        } else {
                            jumpUrl = jumpUrl + "?diagnoseId=" + chatOtherMessageBean.getConsultOrderResDTO().getDiagnoseId() + "&doctorId=" + chatOtherMessageBean.getConsultOrderResDTO().getDoctorId();
                        }
                        BaseJumpUtils.showWebViewDetail(contextWeakReference.get(), null, jumpUrl, navType);

                    }
                }
                break;
            case "referralConsult":
                //转诊
                if (contextWeakReference != null && contextWeakReference.get() != null && !contextWeakReference.get().isFinishing()) {
                    jumpConsultTreatment(commonMenuBean, navType);
                }
                break;
            case "reminderOnline":
                // May pass a null activity. The request still goes out, and the result dialogs
                // also use the weak reference.
                callreminderOnline(contextWeakReference.get(), consultOrderResDTOs);
                break;
            case "referralConsultHear":
                //转诊
                startTransferTreatmentRequest(contextWeakReference.get(), consultOrderResDTOs.getDiagnoseId());
                break;
            case "camera":
                sendSensorsData("functionClick", "functionName", "拍照", "functionPosition", pos + "");
                // Camera and picture post the same event type, and the payload 1001 or 1004 lets
                // subscribers tell them apart.
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickImageMenu, 1001));
                break;
            case "picture":
                sendSensorsData("functionClick", "functionName", "图片", "functionPosition", pos + "");
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickImageMenu, 1004));
                break;
            case "voiceMessage":
                sendSensorsData("functionClick", "functionName", "语音消息", "functionPosition", pos + "");
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickVoiceMenu));
                break;
            case "voiceToText":
                sendSensorsData("functionClick", "functionName", "语音输入", "functionPosition", pos + "");
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickVoiceToTextMenu));
                break;
            case "refusalConsult":
                // Cancel only dismisses. Confirm hands the button to dispatchJumpEvent, which
                // opens a page only when the jump type is "h5", and this listener does not dismiss
                // the dialog itself.
                BaseShowCommonDialogUtil.showCommonDialog_TwoButton(contextWeakReference.get(), "提示", "退诊将关闭问诊单，并退还权益给用户，请确认操作", "取消", v -> {
                    if (BaseShowCommonDialogUtil.currentDialog != null) {
                        BaseShowCommonDialogUtil.currentDialog.dismiss();
                    }
                }, "确定", v -> {
                    dispatchJumpEvent(activity, commonMenuBean);
                }, true, 0.75f);
                break;
            case "finishConsult":
                String masterCode = consultOrderResDTOs.getMasterCode();
                // Only master code "00000028" is checked with checkVideoDuration first. Ending
                // then waits for the callback and goes ahead only on true, while other codes end
                // at once.
                if (masterCode.equals("00000028")) {
                    checkVideoDuration(contextWeakReference.get(), consultOrderResDTOs, isSuccess -> {

                        Log.d("CheckVideoDuration", "isSuccess: " + isSuccess); // 打印结果
                        if (isSuccess) {
                            // Runs inside the callback, which may fire from a dialog button well
                            // after menuClick has returned.
                            endConsultionEvent(commonMenuBean);
                        } else {
                            // 处理失败的逻辑
                            Log.d("CheckVideoDuration2222", "isSuccess: " + isSuccess); // 打印结果
                        }
                    });

                } else {
                    endConsultionEvent(commonMenuBean);
                }

                break;
            case "followPlan":
                followPlanEvent(consultOrderResDTOs, commonMenuBean);
                break;
            case "fastReply":
                // Pushes the quick reply fragment on the Fragmentation stack, then asks listeners
                // to hide the keyboard and the more panel.
                if (contextWeakReference != null && contextWeakReference.get() != null && !contextWeakReference.get().isFinishing()) {
                    contextWeakReference.get().start(FHQuickReplyFragment.newInstance());
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeHideSoftKeyboardAndMore));
                }
                break;
            case "testReport":
                if (!TextUtils.isEmpty(commonMenuBean.getBtnJumpUrl())) {
                    if (contextWeakReference != null && contextWeakReference.get() != null) {
                        String testUrl = commonMenuBean.getBtnJumpUrl();
                        // The test report URL opens exactly as configured, with no diagnosis or
                        // patient parameters added.
                        BaseJumpUtils.showWebViewDetail(contextWeakReference.get(), null, testUrl, navType);
                    }
                }
                break;
            default:
                // "hospitalRp" goes through the hospital prescription status check. Any other
                // unknown code falls back to dispatchJumpEvent, which ignores non-"h5" jump types.
                if("hospitalRp".equals(btnCode)){
                    hospitalPrescriptionStatusRequest(activity,commonMenuBean,consultOrderResDTOs);
                    Log.d("11115555API_Result", "Result is null");
                }else {
                    Log.d("11116666API_Result", "Result is null");
                    dispatchJumpEvent(activity, commonMenuBean);
                }
                break;

        }
    }

    /**
     * 健康史问诊
     *
     * @param consultOrderResDTOs
     * @param commonMenuBean
     */
    private void startHistoryQuestion(FHHomeConsultBean.FHPatientsBean consultOrderResDTOs, ChatOtherMessageBean.CommonMenuBean commonMenuBean) {
        // Builds the history questionnaire URL from ownerId as userId, doctorId and patientId,
        // using the same "?" or "&" rule as menuClick.
        String jumpUrl = commonMenuBean.getBtnJumpUrl();
        String navTypeStr = commonMenuBean.getNavType();
        int navType = 1;
        if (!TextUtils.isEmpty(navTypeStr)) {
            navType = Integer.parseInt(navTypeStr);
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            // No page opens when the URL is empty or the activity has been collected.
            if (contextWeakReference != null && contextWeakReference.get() != null) {
                if (jumpUrl.contains("?")) {
                    jumpUrl = jumpUrl + "&userId=" + consultOrderResDTOs.getOwnerId() + "&doctorId=" + consultOrderResDTOs.getDoctorId() + "&patientId=" + consultOrderResDTOs.getPatientId();
                } else {
                    jumpUrl = jumpUrl + "?userId=" + consultOrderResDTOs.getOwnerId() + "&doctorId=" + consultOrderResDTOs.getDoctorId() + "&patientId=" + consultOrderResDTOs.getPatientId();
                }
                BaseJumpUtils.showWebViewDetail(contextWeakReference.get(), null, jumpUrl, navType);
            }
        }

    }

    private void dispatchJumpEvent(SupportActivity context, ChatOtherMessageBean.CommonMenuBean commonMenuBean) {
        // Only jump type "h5" opens anything, and it is compared after toLowerCase, so "H5" also
        // matches. Empty or other types do nothing.
        String btnJumpType = commonMenuBean.getBtnJumpType();
        if (!TextUtils.isEmpty(btnJumpType)) {
            btnJumpType = btnJumpType.toLowerCase();
            if ("h5".equals(btnJumpType)) {
                String btnJumpUrl = commonMenuBean.getBtnJumpUrl();
                String navTypeStr = commonMenuBean.getNavType();
                int navType = 1;
                if (!TextUtils.isEmpty(navTypeStr)) {
                    navType = Integer.parseInt(navTypeStr);
                }
                // Opens through contextWeakReference rather than the context parameter, with an
                // empty title and the button's navType, which defaults to 1.
                BaseJumpUtils.showWebViewDetail(contextWeakReference.get(), "", btnJumpUrl, navType);
            }
        }

    }

    /**
     * Requests RECORD_AUDIO and CAMERA together. The call starts only when the permission result
     * is granted and diagnoseId is non-empty, and a denial ends with nothing shown.
     */
    public void startvideoConsult(SupportActivity context, String diagnoseId) {
        PermissonUtil.getInstance().checkPermission(context, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean granted) {
                        if (granted) {
                            if (!TextUtils.isEmpty(diagnoseId)) {
                                VideoCallUtils.get().callEvent(context, diagnoseId);
                            }
                        }
                    }
                },
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
        );
    }

    //转诊
    private void testRequest(String diagnoseId) {
        // The logged-in doctor id comes from shared preferences and is an empty string when none
        // is stored.
        String mUserId = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("diagnoseId", diagnoseId);
        paramMap.put("doctorId", mUserId);
        paramMap.put("describe", "转诊详细描述");
        // Sends a fixed description text and transfer type INSIDE_TRANSFER, with appType
        // "android".
        paramMap.put("transferType", "INSIDE_TRANSFER");
        paramMap.put("appType", "android");
        // The transfer apply endpoint constant is passed as both of the first two arguments.
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getTransferConsultOrderApply(), IMNetConstant.INSTANCE.getTransferConsultOrderApply(), paramMap, new BaseCifCallBack<Object>() {
            @Override
            public void onResponse(BaseDto<Object> response, int id) {
                super.onResponse(response, id);
                // A null or unsuccessful response and a transport error all show the same failure
                // toast.
                if (response != null && response.isSuccess()) {
                    ToastHelper.show("发送转诊成功");
                } else {
                    ToastHelper.show("发送转诊失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastHelper.show("发送转诊失败，请稍后重试");
            }
        });
    }

    /**
     * 随访计划
     *
     * @param consultOrderResDTOs
     * @param commonMenuBean
     */
    private void followPlanEvent(FHHomeConsultBean.FHPatientsBean consultOrderResDTOs, ChatOtherMessageBean.CommonMenuBean commonMenuBean) {
        // Returns quietly on missing data or a collected activity, so no page opens and no message
        // appears.
        if (commonMenuBean == null || consultOrderResDTOs == null) {
            return;
        }
        if (contextWeakReference == null || contextWeakReference.get() == null) {
            return;
        }
        String url = commonMenuBean.getBtnJumpUrl();
        if (!TextUtils.isEmpty(url)) {
            // Opens BaseWebViewActivity directly instead of going through BaseJumpUtils, passing
            // title, source marker, URL and the patient's documentId as inquirerId through intent
            // extras.
            Intent intent = new Intent(contextWeakReference.get(), BaseWebViewActivity.class);
            intent.putExtra("webview_title", "随访计划");
            intent.putExtra("webview_from", "confirmFollowPlan");
            intent.putExtra("webview_url", url);
            intent.putExtra("inquirerId", consultOrderResDTOs.getDocumentId() + "");
            contextWeakReference.get().startActivity(intent);
        }
    }

    /**
     * 转诊卡
     *
     * @param context
     */
    private void startTransferTreatmentRequest(SupportActivity context, String diagnoseId) {
        // A null context skips the request entirely, with no toast.
        if (context != null) {
            // A response shows success or failure; an error shows the failure message.
            IMHttpRequestUtils.getInstance().referralCard(context, "" + diagnoseId, new BaseCallback<Object>() {
                @Override
                public void onResponse(BaseResponseBean<Object> response, int id) {
                    if (context != null) {
                        if (response != null && response.isSuccess()) {
                            ToastHelper.show("发送转诊成功");
                        } else {
                            ToastHelper.show("发送转诊失败，请稍后重试");
                        }
                    }

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastHelper.show("发送转诊失败，请稍后重试");
                }
            });
        }
    }

    /**
     * 结束问诊
     *
     * @param commonMenuBean
     */
    private void endConsultionEvent(ChatOtherMessageBean.CommonMenuBean commonMenuBean) {
        // Ending is left to EventBus subscribers. The menu bean rides along as the payload.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeClickEndConsultion, commonMenuBean));
    }

    private void servicePackageListRequest(SupportActivity context, View rootView, FHHomeConsultBean.FHPatientsBean consultPatient) {
        // The tracking event is sent only when the static consultId and patientId are both set.
        buriedPoint("servicepackageClick");
        IMHttpRequestUtils.getInstance().serverpackInfo(context, new BaseCallback<List<FHServerpackInfoBean>>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (context != null) {
                    // A transport error shows the exception's localized message as the toast.
                    ToastHelper.show(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseResponseBean<List<FHServerpackInfoBean>> response, int id) {
                if (response != null && response.isSuccess()) {
                    // The payload is converted to a list of packages. A null or empty list shows
                    // "no package info" instead of the popup.
                    List<FHServerpackInfoBean> serverpackInfoBeans = response.jsonStringToList(FHServerpackInfoBean.class);
                    if (serverpackInfoBeans != null && serverpackInfoBeans.size() > 0) {
                        showChatServicePackagePopupWindow(context, rootView, consultPatient, null, serverpackInfoBeans);
                    } else {
                        ToastHelper.show("无服务包信息");
                    }
                } else {
                    if (response != null) {
                        // An unsuccessful response shows the server message, and a null response
                        // shows nothing.
                        ToastHelper.show(response.getMsg());
                    }
                }
            }


        });
    }

    /**
     * 服务包列表
     *
     * @param context
     * @param serverpackInfoBeans
     */
    private void showChatServicePackagePopupWindow(SupportActivity context, View rootView, FHHomeConsultBean.FHPatientsBean consultPatient, String title, List<FHServerpackInfoBean> serverpackInfoBeans) {
        //创建PopupWindow
        selectChatServicePackagePopupWindow = null;
        if (null == selectChatServicePackagePopupWindow) {
            // A new popup and listener are built on every call, so the listener always captures
            // this call's list and patient.
            selectChatServicePackagePopupWindow = new FHSelectChatServicePackagePopupWindow(context);
            selectChatServicePackagePopupWindow.setListener(new FHSelectChatServicePackagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(int position) {
                    SendSensorsDataUtils.getInstance().sendEvent("elementClick_confirm", "服务包创建页");
                    // The position is bounded by the list size before get(), so a stale index
                    // beyond the list sends nothing.
                    if (serverpackInfoBeans != null && position < serverpackInfoBeans.size()) {
                        FHServerpackInfoBean selectServerPackInfoBean = serverpackInfoBeans.get(position);
                        if (selectServerPackInfoBean != null) {
                            // documentId is passed in the patientId slot, but serverpackSend
                            // builds its body from doctorId, diagnoseId and serverPackId only.
                            serverpackSend(context, selectServerPackInfoBean.getServerPackId(), consultPatient.getDiagnoseId(), consultPatient.getDocumentId());
                        }
                    }
                }

                @Override
                public void onPopupWindowDismissListener() {
                }

                @Override
                public void onpluseClickListener(int position) {

                }
            });
        }
        selectChatServicePackagePopupWindow.setTitle(title);
        // serverIndex is always -1 here, as nothing in this class changes it.
        selectChatServicePackagePopupWindow.setPosition(serverIndex);
        selectChatServicePackagePopupWindow.setItems(serverpackInfoBeans);
        // Shown at the bottom of rootView, which must already be attached to a window.
        selectChatServicePackagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 发送服务包
     *
     * @param serverPackId
     */
    private void serverpackSend(SupportActivity context, String serverPackId, String diagnoseId, String patientId) {
        JSONObject jsonObject = new JSONObject();
        // The doctor id comes from shared preferences, with an empty string if none is stored.
        String mUserId = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        try {
            jsonObject.put("doctorId", mUserId);
            jsonObject.put("diagnoseId", diagnoseId);
            jsonObject.put("serverPackId", serverPackId);
            // The body is the three ids as a JSON object, for example
            // {"doctorId":"U1","diagnoseId":"D1","serverPackId":"S1"}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<BaseDto<ConsultPatientExtInfo>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).sendServerPack(body);
            HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {
                @Override
                public void onResponse(BaseDto<ConsultPatientExtInfo> data) {
                    if (data != null && data.isSuccess()) {

                        // On success the popup closes and the chat list is told to refresh. On
                        // failure the popup stays open so the user can try again.
                        if (selectChatServicePackagePopupWindow != null) {
                            selectChatServicePackagePopupWindow.dismiss();
                        }

                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                    } else {
                        // Falls back to the fixed retry message when there is no response body to
                        // take a message from.
                        String errorMsg = "请求异常，请重试";
                        if (data != null) {
                            errorMsg = data.getMsg();
                        }
                        ToastHelper.show(errorMsg);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });

        } catch (JSONException e) {
            // Only the JSON put calls can throw this, in which case no request is sent.
            e.printStackTrace();
        }

    }

    private void getSickInfoForEp(SupportActivity context, ChatOtherMessageBean consultListBean, String jumpUrl) {
        buriedPoint("prescriptionClick");
        if (consultListBean != null && consultListBean.getConsultOrderResDTO() != null) {
            // Consults on record (keepOnRecordFlag 1) need epFlag 1. For example, flag 1 with
            // epFlag 0 is blocked with a no-permission toast, while keepOnRecordFlag 0 passes
            // whatever epFlag is.
            if (consultListBean.getConsultOrderResDTO().getKeepOnRecordFlag() == 1 && consultListBean.getConsultOrderResDTO().getEpFlag() != 1) {
                ToastHelper.show("您没有开处方的权限");
                return;
            }
        }
        // A collected activity ends the flow with nothing shown.
        if (context != null) {
            dealSendRpEvent(context,consultListBean, jumpUrl);
        }


    }
    private void dealSendRpEvent(SupportActivity contextTmp, ChatOtherMessageBean consultListBean, String jumpUrl) {
        // Without consult data the flow stops with a retry toast.
        if ((consultListBean == null) || consultListBean.getConsultOrderResDTO() == null) {
            ToastHelper.show("获取信息失败，请重试");
            return;
        }

        FHHomeConsultBean.FHPatientsBean consultOrderResDTO = consultListBean.getConsultOrderResDTO();

        if (consultOrderResDTO != null) {
            boolean isSeeDoctor = consultOrderResDTO.isSeeDoctor();
            boolean isRealNameAuth = consultOrderResDTO.isRealNameAuth();
            // Only a patient who has seen the doctor and passed real-name checks goes to the
            // server authority query. Everyone else goes straight to the local check dialogs,
            // whose first failing rule explains the block.
            if (isSeeDoctor && isRealNameAuth) {
                getMatchDistrictResult(contextTmp,consultOrderResDTO,jumpUrl);
            } else {
                startCheckevent(contextTmp,consultOrderResDTO,jumpUrl);
            }
        }

    }
    private void startCheckevent(SupportActivity context, FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean, String jumpUrl) {
        // The prescription page opens only when the checks report success. A false result leaves
        // any follow-up to the dialog that produced it.
        showCheckDialog(context,consultOrderResDTOBean, new TaskCallBack() {
            @Override
            public void callback(boolean isSuccess) {
                if(isSuccess){
                    jumpTargetElePage(consultOrderResDTOBean, jumpUrl,context);
                }
            }
        });
    }

    private void getMatchDistrictResult(SupportActivity context,FHHomeConsultBean.FHPatientsBean consultOrderResDTOBean,String jumpUrl) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The authority query sends only the diagnosis id.
            jsonObject.put("diagnoseId", consultOrderResDTOBean.getDiagnoseId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            final Observable<BaseDto<PrescriptionAuthorityBean>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).prescriptionAuthorityList(body);
            HttpEngine.getEngineInstance().sendRequest(context,observable, new CommonObserver<BaseDto<PrescriptionAuthorityBean>>() {
                @Override
                public void onResponse(BaseDto<PrescriptionAuthorityBean> response) {
                    // Failed responses are ignored without a message, as are replies that arrive
                    // after the activity is finishing or destroyed.
                    if (response == null || !response.isSuccess() || context == null || context.isFinishing()||context.isDestroyed()) {
                        return;
                    }

                    // The result handling shows dialogs and opens pages, so it is moved onto the
                    // UI thread.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            PrescriptionAuthorityBean prescriptionAuthorityBean = response.getResultParse(PrescriptionAuthorityBean.class);
                            if (prescriptionAuthorityBean != null) {
                                // For a group result the doctor needs at least one authority
                                // entry. If there is one, isOver7Age decides between opening the
                                // page and showing the age notice. A non-group result goes to the
                                // local check dialogs instead.
                                if(prescriptionAuthorityBean.isGroup()){
                                    List<DoctorPrescriptionAuthorityDto> lists = prescriptionAuthorityBean.getDoctorPrescriptionAuthorityDtos();
                                    // For example, an empty authority list shows the "open
                                    // prescription rights" notice and no page.
                                    if(lists==null|| lists.size()<=0){
                                        showConfirmDialog(context,"无【患者身上机构id对应的互联网医院】开处方权限，请联系运营人员开通");
                                    }else {
                                        if(consultOrderResDTOBean.isOver7Age()){
                                            jumpTargetElePage(consultOrderResDTOBean, jumpUrl, context);
                                        }else {
                                            showConfirmDialog(context,"6岁以下儿童不能开处方");
                                        }
                                    }
                                }else {
                                    // Runs the same first-visit, real-name and age checks as for
                                    // patients who skip the server query.
                                    startCheckevent(context,consultOrderResDTOBean,jumpUrl);
                                }
                            }

                        }
                    });


                }
                @Override
                public void onFailed(Throwable throwable) {
                    // A transport failure shows a toast and ends the flow.
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateBiz(AppCompatActivity context, ChatOtherMessageBean consultListBean,String jumpUrl) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The caller has already checked that the consult data is non-null. The flag is sent
            // as the string "FALSE".
            jsonObject.put("diagnoseId", consultListBean.getConsultOrderResDTO().getDiagnoseId());
            jsonObject.put("isFurtherConsultation", "FALSE");
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            final Observable<BaseDto<Object>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).updateBizData(body);
            HttpEngine.getEngineInstance().sendRequest(context,observable, new CommonObserver<BaseDto<Object>>() {
                @Override
                public void onResponse(BaseDto<Object> response) {
                    if (response != null) {
                        if (response.isSuccess()) {
                            try{
                                // The flag is set on the local bean before re-entering
                                // getSickInfoForEp, so dealSendRpEvent sees a patient who has seen
                                // the doctor and skips the first-visit dialog.
                                consultListBean.getConsultOrderResDTO().setSeeDoctor(true);
                                // Re-enters through contextWeakReference instead of the context
                                // parameter. Anything thrown by these two calls is caught here and
                                // goes no further.
                                getSickInfoForEp(contextWeakReference.get(), consultListBean, jumpUrl);
                            }catch (Exception e){

                            }
                        }
                    }

                }
                @Override
                public void onFailed(Throwable throwable) {
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 定义一个回调接口，用于处理接口请求的结果
     */
    public interface VideoDurationCheckCallback {
        /**
         * The value tells menuClick whether ending the consult may go ahead.
         */
        void onCheckComplete(boolean isSuccess);
    }
    private void checkVideoDuration(AppCompatActivity context, FHHomeConsultBean.FHPatientsBean consultBean, VideoDurationCheckCallback callback) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The body always carries master code "00000028" next to the diagnosis id.
            jsonObject.put("diagnoseId", consultBean.getDiagnoseId());
            jsonObject.put("masterCode", "00000028");
            // 将JSON对象转化为RequestBody
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            final Observable<BaseDto<Object>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).queryCheckVideoDuration(body);
            //请求
            HttpEngine.getEngineInstance().sendRequest(context, observable, new CommonObserver<BaseDto<Object>>() {
                @Override
                public void onResponse(BaseDto<Object> response) {
                    if (response != null) {
                        if (response.isSuccess()) {
                            // 根据响应数据调用回调函数，传入true表示成功
                            if (response.getData() instanceof Map) {
                                Map<String, Object> map = (Map<String, Object>) response.getData();
                                if (map.containsKey("errorMsg")) {
                                    String errorMsg = (String) map.get("errorMsg");
                                    if (errorMsg != null && !errorMsg.isEmpty()) {
                                        // 显示错误弹窗
                                        BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(), "提示", errorMsg, "我知道了", view -> {
                                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                                callback.onCheckComplete(false);  // 调用回调，传递false表示失败
                                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        callback.onCheckComplete(true);  // 没有错误，调用回调，传递true表示成功
                                    }
                                } else {
                                    callback.onCheckComplete(true);  // 没有错误信息，调用回调，传递true表示成功
                                }
                            } else {
                                // 处理非预期的数据类型情况
                                callback.onCheckComplete(true);  // 没有错误信息，调用回调，传递true表示成功
                            }
                        } else {
                            // 处理请求失败的情况
                            BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(), "提示", response.getErrorMsg(), "我知道了", view -> {
                                if (BaseShowCommonDialogUtil.currentDialog != null) {
                                    callback.onCheckComplete(false);  // 调用回调，传递false表示失败
                                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // 处理 response 为 null 的情况，例如显示错误提示
                        callback.onCheckComplete(true);  // 没有错误信息，调用回调，传递true表示成功
                        BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(), "提示", "数据请求失败", "我知道了", view -> {
                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                            }
                        });
                    }
                }
                @Override
                public void onFailed(Throwable throwable) {
                    // A transport failure only shows a toast. The callback is never called, so
                    // ending does not go ahead.
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void callreminderOnline(AppCompatActivity context, FHHomeConsultBean.FHPatientsBean consultBean) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("diagnoseId", consultBean.getDiagnoseId());
            // Uses the same body shape as checkVideoDuration, with the fixed master code.
            jsonObject.put("masterCode", "00000028");
            // 将JSON对象转化为RequestBody
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            final Observable<BaseDto<Object>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).callreminderOnline(body);
            //请求
            HttpEngine.getEngineInstance().sendRequest(context, observable, new CommonObserver<BaseDto<Object>>() {
                @Override
                public void onResponse(BaseDto<Object> response) {
                    if (response != null) {
                        // tip 提示
                        if (!response.isSuccess()) {
                            Log.e("111112API_Error", "Error Code: " + response.getErrorCode());
                            BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(), "提示", response.getErrorMsg(), "我知道了", view -> {
                                if (BaseShowCommonDialogUtil.currentDialog != null) {
                                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                                }
                            });

                        } else {
                            BaseShowCommonDialogUtil.showCommonDialog_confirm(contextWeakReference.get(), "提示", "已提醒", "我知道了", view -> {
                                if (BaseShowCommonDialogUtil.currentDialog != null) {
                                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // 处理 response 为 null 的情况
                        Log.e("111115APIesnse_Error", "Received null response from the API");
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * 跳转电子处方页面
     * @param elePrescriptionBean 电子处方问题
     * @param jumpUrl 目标页路由
     * @param context 上下文
     */
    private void jumpTargetElePage(FHHomeConsultBean.FHPatientsBean elePrescriptionBean, String jumpUrl ,SupportActivity context) {
        // A missing consult shows a toast. An empty URL opens nothing and shows nothing.
        if (elePrescriptionBean != null) {
            if (!TextUtils.isEmpty(jumpUrl)) {
                // Always opens with navType 5, not the button's navType, plus fixed extra
                // arguments null and false.
                BaseJumpUtils.showWebViewDetail(context,"",jumpUrl,5,null,false);
            }
        } else {
            ToastHelper.show("未获取到咨询信息");
        }

    }
    private void showConfirmDialog(Context mContext ,String content){
        // The button listener does nothing itself.
        BaseShowCommonDialogUtil.showCommonDialog_confirm(
                mContext,
                "互联网诊疗管理规定",
                content,
                "关闭",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
        );
    }




    //窗口明细，check 无消息弹窗
    private void showCheckDialog(SupportActivity context, FHHomeConsultBean.FHPatientsBean sickInfoForEpBean, TaskCallBack taskCallBack) {
        // Missing patient data or context reports false and shows a toast before any dialog.
        if (sickInfoForEpBean == null || context == null) {
            if (taskCallBack != null) {
                taskCallBack.callback(false);
            }
            ToastHelper.show("患者信息缺失");
            return;
        }
        // ischild holds isOver7Age(), so the !ischild branch runs for patients that check reports
        // as false.
        boolean ischild = sickInfoForEpBean.isOver7Age();
        boolean ccHasDoctor = sickInfoForEpBean.isSeeDoctor();
        boolean isRealNameAuth = sickInfoForEpBean.isRealNameAuth();
        //首诊
        if (!ccHasDoctor) {
            // The button dismisses, reports false and posts typeIMFirstSeeDoctor so another part
            // of the app can ask the patient to confirm a return visit.
            BaseShowCommonDialogUtil.showCommonDialog_confirm1(context,
                    "互联网诊疗规定", "1.医生为首诊患者仅提供咨询服务，不可开具处方",
                    "2.线上进行开处方等诊疗行为，需了解患者病情资料及诊断，并确认为复诊",
                    "点击向患者发送确认消息，待患者确认为复诊后，可开具处方",
                    "确认患者是否为复诊",
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                            }
                            if (taskCallBack != null) {
                                taskCallBack.callback(false);
                            }
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMFirstSeeDoctor));
                        }
                    });
        } else if (!isRealNameAuth) {
            //未实名认证
            BaseShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(
                    context,
                    "互联网诊疗规定",
                    "处方需患者进行实名认证，是否提醒患者进行实名认证？",
                    "提醒认证",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                            }
                            if (taskCallBack != null) {
                                taskCallBack.callback(false);
                            }
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMRealNameAuth));
                        }
                    },
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                            }
                            if (taskCallBack != null) {
                                taskCallBack.callback(false);
                            }
                        }
                    },true,0.75f,false);
        } else if (!ischild) {
            //儿童患者
            startChildrenPrescriptionProcess(context, sickInfoForEpBean, taskCallBack);
        } else {
            // Every check has passed, so the caller may open the prescription page.
            if (taskCallBack != null) {
                taskCallBack.callback(true);
            }
        }
    }

    /***
     *  儿童首诊开处方 7岁以下
     * @param patientsBean
     */
    private void startChildrenPrescriptionProcess(SupportActivity context, FHHomeConsultBean.FHPatientsBean patientsBean, TaskCallBack taskCallBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The query sends the diagnosis and patient ids to fetch guardian and confirmation
            // data.
            jsonObject.put("diagnoseId", patientsBean.getDiagnoseId());
            jsonObject.put("patientId", patientsBean.getPatientId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            final Observable<BaseDto<ConsultPatientExtInfo>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).queryConsultPatientExtInfo(body);
            HttpEngine.getEngineInstance().sendRequest(context, observable, new CommonObserver<BaseDto<ConsultPatientExtInfo>>() {
                @Override
                public void onResponse(BaseDto<ConsultPatientExtInfo> response) {
                    // As in getMatchDistrictResult, a failed response or a finished activity ends
                    // the flow silently, and no callback fires.
                    if (response == null || !response.isSuccess() || context == null || context.isFinishing() || context.isDestroyed()) {
                        return;
                    }
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ConsultPatientExtInfo consultPatientExtInfo = response.getResultParse(ConsultPatientExtInfo.class);
                            if (consultPatientExtInfo != null) {
                                // Three conditions are checked in order: guardian info filled,
                                // guardian presence confirmed, doctor presence confirmed. The
                                // first missing one picks dialog type 1, 2 or 3, and a null parse
                                // result calls no callback.
                                boolean jzFlag = consultPatientExtInfo.isFillGuarder();
                                boolean guarderConfirm = consultPatientExtInfo.isGuarderConfirm();
                                boolean doctorConfirm = consultPatientExtInfo.isDoctorConfirm();
                                if (!jzFlag) {
                                    showSendExInfoRequestDialog(context, 1, "6岁以下儿童开处方需要填写监护人信息", "提醒补充信息", taskCallBack);
                                } else if (!guarderConfirm) {
                                    showSendExInfoRequestDialog(context, 2, "6岁以下儿童开处方需要确认是否有监护人陪同", "提醒确认", taskCallBack);
                                } else if (!doctorConfirm) {
                                    showSendExInfoRequestDialog(context, 3, "6岁以下儿童开处方需要确认是否有医师陪同", "提醒确认", taskCallBack);
                                } else if (taskCallBack != null) {
                                    taskCallBack.callback(true);
                                }
                            }
                        }
                    });

                }


                @Override
                public void onFailed(Throwable e) {
                    String errorMsg = "请求异常，请重试";
                    if (e != null) {
                        errorMsg = e.getLocalizedMessage();
                    }
                    // A transport failure shows a toast only. The callback is never called.
                    ToastHelper.show(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void showSendExInfoRequestDialog(Context mContext, int type, String content, String title, TaskCallBack taskCallBack) {
        // title is used as the first button's label. That button reports false and posts
        // typeIMChildrenPrescriptionProcess with type 1, 2 or 3, so the subscriber knows which
        // reminder to send.
        BaseShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(mContext, "互联网诊疗规定",
                content, title
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseShowCommonDialogUtil.currentDialog != null) {
                            BaseShowCommonDialogUtil.currentDialog.dismiss();
                        }
                        if (taskCallBack != null) {
                            taskCallBack.callback(false);
                        }
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMChildrenPrescriptionProcess, type));
                    }
                }, "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BaseShowCommonDialogUtil.currentDialog != null) {
                            BaseShowCommonDialogUtil.currentDialog.dismiss();
                        }
                        if (taskCallBack != null) {
                            taskCallBack.callback(false);
                        }
                    }
                }, true, 0.75f, false);
    }


    public void buriedPoint(String eventName) {
        // consultId and patientId are static fields set elsewhere. The event is sent only when
        // both are non-empty.
        if (!TextUtils.isEmpty(BaseLocalstr.consultId) && !TextUtils.isEmpty(BaseLocalstr.patientId)) {
            sendSensorsData(eventName,"consultId", BaseLocalstr.consultId, "patientId", BaseLocalstr.patientId);
        }
    }

    public void sendSensorsData(String viewScreen, Object... objects) {
        // The screen name is fixed. Callers pass alternating key and value objects, for example
        // "functionName", "图片", "functionPosition", "2".
        SendSensorsDataUtils.getInstance().sendEvent(viewScreen, "医生端IM页", objects);
    }

    /**
     * 跳转互联网转诊
     *
     * @param commonMenuBean
     * @param navType
     */
    private void jumpConsultTreatment(ChatOtherMessageBean.CommonMenuBean commonMenuBean, int navType) {
        // The dialog explains that sending a consult summary allows referral and that the consult
        // ends after a referral. Cancel only dismisses it.
        BaseShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(contextWeakReference.get(), "互联网医院转诊", "给患者发咨询小结可转诊,成功转诊后系统结束咨询。", "写咨询小结", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonMenuBean != null && !TextUtils.isEmpty(commonMenuBean.getBtnJumpUrl())) {
                    // The suffix is appended with "&" directly, followed by the app version name
                    // read from the application.
                    String referralJumpUrl = commonMenuBean.getBtnJumpUrl() + "&sendReferralConsult=0" + "&version=" + ManifestUtils.getVersionName(BaseApplication.getInstance());
                    BaseJumpUtils.showWebViewDetail(contextWeakReference.get(), "", referralJumpUrl, navType);
                    // The dialog is dismissed only after the page has been opened. With no URL, a
                    // toast shows and the dialog stays open.
                    if (BaseShowCommonDialogUtil.currentDialog != null) {
                        BaseShowCommonDialogUtil.currentDialog.dismiss();
                    }
                } else {
                    ToastHelper.show("数据为空");
                }
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseShowCommonDialogUtil.currentDialog != null) {
                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                }
            }
        }, true, 0.75f, false);
    }


    private void hospitalPrescriptionStatusRequest(SupportActivity context, ChatOtherMessageBean.CommonMenuBean commonMenuBean, FHHomeConsultBean.FHPatientsBean consultPatient) {
        try {
            JSONObject jsonObject = new JSONObject();
            String orgCode = "";
            String  tipFlag = "";
            if(!TextUtils.isEmpty(commonMenuBean.getBtnJumpUrl())){
                try {
                    // Removing "#" lets a hash-route URL's query be read as a query rather than a
                    // fragment. For example, "/app/#/rp?tipFlag=TRUE&orgCode=A" becomes
                    // "/app//rp?tipFlag=TRUE&orgCode=A", which gives tipFlag "TRUE" and orgCode
                    // "A".
                    Uri uri = Uri.parse(commonMenuBean.getBtnJumpUrl().replace("#", ""));
                    tipFlag = uri.getQueryParameter("tipFlag");
                    orgCode = uri.getQueryParameter("orgCode");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }


            // Only the exact string "TRUE" triggers the server status check. Any other value, or
            // none, opens the button's page directly.
            if ("TRUE".equals(tipFlag)) {
                jsonObject.put("diagnoseId", consultPatient.getDiagnoseId());
                jsonObject.put("patientOrgCode", orgCode);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                Observable<BaseDto<Boolean>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).hospitalPrescriptionStatusRequest(body);
                // A copy is needed because orgCode is reassigned above, and the anonymous observer
                // can capture only an effectively final variable.
                String finalOrgCode = orgCode;
                HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<Boolean>>() {
                    @Override
                    public void onResponse(BaseDto<Boolean> response) {
                        if (response != null && response.isSuccess()) {
                            Boolean result = response.getResult();
                            // A false result asks the doctor to push the self-pay notice first. A
                            // true result opens the hospital prescription page at once.
                            if (!result) {
                                hospitalPrescriptionDialogConfirm(context, commonMenuBean, consultPatient, finalOrgCode);
                            } else {
                                dispatchJumpEvent(context, commonMenuBean);
                            }
                        } else {
                            // Falls back to the fixed retry message when there is no response
                            // body.
                            String errorMsg = "请求异常，请重试";
                            if (response != null) {
                                errorMsg = response.getMsg();
                            }
                            ToastHelper.show(errorMsg);
                        }

                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        String errorMsg = "请求异常，请重试";
                        if (throwable != null) {
                            errorMsg = throwable.getLocalizedMessage();
                        }
                        ToastHelper.show(errorMsg);
                    }
                });
            } else {
                dispatchJumpEvent(context, commonMenuBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void hospitalPrescriptionDialogConfirm(SupportActivity context, ChatOtherMessageBean.CommonMenuBean commonMenuBean, FHHomeConsultBean.FHPatientsBean consultPatient, String orgCode) {
        // Confirm sends the notice but leaves the dialog open. sendHospitalPrescriptionRequest
        // dismisses it only when the server returns true, so a failed send can be retried.
        BaseShowCommonDialogUtil.showCommonDialog_TwoButton_New(contextWeakReference.get(), "院内处方提示", "1、当前手机app开“院内处方”暂时无法支持医保支付，为避免患者产生疑议，您需要在开具“院内处方”前推送自费提醒给患者确认。\n" +
                "2、点击“确认并推送”按钮发送自费提醒给患者，患者确认后，您可以正常在手机app开具“院内处方”。", "确认并推送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonMenuBean != null) {
                    sendHospitalPrescriptionRequest(context, commonMenuBean, consultPatient, orgCode);
                } else {
                    ToastHelper.show("数据异常，请重试");
                }
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseShowCommonDialogUtil.currentDialog != null) {
                    BaseShowCommonDialogUtil.currentDialog.dismiss();
                }
            }
        }, true, 0.75f, false);
    }

    private void sendHospitalPrescriptionRequest(SupportActivity context, ChatOtherMessageBean.CommonMenuBean commonMenuBean, FHHomeConsultBean.FHPatientsBean consultPatient, String orgCode) {
        JSONObject jsonObject = new JSONObject();
        // The doctor id is read here but not added to the body, which carries only the diagnosis
        // id and patient org code.
        String mUserId = SharePreferenceUtils.getString(BaseApplication.getInstance(), BaseLocalstr.mUserID, "");
        try {
            jsonObject.put("diagnoseId", consultPatient.getDiagnoseId());
            jsonObject.put("patientOrgCode", orgCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Observable<BaseDto<Boolean>> observable = HttpEngine.getEngineInstance().getApiService(IMApiService.class).sendPubCardMsg(body);
            HttpEngine.getEngineInstance().sendRequest(observable, new CommonObserver<BaseDto<Boolean>>() {
                @Override
                public void onResponse(BaseDto<Boolean> response) {
                    if (response != null && response.isSuccess()) {
                        Boolean result = response.getResult();
                        // true closes the confirm dialog. false keeps it open and shows a retry
                        // toast.
                        if (result) {
                            if (BaseShowCommonDialogUtil.currentDialog != null) {
                                BaseShowCommonDialogUtil.currentDialog.dismiss();
                            }
                        } else {
                            ToastHelper.show("发送失败，请重试");
                        }
                    } else {
                        String errorMsg = "请求异常，请重试";
                        if (response != null) {
                            errorMsg = response.getMsg();
                        }
                        ToastHelper.show(errorMsg);
                    }

                }

                @Override
                public void onFailed(Throwable throwable) {
                    // A transport failure leaves the confirm dialog open and shows a toast.
                    String errorMsg = "请求异常，请重试";
                    if (throwable != null) {
                        errorMsg = throwable.getLocalizedMessage();
                    }
                    ToastHelper.show(errorMsg);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
