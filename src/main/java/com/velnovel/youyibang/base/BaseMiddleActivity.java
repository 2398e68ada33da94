/*
 * Hosts the doctor app's shared startup and event handling: it routes launch and push intents,
 * fires one-time dictionary and profile requests, and subscribes to EventBus to drive video
 * consultations, network changes, navigation requests from the web bridge and the startup dialogs.
 * The startup dialogs form one chain in which each step's dismissal or callback starts the next:
 * update check, service agreement, labor agreement, home ad, notification reminder,
 * official-account binding, and finally a typeMainGuide event. Video consultation messages are
 * confirmed with the server, then shown either as a ringing accept dialog or by binding
 * FloatVideoWindowService, while patient video messages bind FloatVideoService. Shared state such
 * as currentVideoConsultationMessage, isBindService and targetContent links these steps across
 * callbacks. initData registers EventBus and the network receiver, and onDestroy releases both.
 */
package com.velnovel.youyibang.base;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.milatro.enviromentswitch.EnvManager;
import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.call.constant.CallEventConstant;
import com.dratezo.call.model.CallEventModel;
import com.dratezo.call.model.enums.VideoRoleType;
import com.dratezo.call.utils.VideoCallUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.VideoConsultation.tencent.TaskCallBack;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.AndroidBug5497Workaround;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.DateUtil;
import com.dratezo.common.utils.NotifyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.BusinessSource;
import com.dratezo.common.utils.permison.FloatWindowManager;
import com.dratezo.common.viewModel.BaseInfoViewModel;
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.model_toast.FHToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.trtccalling.model.util.PermissionUtil;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;
import com.tencent.liteav.trtccalling.ui.base.Status;
import com.tencent.liteav.trtccalling.ui.common.CommonMessageEvent;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.IMMudule.VideoPatientReceiveMessage;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.VideoConsultation.VideoAcceptsFragment;
import com.velnovel.youyibang.VideoConsultation.VideoConsultationPlayActivity;
import com.milatro.jsbridge.receiver.NetworkConnectChangedReceiver;
import com.velnovel.youyibang.VideoConsultation.tencent.FloatVideoWindowService;
import com.velnovel.youyibang.advertising.FHAdViewModel;
import com.velnovel.youyibang.beans.Prescribing.ChatDrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.beans.login.LaborAgreementDataBean;
import com.velnovel.youyibang.beans.login.LoginDto;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationCancelMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientFollowFlanActivity;
import com.velnovel.youyibang.customView.AgreementChangeTipsDialog;
import com.velnovel.youyibang.customView.customDialog.LaborAgreementDialog;
import com.velnovel.youyibang.customView.customDialog.LaborAgreementSignFailedDialog;
import com.velnovel.youyibang.homeModule.view.HomeADDialog;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.loginnew.AgreementViewModel;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.FullBasicInfo;
import com.velnovel.youyibang.mainPage.bean.AppVersionBean;
import com.velnovel.youyibang.mainPage.bean.VersionData;
import com.velnovel.youyibang.mainPage.viewModel.DebugModeViewModel;
import com.velnovel.youyibang.mainPage.viewModel.MainViewModel;
import com.velnovel.youyibang.meModule.quetionsurvey.QuestionSurveyActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.router.DrateZoPushUtil;
import com.velnovel.youyibang.utils.AppBadgeUtil;
import com.velnovel.youyibang.utils.AppDownloadErrorMessageInfoUtils;
import com.velnovel.youyibang.utils.EncryptUtils;
import com.velnovel.youyibang.utils.FaceUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.MediaSoundUtil;
import com.velnovel.youyibang.utils.SPSingleton;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.VideoInquiryUtils;
import com.velnovel.youyibang.utils.YYBUtils;
import com.velnovel.youyibang.utils.im.RongCloundConnectUtils;
import com.velnovel.youyibang.utils.im.WhiteListUtils;
import com.velnovel.youyibang.utils.log.KLog;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.velnovel.youyibang.video.service.FloatVideoService;
import com.velnovel.youyibang.views.dialog.AppUpdateDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseMiddleActivity extends BaseActivity {

    /**
     * Shake listener used only in debug mode: initData starts it when EnvManager reports debug
     * mode, and onDestroy stops it.
     */
    public DebugModeViewModel debugModeViewModel = new DebugModeViewModel();
	/**
	 * The view models' LiveData results are observed with this activity as lifecycle owner, so
	 * their callbacks stop when it is destroyed.
	 */
	private final MainViewModel mainViewModel = new MainViewModel();
	private final AgreementViewModel agreementViewModel = new AgreementViewModel();
	private final FHAdViewModel adViewModel = new FHAdViewModel();
    /**
     * Pending settings-screen request from a typeStartIntentResult event, kept until
     * onActivityResult sees its request code and then cleared.
     */
    private BusinessSource businessSource;
    /**
     * intent is assigned only by startVideoService and intent1 only by startPatientVideoService;
     * onActivityResult writes an extra into intent.
     */
    private Intent intent, intent1;
    /**
     * Kept so checkLaborAgreementRequest and showHomeAd can skip their work while this ad dialog
     * is on screen.
     */
    private HomeADDialog homeADDialog;
	/**
	 * Request code 0x1000 (4096) for the runtime permission request; onRequestPermissionsResult
	 * acts only on this code.
	 */
	private static final int REQ_PERMISSION_CODE = 0x1000;

	private FloatVideoService floatVideoService;
	/**
	 * True only after the patient video service reports onServiceConnected;
	 * closePatientVideoService unbinds only while it is true and then clears it.
	 */
	private boolean isBindP;
	/**
	 * Last patient video message parsed from a patientVideoConsulation event; its type picks
	 * between opening or closing the patient video.
	 */
	private VideoMessageBean videoMessageBean;
	/**
	 * Set to true when the home ad dialog is dismissed through its jump, in which case the
	 * notification reminder is not run from that dismissal.
	 */
	public boolean isContinueAlertNotifyRemind;
	/**
	 * contineNextEvent replays currentBaseEventBean only while this is true and clears it first,
	 * so one set replays at most one event.
	 */
	public boolean isWaiting;

    /**
     * First group checked by checkPermissions; CAMERA and RECORD_AUDIO are checked again there,
     * and every permission not yet granted goes into a single request.
     */
    public static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.RECORD_AUDIO",
            "android.permission.INTERNET",
            "android.permission.CAMERA",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the intent handling below so the base activity is set up before any push
        // payload is processed.
        super.onCreate(savedInstanceState);
        // Sends the launch intent through the same path as later intents, so a push that
        // cold-starts the app is handled like one that arrives while it runs.
        onNewIntent(getIntent());
        // Requests the doctor's base info only when no current hospital id is known yet.
        sendGetCurrentHosiptalIdRequest();
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls, such as the extra reads in initData, see the
		// newest intent instead of the launch one.
		setIntent(intent);
		DrateZoPushUtil.dealPushIntent(this, intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroying this activity disconnects RongIM, unregisters EventBus and the call manager,
		// unbinds the video services and removes the network receiver.
		RongIMClient.getInstance().disconnect();
		EventBus.getDefault().unregister(this);
        CallVideoManager.get().unRegister();
		closeVideoService();
		closePatientVideoService();
		// The receiver is null when initData never reached registerNetwrodReceiver, and
		// unregistering a receiver that was never registered would throw.
		if (mNetWorkChangReceiver != null) {
			unregisterReceiver(mNetWorkChangReceiver);
		}
        debugModeViewModel.stopShakeListener();
	}

	@Override
	public int initLayout() {
		return 0;
	}

	@Override
	public void initView() {

	}
	@Override
	public void initData() {
		// Registration must come first so events posted by the calls below reach this activity;
		// onDestroy unregisters.
		EventBus.getDefault().register(this);
		// 让layout足以底部按钮上方
		AndroidBug5497Workaround.assistActivity(this);
		// Sets the shared app directory to a yyb folder under the storage path returned by Utils.
		BaseApplication.appDir = Utils.getStoragePath() + "/yyb/";
		// Any exception from push registration is swallowed so the rest of startup still runs.
		try {
			initJpush();
		} catch (Exception e) {
		}
		// 当前是测试版本模式下
		if (EnvManager.getEnvManager().getDebugMode()) {
			debugModeViewModel.initShakeListener(this);
		}

		setFragmentAnimator(new DefaultHorizontalAnimator());
		// Stores user type 1 under mUserType1 on every start of this activity.
		SharePreferenceUtils.putInt(this, Localstr.mUserType1, 1);
        updateDocDeviceRegId();

		// Jump extras are read from the current intent, which onNewIntent has already replaced
		// with the newest one.
		String JumpTargetType = getIntent().getStringExtra("JumpTargetType");
		String JumpTargetData = getIntent().getStringExtra("JumpTargetData");
		String userOpenId = getIntent().getStringExtra("userOpenId");
		int catalogId = getIntent().getIntExtra("catalogId", 0);
		int Id = getIntent().getIntExtra("documentId", 0);
		HomePageRoot.CommonJumpBean commonJumpBean = (HomePageRoot.CommonJumpBean) getIntent().getSerializableExtra("CommonJumpBean_AD");
		// Only one branch runs, in priority order: JumpTargetType, then catalogId above zero, then
		// the ad jump bean. For example, an intent carrying JumpTargetType "pvq" and catalogId 5
		// opens only the survey and not the chat.
		if (!TextUtils.isEmpty(JumpTargetType)) {
			jumpTargetPageByType(JumpTargetType, JumpTargetData);
		} else if (catalogId > 0) {
			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtra("catalogId", catalogId);
			intent.putExtra("documentId", Id);
			intent.putExtra("userOpenId", userOpenId);
			startActivity(intent);
			// Loads the first page of home data only if HomeFragment has not cached it yet, so the
			// static doctor fields get filled.
			if (HomeFragment.homePageRoot == null) {
				getHomePageData(this, 0, 1, true);
			}
		} else if (commonJumpBean != null) {
			JumpUtils.startUnifiedJump(BaseMiddleActivity.this, commonJumpBean);
		}

		if (Logs.sIsLogEnabled) {
			//如果是测试环境，那么我们在id前面添加一个TEST：，这样在bugly中就可以和生产环境进行区分
			CrashReport.setUserId("TEST:" + SharePreferenceUtils.getString(this, Localstr.mTokenTAG, EncryptUtils.getDeviceIdBase64()));
		} else {
			// Uses the stored token as the crash-report user id and falls back to the Base64
			// device id when no token is stored.
			CrashReport.setUserId(SharePreferenceUtils.getString(this, Localstr.mTokenTAG,EncryptUtils.getDeviceIdBase64()));
		}
		// The remaining startup steps each guard themselves: dictionary fetches skip when already
		// cached, and the basic-info check starts the service-agreement flow.
		registerNetwrodReceiver();
		getDrugUsageUnitRate();
		getChatrugUsageUnitRate();
        prescriptionUsageDict();
        getIsFullBasicInfo();
        initNetReport();
		checkNotifyStatus();
        initTencentCloud();
	}

    private void initTencentCloud() {
        // Both blocks below need the stored login flag; a logged-out start skips call registration
        // and the RongCloud flow.
        boolean isLogin = SharePreferenceUtils.getBool(this, Localstr.LOGINSTATE);
        if (isLogin) {
            // Registers the call manager with the DOCTOR role only when TencentManager reports
            // login status 3.
            if(TencentManager.get().getLoginStatus() == 3) {
                CallVideoManager.get().register(App.getInstance(), VideoRoleType.DOCTOR);
            }
        }

        if (isLogin) {
            // The consulting-room switch, then the RongCloud connection in the flow it names.
            WhiteListUtils.get().getWhiteListType();
            // Queries the list of ongoing calls 3000 ms later; the Handler is built on the main
            // thread here, so the query runs on the main thread too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoCallUtils.get().queryCallingList(BaseMiddleActivity.this, null);
                }
            }, 3000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CallEventModel mMessageEvent) {
        // Handles only typeCallJumpIM; events of any other type are ignored here.
        switch (mMessageEvent.getType()) {
            case CallEventConstant.typeCallJumpIM:// 进入聊天页面
                // The event value must be the diagnose id as a String, because it is cast directly
                // and passed to the chat screen.
                String msg = (String) mMessageEvent.getValue();
                Intent intent = new Intent(BaseMiddleActivity.this, FHChatActivity.class);
                intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, msg);
                startActivity(intent);
                break;
        }
    }

	/** The web bridge posts its events (typeStartIntentResult from its PermissonUtil, typeWebViewSyncCookie from its page) in its own event class. */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBridgeEvent(com.milatro.jsbridge.eventbus.BaseEventBean event) {
		// Converting to the app's BaseEventBean and calling the handler directly lets events from
		// both event classes share the single switch below.
		onEventMainThread(new BaseEventBean(event.getEventType(), event.getEventDetail()));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEventBean event) {
		switch (event.getEventType()) {
			// The event detail is turned into a string status, and exchangeAppNotifyEvent treats
			// "0" as a return to the foreground.
			case EventTypeConstant.typeAppBackGroundChange:// 处理前后台切换
				exchangeAppNotifyEvent(String.valueOf(event.getEventDetail()));
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "处理前后台切换时，通知接收处理：" + GsonTools.createGsonString(event));
				break;
			// When a video service is already bound, the message is only logged and not shown.
			case EventTypeConstant.typeVideoConsulation:// 处理问诊消息队列显示
				showConsulationVideoEvent(event);
				break;
			case EventTypeConstant.typeVideoServiceClose:// 安卓服务界面关闭
				Logs.i("xxxxxxxxxxxxxxxxxxxxxxx", "typeVideoServiceClose : 调用关闭视频界面");
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "推送关闭视频问诊消息：" + GsonTools.createGsonString(event));
				// Unbinds first so isBindService is false before the waiting message is replayed,
				// then asks record lists to refresh.
				closeVideoService();
				contineNextEvent();
				EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshVideoConsultionRecord));
				break;
			case EventTypeConstant.typeVideoFull:// 视频问诊切换全屏
				// The window service is null until its connection callback has run, so a
				// full-screen request before that is only logged.
				if (floatVideoWindowService != null) {
					floatVideoWindowService.resetApplyDrugState();
					floatVideoWindowService.exchangeDisplay();
				}
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "视频问诊切换全屏：" + GsonTools.createGsonString(event));
				break;
			case EventTypeConstant.typeVideoNotify:// 点击通知栏，弹出问诊消息
				// The detail must be a non-null VideoConsultationMessage, because dealPopVideo
				// reads its id right away.
				dealPopVideo((VideoConsultationMessage) event.getEventDetail());
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "点击通知时接收到的消息处理：" + GsonTools.createGsonString(event));
				break;
			case EventTypeConstant.typeVideoCancelNotify:// 取消问诊视频
				dealCancelVideoEvent((VideoConsultationCancelMessage) event.getEventDetail(), false);
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "取消视频问诊通知：" + GsonTools.createGsonString(event));
				break;
			case EventTypeConstant.typeCancelVideoConsulation:// 取消问诊视频消息
				try {
					// Stops any incoming-call ring before handling the cancel; a failure to stop
					// is ignored so the cancel still runs.
					MediaSoundUtil.getInstance(App.getAppContext()).stopPlay();
				} catch (Exception exception) {
				}

				// Here the detail is a RongIM Message whose content is the cancel message; a null
				// message or null content skips the cancel.
				Message message = (Message) event.getEventDetail();
				if (message != null && message.getContent() != null) {
					dealCancelVideoEvent((VideoConsultationCancelMessage) message.getContent(), false);
				}
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "取消问诊视频消息：" + GsonTools.createGsonString(event));
				break;
			case EventTypeConstant.typeNetwordState://网络变化事件
				checkNetworkStateEvent(event);
				break;
			case EventTypeConstant.typeCheckVideoConsulationPermissions:// 检查视频问诊权限
				// Passing null means no callback is told whether permissions are still lacking.
				checkPermissions(null);
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "检查视频问诊权限：" + GsonTools.createGsonString(event));
				break;
			case EventTypeConstant.typeSurveyQuestionnaire:// 显示医研调查
				showSurveyQuestionnaireDialog(event);
				break;
			case BaseEventTypeConstant.typeConsultSetting:// 诊室认证校验
				// The event detail must be a Fragment, which the verify helper receives along with
				// the page tags.
				YYBUtils.getInstance().handleVerify(this, (Fragment) (event.eventDetail), "consultsetting", "我的诊室");
				break;
			case BaseEventTypeConstant.typeStartIntentResult:// 存在任务
				startIntentResult(event);
				break;
			// The literal code 104 starts the update check, which is the first step of the startup
			// dialog chain.
			case 104:// 升级
				checkUpdate();
				break;
			case EventTypeConstant.typeReConnectRong:// 重连融云
				reConnectRong(event);
				break;
            case BaseEventTypeConstant.typeBackHomePage:// 劳务协议检查
                checkLaborAgreementRequest();
                break;
            case BaseEventTypeConstant.typeContinueAlertNotifyRemind:// 消息通知提醒
                checkNotifyRemind();
                break;
			case EventTypeConstant.patientVideoConsulation:// 接收到消息
				// Patient video messages are processed only when LocalStr.consultType is not 1.
				if (LocalStr.consultType != 1) {
					VideoPatientReceiveMessage msgContent = (VideoPatientReceiveMessage) ((Message) event.getEventDetail()).getContent();
					// The message's extra string is JSON parsed into VideoMessageBean; if parsing
					// gives null, the handler returns at once.
					videoMessageBean = GsonTools.changeGsonToBean(msgContent.getExtra(), VideoMessageBean.class);
					if (videoMessageBean == null) {
						return;
					}

					// Type 0 opens the patient video: when applyOrShowFloatWindow returns false,
					// it starts VideoPatientActivity with videoType "3", and otherwise it binds
					// the floating patient service.
					if (videoMessageBean.getType() == 0) {

						if (!FloatWindowManager.getInstance().applyOrShowFloatWindow(this)) {
							Intent intent = new Intent(this, VideoPatientActivity.class);
							intent.putExtra("videoType", "3");
							intent.putExtra("VideoMessageBean", GsonTools.createGsonString(videoMessageBean));
							startActivity(intent);
						} else {
							startPatientVideoService(videoMessageBean);
						}
					} else {
						// Any non-zero type unbinds the patient service, but only when
						// applyOrShowFloatWindow returns true.
						if (FloatWindowManager.getInstance().applyOrShowFloatWindow(this)) {
							closePatientVideoService();
						}
					}
				}
				break;
			case EventTypeConstant.patientVideoServiceClose:// 关闭患者视频服务
				if (FloatWindowManager.getInstance().applyOrShowFloatWindow(this)) {
					closePatientVideoService();
				}
				break;
			case BaseEventTypeConstant.typeJumpToIMPage:
				jumpNewImPage(event);
				break;
			case BaseEventTypeConstant.typeJumpToIMPatientDataPage:
				jumpImPatientDataPage();
				break;
            case BaseEventTypeConstant.typeJumpToIMVideoPlay:
                jumpImVideoPaly(event);
                break;
			case BaseEventTypeConstant.typeWebViewJumpArticle:
				// The detail must be a String URL or article key; a null detail does nothing, and
				// a non-String detail throws on the cast.
				if(event != null && event.eventDetail != null){
					JumpUtils.startArticleActivity(this,(String) event.eventDetail);
				}
				break;
            case BaseEventTypeConstant.typeWebViewJumpPage://跳转网页公共方法
				if(event != null && event.eventDetail != null){
					JumpUtils.showWebViewDetail(this,(String)event.eventDetail,true);
				}
                break;
            case BaseEventTypeConstant.typeWebViewJumpPlan://跳转随访计划
				// The detail must be a Map of plan fields, which jumpPlanPage checks before use.
				jumpPlanPage(event);
                break;
            case BaseEventTypeConstant.typeWebViewSyncCookie:
                syncCookie();
                break;
		}
	}
	private void jumpImVideoPaly(BaseEventBean event) {
		try {
			// Only a Map detail is read; any exception from the cast or the launch is swallowed.
			if(event != null && event.eventDetail != null && (event.eventDetail instanceof Map)){
				Map<String, Object> map = (Map<String, Object>) event.getEventDetail();
				if(map != null){
					// A missing key gives an empty string, so the player is not started.
					String url = map.get("fileUrl") == null ? "" : String.valueOf(map.get("fileUrl"));
					if(!TextUtils.isEmpty(url)){
						// The player screen gets the URL under the key VideoUrl.
						Intent intent = new Intent(this, VideoConsultationPlayActivity.class);
						intent.putExtra("VideoUrl", url);
						startActivity(intent);
					}
				}
			}
		}catch (Exception e){ }
	}

	private void jumpImPatientDataPage() {
		// Patient and owner ids come from static fields of BaseLocalstr, so they reflect whichever
		// patient was last stored there.
		String patientId = BaseLocalstr.Sick_Openid;
		String ownerId = BaseLocalstr.Sick_Ownerid;
		String doctorId = SharePreferenceUtils.getString(this, BaseLocalstr.mUserID, "");
		// For example, base B with patientId p1, doctorId d2 and ownerId o3 gives
		// B?patientId=p1&doctorId=d2&ownerId=o3, which opens with an empty title and mode 5.
		String	url = AppStaticConfig.getCurrentConfig().getDiseaseBookUrl() + "?patientId=" + patientId + "&doctorId=" + doctorId + "&ownerId=" + ownerId;
		BaseJumpUtils.showWebViewDetail(this, "", url, 5);

	}

    private void syncCookie() {
        // Cookies are synced only when a login token is stored, and an empty token does nothing.
        String token = SharePreferenceUtils.getString(App.getAppContext(),Localstr.mTokenTAG);
        if(!TextUtils.isEmpty(token)){
            LoginNewModel.Companion.syncCookie(this,token);
        }
    }

    private void jumpPlanPage(BaseEventBean event) {
		try {
			if(event != null && event.eventDetail != null && (event.eventDetail instanceof Map)){
				Map<String,Object> map = (Map<String, Object>) event.eventDetail;
				Intent intent = new Intent(this, PatientFollowFlanActivity.class);
				// String.valueOf on a key that is absent gives the text "null", so a map without
				// form sends the extra "null".
				String planId = String.valueOf(map.get("planId"));
				String inquirerId = String.valueOf(map.get("inquirerId"));
				String form = String.valueOf(map.get("form"));
				intent.putExtra("planId",planId);
				intent.putExtra("inquirerId",inquirerId);
				intent.putExtra("form",form);
				startActivity(intent);
			}
		}catch (Exception e){ }
	}

    private void checkNetworkStateEvent(BaseEventBean baseEventBean) {
		// The first network event after creation is dropped and only turns this flag on, so only
		// later changes go on to the checks below.
		if(!needNotifyNetChange){
			needNotifyNetChange = true;
			return;
		}
        if (baseEventBean != null) {
            // Element 0 of the detail array is the connected flag, as packed by
            // registerNetwrodReceiver.
            Object[] objects = baseEventBean.getEventDetails();
            if (objects != null && objects.length > 0) {
                boolean isConnected = (boolean) objects[0];
                SendSensorsDataUtils.getInstance().sendVideoEvent("白名单业务", "网络波动：isConnected" + isConnected + ";rongConnectStatus:" + rongConnectStatus());
                // When the network is up but RongIM is not connected, it drops the old RongIM
                // session and refreshes the static config and the agreement state.
                if (isConnected && !rongConnectStatus()) {
                    RongCloundConnectUtils.get().disconnect();
                    mainViewModel.getAppStaticConfigRequest();
                    agreementViewModel.checkUserIsSignAgreementRequest();
                }
                // About 1000 ms later the RongIM status is read again, and if it is still not
                // connected, the whitelist type is fetched, which starts the RongCloud connection
                // flow.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isConnected && !rongConnectStatus()) {
                            WhiteListUtils.get().getWhiteListType();
                        }
                    }
                }, 1000);
            }
        }
    }

    public boolean rongConnectStatus() {
        // True only when the connection status value is 0; the callers treat any other value as
        // disconnected and start reconnection.
        return RongIMClient.getInstance().getCurrentConnectionStatus().getValue() == 0;
    }

    private void reConnectRong(BaseEventBean event) {
		// Any non-null detail triggers a reconnect, because the detail's value itself is not read.
		if (event != null && event.getEventDetail() != null) {
			RongCloundConnectUtils.get().connect();
		}
	}

	/**
	 * Set when the ad request starts and never reset in this activity, so the home ad is requested
	 * at most once per instance.
	 */
	private Boolean popHomeAd = false;
    /**
     * True while a labor agreement dialog is showing; it blocks a second labor check and the home
     * ad until dismissal.
     */
    private Boolean showLaborAlert = false;
    /**
     * Starts false so checkNetworkStateEvent drops the first network event it receives.
     */
    private Boolean needNotifyNetChange = false;

    /**
     * 校验版本号更新
     */
    private void checkUpdate() {
        mainViewModel.checkAppUpdateRequest().observe(this, appVersionBean -> {
            //查询版本字段返回监听
            //版本更新显示
            if (isFinishing() || isDestroyed()) return;
            // If the version, its md5, version code or download path is empty, no update is
            // offered and the chain goes straight to the agreement check.
            if (appVersionBean == null || appVersionBean.getVersion() == null || appVersionBean.getVersion().getMd5().isEmpty() ||
                    appVersionBean.getVersion().getVersionCode().isEmpty() || appVersionBean.getVersion().getVersionPath().isEmpty()) {
                sendCheckIsSignAgreementProtocolRequest();
            } else {
                showUpdateDialog(appVersionBean);
            }
        });
    }

    /**
     * 是否要更新
     *
     * @param updateInfoBean
     */
    private void showUpdateDialog(AppVersionBean updateInfoBean) {
        // The update dialog attaches to the most recently added tracked activity, so it needs at
        // least one entry in App.activities.
        if (App.activities != null && App.activities.size() > 0) {
            VersionData versionBean = updateInfoBean.getVersion();
            if (versionBean != null) {
                LocalStr.version = versionBean;
                int versionMode = versionBean.getUpdateType();
                // Only update types 0 and 1 show the dialog, and its dismissal continues the
                // chain; any other type stops the chain at this point.
                if (versionMode == 1 || versionMode == 0) {
                    AppUpdateDialog appUpdateDialog = new AppUpdateDialog(App.activities.get(App.activities.size() - 1), versionBean, 0);
                    appUpdateDialog.setOnDismissListener(dialog -> sendCheckIsSignAgreementProtocolRequest());
                    appUpdateDialog.show();
                }
            }
        } else {
            // With no tracked activity it posts event 103 with an empty Message and moves straight
            // to the agreement check.
            EventBus.getDefault().post(new BaseEventBean(103, new Message()));
            sendCheckIsSignAgreementProtocolRequest();
        }
    }

    /**
     * 获取是否签署协议
     */
    private void sendCheckIsSignAgreementProtocolRequest() {
        agreementViewModel.checkUserIsSignAgreementRequest().observe(this, agreementDataBean -> {
            // The agreement dialog is skipped when the result is null, the sign flag is null or
            // true, or there are no changed agreements to show; in those cases the chain moves on
            // to the labor check.
            if (agreementDataBean == null || agreementDataBean.getSignFlag() == null || agreementDataBean.getSignFlag() ||
                    agreementDataBean.getQueryAgreementInfoResDTOList() == null || agreementDataBean.getQueryAgreementInfoResDTOList().size() == 0) {
                checkLaborAgreementRequest();
            } else {
                // The dialog's sign action calls signAgreementRequest, and dismissing the dialog
                // continues with the labor check.
                AgreementChangeTipsDialog serviceAgreementDialog = new AgreementChangeTipsDialog(this, agreementDataBean, this::signAgreementRequest);
                serviceAgreementDialog.setOnDismissListener(dialog -> {
                    checkLaborAgreementRequest();
                });
                serviceAgreementDialog.show();
            }
        });
    }

    /**
     * 签署协议请求
     */
    private void signAgreementRequest() {
        agreementViewModel.signAgreementRequest();
    }

    /**
     * 执业协议(劳务)请求
     */
    private void checkLaborAgreementRequest() {
        // Returns early if a labor dialog or the home ad is already showing, so neither dialog
        // stacks on the other.
        if(showLaborAlert) return;
        if(this.homeADDialog != null && this.homeADDialog.isShowing()) return;

        agreementViewModel.sendGetLaborAgreementRequest().observe(this, laborAgreementInitInfoBean -> {
            if (laborAgreementInitInfoBean != null && laborAgreementInitInfoBean.getLaborAgreementData() != null) {
                // A non-empty failure reason takes priority: if failedReason is set, the failure
                // dialog shows even when all signing fields are also present.
                Boolean isSigningFailed = laborAgreementInitInfoBean.getLaborAgreementData().getFailedReason() != null &&
                        !laborAgreementInitInfoBean.getLaborAgreementData().getFailedReason().isEmpty();
                // A sign dialog needs all three fields, agreement number, channel and version, to
                // be non-empty; if any is empty and there is no failure, the chain moves on to the
                // ad.
                Boolean isSigning = laborAgreementInitInfoBean.getLaborAgreementData().getAgreementNo() != null &&
                        !laborAgreementInitInfoBean.getLaborAgreementData().getAgreementNo().isEmpty() &&
                        laborAgreementInitInfoBean.getLaborAgreementData().getAgreementChannel() != null &&
                        !laborAgreementInitInfoBean.getLaborAgreementData().getAgreementChannel().isEmpty() &&
                        laborAgreementInitInfoBean.getLaborAgreementData().getAgreementVersion() != null &&
                        !laborAgreementInitInfoBean.getLaborAgreementData().getAgreementVersion().isEmpty();
                if (isSigningFailed) {
                    LaborAgreementSignFailedDialog laborAgreementSignFailedDialog = new LaborAgreementSignFailedDialog(this);
                    laborAgreementSignFailedDialog.setFailedLaborAgreementDialogInfo(laborAgreementInitInfoBean);
                    // On dismissal it clears the flag before calling showHomeAd, which would
                    // otherwise return at once.
                    laborAgreementSignFailedDialog.setOnDismissListener(dialog -> {
                        this.showLaborAlert = false;
                        showHomeAd();
                    });
                    laborAgreementSignFailedDialog.show();
                    // The flag is set after show(), and the dismiss listener resets it.
                    this.showLaborAlert = true;
                } else if (isSigning) {
                    LaborAgreementDialog laborAgreementDialog = new LaborAgreementDialog(this);
                    laborAgreementDialog.setLaborAgreementInfo(laborAgreementInitInfoBean);
                    laborAgreementDialog.setSignAgreementListener(v -> {
                        // Signing goes through signLaborAgreement with this response's agreement
                        // data; closing the dialog is what continues the chain.
                        signLaborAgreement(laborAgreementInitInfoBean.getLaborAgreementData());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    laborAgreementDialog.setOnDismissListener(dialog -> {
						this.showLaborAlert = false;
                        showHomeAd();
                    });
                    laborAgreementDialog.show();
                    this.showLaborAlert = true;
                } else {
                    showHomeAd();
                }
            } else {
                showHomeAd();
            }
        });
    }

    /**
     * 执业确认(劳务)
     *
     * @param laborAgreementDataBean
     */
    private void signLaborAgreement(LaborAgreementDataBean laborAgreementDataBean) {
        agreementViewModel.signLaborAgreementRequest(laborAgreementDataBean).observe(this, baseDto -> {
            if (baseDto != null && baseDto.isSuccess()) {
                FHToast.showToast("提交成功");
            } else {
                // Shows the server's message when it is non-empty, and otherwise a generic
                // submit-failed text about the network.
                FHToast.showToast(baseDto != null && baseDto.getMessage() != null && baseDto.getMessage().length() > 0 ? baseDto.getMessage() : "提交失败，请检查网络设置");
            }
        });
    }

    /**
     * 获取首页弹窗广告
     */
    private void showHomeAd() {
        // Skips when the ad was already requested in this activity, a labor dialog is up, or an ad
        // dialog is showing.
        if(popHomeAd || showLaborAlert) return;
        if(this.homeADDialog != null && this.homeADDialog.isShowing()) return;
        // The flag is set before the request, so a second call during the request cannot ask for
        // the ad twice.
        this.popHomeAd = true;
        
        adViewModel.getHomeAdData().observe(this, bean -> {
            // An ad with no background image URL is treated as no ad, and the chain goes on to the
            // notification reminder.
            if (bean != null && !TextUtils.isEmpty(bean.getBgmUrl())) {
                this.homeADDialog = new HomeADDialog(this, bean);
                this.homeADDialog.setOnDismissListener(dialog -> {
                    // When the user followed the ad's jump, the reminder is postponed by setting
                    // the flag; otherwise the reminder runs right after dismissal.
                    if (dialog == null || ((HomeADDialog) dialog).isJump()) {
                        this.isContinueAlertNotifyRemind = true;
                    } else {
                        checkNotifyRemind();
                    }
                });
                this.homeADDialog.show();

                String userId = SharePreferenceUtils.getString(this, Localstr.mUserID);
                // Logs the ad's page-view start together with the doctor id and the ad's jump URL.
                SendSensorsDataUtils.getInstance().sendEvent("pageview_start", "青禾诊疗APP_首页弹窗广告_无区块_无点位_页面浏览开始", "track_id", "20_025_000_000_03", "track_name",
                        "青禾诊疗APP_首页弹窗广告_无区块_无点位_页面浏览开始", "doctor_id", userId, "url", bean.getJumpUrl());
            } else {
                checkNotifyRemind();
            }
        });
    }

    private void checkNotifyRemind() {
        // A stored time of 0 means no reminder has been shown yet, which takes the else branch.
        long lastTime = SharePreferenceUtils.getLong(this, Localstr.lastRemindTime, 0L);
        if (lastTime > 0) {
            long subDays = DateUtil.diffDaysToCurrentTime(lastTime);
            boolean isEnabled = NotifyUtil.getInstance().isNotificationEnabled(this);
            // The reminder shows only after more than 14 whole days with notifications off; for
            // example, 20 days shows it, and exactly 14 days goes on to the binding check.
            if (subDays > 14 && !isEnabled) {//已经超过14天
                showRemindDialog();
            } else if (subDays < 0) {
                SharePreferenceUtils.putLong(this, Localstr.lastRemindTime, System.currentTimeMillis());
                sendGetIsBindOfficeAccountRequest();
            } else {
                sendGetIsBindOfficeAccountRequest();
            }
        } else {
            boolean isEnabled = NotifyUtil.getInstance().isNotificationEnabled(this);
            if (!isEnabled) {
                showRemindDialog();
            } else {
                sendGetIsBindOfficeAccountRequest();
            }
        }
    }

    /**
     * 提醒
     */
    private void showRemindDialog() {
        // The time is saved before the dialog appears, so the 14-day wait counts from when the
        // reminder was shown.
        SharePreferenceUtils.putLong(this, Localstr.lastRemindTime, System.currentTimeMillis());
        // Both buttons continue to the official-account binding check; the first also opens the
        // system notification settings.
        ShowCommonDialogUtil.showCommonDialog_TwoButton(this, "", "平台建议您开启消息通知，开启后即可收到患者的消息提醒和更多资讯。", "立即开启", v -> {
            sendGetIsBindOfficeAccountRequest();
            NotifyUtil.getInstance().goToSetNotifi(BaseMiddleActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, "我再想想", v -> {
            sendGetIsBindOfficeAccountRequest();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, true, 0.75f);
    }

    /**
     * 获取绑定公众号
     */
    private void sendGetIsBindOfficeAccountRequest() {
        String doctorNo = "";
        // The doctor number comes from the stored login_dto object; if there is no object or
        // number, the binding check is skipped.
        LoginDto manager = SPSingleton.get().getObject("login_dto", LoginDto.class);
        if (manager != null && manager.getUserNo() != null) {
            doctorNo = manager.getUserNo();
        }
        if (TextUtils.isEmpty(doctorNo)) {
            showMainGuide();
            return;
        }

		mainViewModel.sendGetBindOfficeAccountRequest(doctorNo).observe(this, isBindStatusBean -> {
            // A null result is treated as already bound, so a failed request does not show the
            // binding prompt.
            if (isBindStatusBean == null || isBindStatusBean) {
                showMainGuide();
            } else {
                showBindOfficeAccountDialog();
            }
        });
    }

    /**
     * 展现绑定公众号
     */
    private void showBindOfficeAccountDialog() {
        // Accepting leads to the copy-instructions dialog, and declining ends the chain with the
        // main guide event.
        ShowCommonDialogUtil.showCommonDialog_TwoButton(this, "温馨提示", "您还未绑定公众号\n绑定公众号，可以使您更好接收问诊消息提醒，快来绑定吧", "关注并绑定", v -> {
            showCopyBindOfficeAccountTipDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, "稍后再说", v -> {
            showMainGuide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, true, 0.75f);
    }

    /**
     * 查看绑定教程对话框
     */
    private void showCopyBindOfficeAccountTipDialog() {
        ShowCommonDialogUtil.showCommonDialog_TwoButton(this, "公众号复制成功", "点击微信右上角 + 号，\"添加朋友\"," +
                "\"公众号\",黏贴并搜索，即可关注", "前往微信", v -> {
            // The account name is copied to the clipboard before JumpUtils.openWechatApp opens the
            // app, so the user can paste it into a search.
            ClipboardManager cmb = (ClipboardManager) BaseMiddleActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", "青禾诊疗");
            cmb.setPrimaryClip(clip);
            JumpUtils.openWechatApp(this);
            showMainGuide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, "取消", v -> {
            showMainGuide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, true, 0.75f);
    }

    private void showMainGuide() {
        // Last step of the startup chain: posting typeMainGuide with an empty detail lets other
        // components show the main guide.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeMainGuide, ""));
    }


    private void showSurveyQuestionnaireDialog(BaseEventBean event) {
		// Skips when the main activity has not started, a survey dialog is already up, or the
		// survey page is on top.
		if (!Localstr.isStartMainActivity) {
			return;
		}
		if (Localstr.isShowYYSurveyDialog) {
			return;
		}

		if (checkTargetActivityIsTop()) {
			return;
		}

		// A null message or null content still shows the dialog, but with an empty survey URL.
		Message msg = (Message) event.getEventDetail();
		QuestionSurveyMessage questionSurvey = null;
		if (msg != null && msg.getContent() != null) {
			questionSurvey = (QuestionSurveyMessage) msg.getContent();
		}

		// Set before showing so repeated events do not stack dialogs; both buttons clear it again.
		Localstr.isShowYYSurveyDialog = true;
		String url = questionSurvey != null ? questionSurvey.getUrl() : "";
		// Shows on the most recently added tracked activity, so App.activities must not be empty
		// here or get would throw.
		ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(App.activities.get(App.activities.size() - 1), this.getResources().getString(R.string.title_yy_survey), "尊敬的" + Localstr.HOME_DOCTOR_NAME + "医生，青禾学院邀请您参加有奖调研", "参加调研", v -> {
			Localstr.isShowYYSurveyDialog = false;
			JumpUtils.startYYSurvey(this, url, false);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, "关闭", v -> {
			Localstr.isShowYYSurveyDialog = false;
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, false, 0.75f);
	}

	private boolean checkTargetActivityIsTop() {
		// True only when the most recently added tracked activity is the survey page; an empty or
		// null list gives false.
		if (App.activities != null && App.activities.size() > 0) {
			Activity activity = App.activities.get(App.activities.size() - 1);
			if (activity instanceof QuestionSurveyActivity) {
				return true;
			}
		}
		return false;
	}

	private void dealCancelVideoEvent(VideoConsultationCancelMessage videoConsultationCancelMessage, boolean isTip) {
		// Runs on the UI thread because the cancel may come from a push callback and it touches
		// dialogs and service bindings.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The toast appears only when isTip is true, and the calls in this class pass
				// false.
				if (videoConsultationCancelMessage != null && isTip) {
					showToast("视频咨询已取消");
				}

				// When a video service is bound and the cancel's id matches the current
				// consultation, it unbinds and tells the user.
				if (isBindService) {
					if (currentVideoConsultationMessage != null && videoConsultationCancelMessage != null) {
						if (currentVideoConsultationMessage.getId() == videoConsultationCancelMessage.getId()) {
							closeVideoService();
							showToast("视频咨询已取消");
						}
					}
				}

				// Matching ids unbind again here; closeVideoService does nothing once
				// isBindService is false, so this also covers the case with no bound service.
				if (currentVideoConsultationMessage != null && videoConsultationCancelMessage != null) {
					if (currentVideoConsultationMessage.getId() == videoConsultationCancelMessage.getId()) {
						if (currentVideoConsultationMessage != null) {
							currentVideoConsultationMessage.isSpecialistInquiryStatus();//是否是专科问诊
						}

						closeVideoService();
					}
				}
			}
		});
	}

	/**
	 * 处理前后台切换事件
	 *
	 * @param status
	 */
	private void exchangeAppNotifyEvent(String status) {
		// "0" means back to the foreground; any other value, including null turned into "null", is
		// handled as going to the background.
		if ("0".equals(status)) {// 后台到前台
			resetFrontStatusChange();
			Localstr.isStartMainActivity = true;
			// Brings back the call screen if a call is running in the background, then clears the
			// badge and reloads the hospital id if it is still unknown.
			resetTencentCloudView();
			AppBadgeUtil.getBadgeUtil().cleanXiaomiNotification(this);
			sendGetCurrentHosiptalIdRequest();
		} else {//前台到后台
			// Going to the background posts a CommonMessageEvent for call components and sets the
			// app badge count.
			EventBus.getDefault().post(new CommonMessageEvent());
			AppBadgeUtil.getBadgeUtil().setXiaomiBadgeNum(this);
		}
	}

	private final BaseInfoViewModel baseInfoViewModel = new BaseInfoViewModel();

	/**
	 * 获取当前医院id
	 */
	private void sendGetCurrentHosiptalIdRequest() {
		// Any non-zero hospital id means the base info was already loaded, so no request is sent.
		if (AppDoctorInfoManager.getManager().getCurrentHospitalId() != 0) {
			return;
		}
		String doctorId = SharePreferenceUtils.getString(this, Localstr.mUserID);
		baseInfoViewModel.getBaseDoctorIndoRequest(doctorId);
	}

	private void resetTencentCloudView() {
		// Reopens BaseCallActivity only if a call is running, PermissionUtil.hasPermission returns
		// false, and the call screen is not already on top.
		if (Status.isActivityRunning && !PermissionUtil.hasPermission(getApplicationContext()) && !Utils.isActivityTop(BaseCallActivity.class, getApplicationContext())) {
			Intent intent = new Intent(this, BaseCallActivity.class);
			startActivity(intent);
		}
	}

    private void resetFrontStatusChange() {
		// Resyncs notification status, reconnects RongIM, then refreshes the static config and
		// agreement info after the app returns to the foreground.
		checkNotifyStatus();// 后台回到前台时同步通知状态
		RongCloundConnectUtils.get().connect();
        mainViewModel.getAppStaticConfigRequest();
        agreementViewModel.sendGetAgreementInfoRequest();
    }

    /**
	 * 当前是否关闭或者开启了消息通知
	 */
	private void checkNotifyStatus() {
		boolean isPushed_notify = SharePreferenceUtils.getBool(this, "NotifyStatus", false);
		// The current system setting is sent to the server on each call, whatever the stored
		// NotifyStatus flag holds.
		boolean isEnabled = NotifyUtil.getInstance().isNotificationEnabled(this);
		updateNotifyStatus(isEnabled);
	}

	/**
	 * 更新消息通知状态到服务器端
	 *
	 * @param isReceive
	 */
	private void updateNotifyStatus(final boolean isReceive) {
		// Sends "1" when notifications are on and "0" when off; the local flag is written only on
		// success, and errors are ignored.
		HttpRequestUtils.getInstance().updateDoctorMessageNotificationStatus(this, isReceive ? "1" : "0", new BaseCallback<BaseResponseBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(BaseResponseBean response, int id) {
				if (response != null && response.isSuccess()) {
					SharePreferenceUtils.putBool(BaseMiddleActivity.this, "NotifyStatus", isReceive);
				}
			}
		});
	}
	private void closePatientVideoService() {
		// Unbinds only after a successful connection, because isBindP becomes true only in
		// onServiceConnected.
		if (isBindP) {
			unbindService(mVideoPatientServiceConnection);
			isBindP = false;
		}
	}

	private void startPatientVideoService(VideoMessageBean baseEventBean) {
		if (baseEventBean != null) {
			// The message goes to the service as JSON under VideoMessageBean; BIND_AUTO_CREATE
			// creates the service if it is not running.
			intent1 = new Intent(this, FloatVideoService.class);
			intent1.putExtra("VideoMessageBean", GsonTools.createGsonString(baseEventBean));
			bindService(intent1, mVideoPatientServiceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	private void initJpush() {
		// Push-token registration; initData calls this inside a try so a failure here does not
		// stop startup.
		App.getInstance().registerJiGuanToken();
	}

	/**
	 * Null until registerNetwrodReceiver runs, which is why onDestroy checks it before
	 * unregistering.
	 */
	public NetworkConnectChangedReceiver mNetWorkChangReceiver;
	private void registerNetwrodReceiver() {
		mNetWorkChangReceiver = new NetworkConnectChangedReceiver();
		// typeNetwordState carries what its readers take: connected, the network's type, and whether the network is usable; AppUpdateDialog reads connected alone
		mNetWorkChangReceiver.setCallBack(isConnect -> {
			// The detail array is ordered as connected flag, NetworkUtils network type, then
			// validation result; checkNetworkStateEvent reads index 0.
			BaseEventBean event = new BaseEventBean(EventTypeConstant.typeNetwordState, new Object[]{isConnect, NetworkUtils.getNetworkType(), isNetworkValidated()});
			event.setEventDetail(isConnect);
			EventBus.getDefault().post(event);
		});
		final IntentFilter filter = new IntentFilter();
		// Listens for the system connectivity-change broadcast on this activity's context;
		// onDestroy unregisters it.
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mNetWorkChangReceiver, filter);
	}

	/** Whether Android validated the active network's internet access (its own check, no ping of an outside address). */
	private boolean isNetworkValidated() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetwork exists only from API 23, so older devices fall back to a simple
		// connected check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return NetworkUtils.isConnected();
		NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
		// No active network gives null capabilities and so false; otherwise the result is
		// Android's VALIDATED capability.
		return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
	}

	ServiceConnection mVideoPatientServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The binder cast assumes the service is FloatVideoService, which is the only service
			// bound with this connection.
			FloatVideoService.MyBinder binder = (FloatVideoService.MyBinder) service;
			floatVideoService = binder.getService();
			isBindP = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Called only when the service process dies unexpectedly; a normal unbind clears the
			// flag in closePatientVideoService instead.
			isBindP = false;
		}
	};

	/**
	 * Turns true only in onServiceConnected, so it stays false between bindService and the
	 * connection and is cleared on unbind or disconnect.
	 */
	public boolean isBindService;
	/**
	 * Set from the binder on connection; event handlers check it for null before use.
	 */
	public FloatVideoWindowService floatVideoWindowService;

	/**
	 * 关闭视频界面
	 */
	private void closeVideoService() {
		// Unbinding does not trigger onServiceDisconnected, so the flag is cleared here by hand
		// after unbindService.
		if (isBindService) {
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "closeVideoService:关闭远程问诊服务");
			boolean isVideoAcceptRun = VideoAcceptsFragment.isVideoAcceptRun;
			unbindService(mVideoServiceConnection);
			isBindService = false;
		}
	}

	ServiceConnection mVideoServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "onServiceConnected，绑定服务成功,开始视频问诊接听");
			FloatVideoWindowService.MyBinder binder = (FloatVideoWindowService.MyBinder) service;
			floatVideoWindowService = binder.getService();
			isBindService = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBindService = false;
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "onServiceDisconnected，解绑视频问诊服务");
		}
	};


	private void showConsulationVideoEvent(BaseEventBean baseEventBean) {
        // While a video service is bound, the new message is only logged and not processed here.
        if (baseEventBean == null || !isBindService) {
			dealVideoConsultationEvent(baseEventBean);//正常处理消息
		} else {// 正在处理一条消息当中
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "医生已经在处理其它接诊信息，等待中：服务是否启动：" + isBindService + "，消息：" + GsonTools.createGsonString(baseEventBean), true);
		}
	}

	/**
	 * 处理等待中的视频问诊消息
	 */
	private void contineNextEvent() {
		// Cleared before replaying so the same waiting event cannot be handled twice.
		if (isWaiting) {
			isWaiting = false;
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "推送多个视频问诊消息时，需要处理等待的视频问诊：" + GsonTools.createGsonString(currentBaseEventBean));
			if (currentBaseEventBean != null) {
				dealVideoConsultationEvent(currentBaseEventBean);
			}
		}
	}

	private void dealVideoConsultationEvent(BaseEventBean baseEventBean) {
		if (App.activities != null && App.activities.size() > 0) {
			// Records the most recently added tracked activity as the source for the prescription
			// flow that follows.
			PrescriptionBottomInfo.sourceActivity = App.activities.get(App.activities.size() - 1);
		}
		// The detail may be a RongIM Message wrapping the consultation or the consultation object
		// itself; any other type leaves the message null.
		Object object = baseEventBean.getEventDetail();
		VideoConsultationMessage videoConsultationMessage = null;
		if (object != null) {
            if (object instanceof Message) {
                videoConsultationMessage = (VideoConsultationMessage) ((Message)object).getContent();
            } else if (object instanceof VideoConsultationMessage) {
                videoConsultationMessage = (VideoConsultationMessage) object;
            }
        }

		if (videoConsultationMessage != null) {
			boolean isRolling = videoConsultationMessage.isFromRoll();//判断是否是轮询
			// Starts a new flow log that records whether the message came from polling or push; a
			// null message keeps the earlier log text.
			targetContent = "新消息来源;from:" + (isRolling ? "轮询" : "推送") + ";";
		}

		// A valid message needs a room id above 0 and a non-empty patient open id; for example,
		// roomId 0 logs the data and shows a data-error toast.
		if (videoConsultationMessage != null && videoConsultationMessage.getRoomId() > 0 && !TextUtils.isEmpty(videoConsultationMessage.getBdyOpenid())) {
			targetContent += "数据和房间号校验成功，继续下一步业务" + ";开始请求";
			targetContent += "开始调用clickVideoInquiryMessage接口：入参【id:" + videoConsultationMessage.getId() + "】";
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", targetContent, true);
			dealPopVideo(videoConsultationMessage);
		} else {
			targetContent += "接收数据异常：数据为空或者roomId为空" + ";详情：" + GsonTools.createGsonString(videoConsultationMessage);
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", targetContent, true);
			showToast("接收数据异常");
		}
	}

	/**
	 * 接收数据数据二次校验后，重置以下处方单的单位选项
	 *
	 * @param videoConsultationMessage
	 */
	private void resetDrugUsageUnitRate(VideoConsultationMessage videoConsultationMessage) {
		// When the message's prescription type differs from the cached one, the dictionary cache
		// is cleared so getDrugUsageUnitRate fetches it again for the new type.
		int rpType = videoConsultationMessage.getRpType();
		if (rpType != Localstr.rpType) {
			Localstr.rpType = rpType;
			Localstr.drugUsageUnitRateBean = null;
			// getDrugUsageUnitRate fetches only while the cache is null, so the clear above is
			// what forces the reload; for example, cached type 1 and message type 2 reload for
			// type 2.
			getDrugUsageUnitRate();
		}
	}

	private void dealPopVideo(VideoConsultationMessage videoConsultationMessage) {
		// Saved before the request so the permission and overlay result handlers can retry this
		// same consultation later.
		currentVideoConsultationMessage = videoConsultationMessage;

		// The server must accept the click before anything is shown; a rejection is only logged,
		// and a network error shows a toast.
		HttpRequestUtils.getInstance().clickVideoInquiryMessage(this, currentVideoConsultationMessage.getId() + "", new BaseCallback<Object>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastUtil.show(BaseMiddleActivity.this, "网络错误");
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "clickVideoInquiryMessage接口网络失败原因:" + (e != null ? e.getLocalizedMessage() : "") + ";", true);
			}

			@Override
			public void onResponse(BaseResponseBean<Object> response, int id) {
				if (response != null && response.isSuccess()) {
					// On success the message is stored as JSON, the polling timer stops, and the
					// flow log restarts with the response before the video is shown.
					Localstr.validateVideoConsultationMessage = GsonTools.createGsonString(videoConsultationMessage);
					VideoInquiryUtils.getInstance().stopTimer();
					targetContent = "clickVideoInquiryMessage接口请求成功:" + GsonTools.createGsonString(response) + ";";
					showVideoEvent(videoConsultationMessage);
					resetDrugUsageUnitRate(videoConsultationMessage);
				} else {
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-点击加入房间", "clickVideoInquiryMessage业务失败: 被服务端拒绝继续接诊；拒绝消息：" + GsonTools.createGsonString(response) + ";", true);
				}
			}
		});
	}

	private CommonDialog1 showDialog;

	// 弹出窗口显示视频---start---
	private void showVideoEvent(VideoConsultationMessage videoConsultationMessage) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The room id is checked again because dealPopVideo is also reached from
				// notification taps without the earlier validation.
				if (videoConsultationMessage != null && videoConsultationMessage.getRoomId() > 0) {
					currentVideoConsultationMessage = videoConsultationMessage;
					// Specialist consultations ring and ask the doctor to accept first, while
					// other consultations bind the video service right away.
					if (videoConsultationMessage.isSpecialistInquiryStatus()) {//如果是专科问诊
						targetContent += "showVideoEvent，开始专科问诊;";
						SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", targetContent);
						MediaSoundUtil.getInstance(App.getAppContext()).playRingSound();
						popVideoDialog(videoConsultationMessage);
					} else {
						targetContent += "showVideoEvent，开始全科问诊;";
						popFloatVideoWidnow(videoConsultationMessage);
					}
				} else {
					targetContent += "数据或者房间号异常";
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", targetContent);
				}
			}
		});
	}

	private void popFloatVideoWidnow(VideoConsultationMessage videoConsultationMessage) {
		targetContent += "popFloatVideoWidnow，开启问诊服务;";
		SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", targetContent);
		startVideoService(videoConsultationMessage);
	}

	private void startVideoService(VideoConsultationMessage videoConsultationMessage) {
		// The consultation is passed as a Serializable or Parcelable extra, and the service reads
		// it when bound; BIND_AUTO_CREATE creates it if needed.
		intent = new Intent(this, FloatVideoWindowService.class);
		intent.putExtra("VideoConsultationMessage", videoConsultationMessage);
		bindService(intent, mVideoServiceConnection, Context.BIND_AUTO_CREATE);
	}

	private void popVideoDialog(VideoConsultationMessage videoConsultationMessage) {
		// Closes any earlier accept dialog so only the newest consultation can be answered.
		if (showDialog != null) {
			showDialog.dismiss();
			showDialog = null;
		}
		// Accepting stops the ring and tries to claim the consultation, while ignoring stops the
		// ring and sends a refusal.
		showDialog = ShowCommonDialogUtil.showDialog(App.activities.get(App.activities.size() - 1), "您有患者正在申请视频咨询", "接通", v -> {
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-专科问诊", "接通:" + GsonTools.createGsonString(videoConsultationMessage));
			closePlayingSound();
			startOrderGrabOperation(videoConsultationMessage);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, "忽略", v -> {
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-专科问诊", "忽略");
			closePlayingSound();
			refuseVideoInquiryRequest();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	private void refuseVideoInquiryRequest() {
		// Refuses the consultation held in currentVideoConsultationMessage and shows a data-error
		// toast if there is none.
		if (currentVideoConsultationMessage == null) {
			ToastUtil.show(getApplicationContext(), "数据异常");
			return;
		}
		String doctorId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
		HttpRequestUtils.getInstance().refuseVideoInquiry(this, currentVideoConsultationMessage.getId() + "", doctorId, new BaseCallback<Object>() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(BaseResponseBean<Object> response, int id) {
				if (response != null) {
					response.isSuccess();
				}
			}
		});
	}

	/**
	 * The consultation now being handled, shared by the cancel, permission-result and refusal
	 * paths, which compare or reuse its id.
	 */
	public VideoConsultationMessage currentVideoConsultationMessage;

	private void startOrderGrabOperation(VideoConsultationMessage videoConsultationMessage) {
		String doctorId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
		HttpRequestUtils.getInstance().answerVideoInquiry(this, videoConsultationMessage.getId() + "", doctorId, new BaseCallback<Object>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-专科问诊", "接通请求数据失败:" + (e != null ? e.getLocalizedMessage() : ""));
				ToastUtil.show(BaseMiddleActivity.this, "网络错误");
			}

			@Override
			public void onResponse(BaseResponseBean<Object> response, int id) {
				// A successful answer binds the video service, while a rejected one shows a
				// too-late toast because another doctor took the consultation first.
				if (response != null && response.isSuccess()) {
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-专科问诊", "接通请求数据成功" + GsonTools.createGsonString(videoConsultationMessage));
					popFloatVideoWidnow(videoConsultationMessage);
				} else {
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-专科问诊", "下手晚了" + GsonTools.createGsonString(videoConsultationMessage));
					ToastUtil.show(BaseMiddleActivity.this, "下手晚了，再接再厉");
				}
			}
		});
	}

	private void closePlayingSound() {
		MediaSoundUtil.getInstance(App.getAppContext()).stopPlay();
	}

	/**
	 * 检查权限
	 */
	private void checkPermissions(TaskCallBack mCallback) {
		// Collects every listed permission not yet granted and asks for them in one request, whose
		// result arrives in onRequestPermissionsResult.
		ArrayList<String> permissionArray = new ArrayList<>();
		for (String permission : MANDATORY_PERMISSIONS) {
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				permissionArray.add(permission);
			}
		}
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.REORDER_TASKS) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(android.Manifest.permission.REORDER_TASKS);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(Manifest.permission.CAMERA);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(Manifest.permission.READ_PHONE_STATE);
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			permissionArray.add(Manifest.permission.RECORD_AUDIO);
		}

		boolean missingPermissions = false;

		if (permissionArray.size() != 0) {
			missingPermissions = true;
			String[] permissions = permissionArray.toArray(new String[permissionArray.size()]);
			ActivityCompat.requestPermissions(this, permissions, REQ_PERMISSION_CODE);
		}

		// From API 23, if the float window cannot be shown, it opens the overlay settings with
		// request code 9999, which onActivityResult handles.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!canDrawOverlays(this)) {
				missingPermissions = true;
				Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
				Toast.makeText(this, "需要取得权限以使用悬浮窗", Toast.LENGTH_LONG).show();
				startActivityForResult(intent, 9999);
			}
		}
		// Reflects the state at request time, before the user answers any prompt.
		Localstr.isAllGrant = !missingPermissions;
		if (permissionArray.size() > 0) {
			SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "等待获取权限：" + permissionArray.toString());
		}
		if (mCallback != null) {
			// The callback gets true when any permission or the overlay right is still lacking.
			mCallback.callback(missingPermissions);
		}
	}

	private void startIntentResult(BaseEventBean event) {
		if (event != null) {
			businessSource = (BusinessSource) event.getEventDetail();
			if (businessSource != null) {
				String action = businessSource.getAction();
				int requestCode = businessSource.getRequestCode();
				// Opens the action named by the BusinessSource with this app's package as data,
				// and the stored request code matches the result later.
				Intent intent = new Intent(action);
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivityForResult(intent, requestCode);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case REQ_PERMISSION_CODE:
				boolean hasAllGranted = true;
				// Every result must be granted; an empty result array, as when the request is
				// interrupted, leaves the flag true.
				for (int grantResult : grantResults) {
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						hasAllGranted = false;
					}
				}
				try {
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页","获取权限结果："+hasAllGranted+",权限组："+ GsonTools.createGsonString(permissions)+";权限结果:"+GsonTools.createGsonString(grantResults)+"；当前对象："+ GsonTools.createGsonString(currentVideoConsultationMessage));
				} catch (Exception e) {
				}

				if (!hasAllGranted) {
					ToastUtil.show(this, "用户没有允许需要的权限，使用可能会受到限制！");
				} else {
					// Once all are granted, the held consultation is sent through the server click
					// again.
					if (currentVideoConsultationMessage != null) {
						dealPopVideo(currentVideoConsultationMessage);
					}
				}
				break;
		}
	}

	/**
	 * setResult TAG
	 */
	public static int ConsultResult = 100;
	/**
	 * Event replayed by contineNextEvent once the bound video service closes.
	 */
	public BaseEventBean currentBaseEventBean;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		KLog.d("schema:ConsultResult：" + resultCode);
		// The BusinessSource result is re-broadcast as typeDispathIntentResultMsg with its request code and then
		// cleared, so it is posted only once per request.
		if (businessSource != null && requestCode == businessSource.getRequestCode()) {
			EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDispathIntentResultMsg, businessSource.getRequestCode()));
			businessSource = null;
		}

		if (resultCode == RESULT_OK && requestCode == ConsultResult) {
			// This writes into the intent field, which is set only by startVideoService. If no
			// video service was started before this result, the field is still null and the write
			// is skipped.
			if (intent != null) {
				intent.putExtra("type", "");
			}
			SendSensorsDataUtils.getInstance().sendEvent("inquiryClick", "医生端首页");
			// A doctor with profession type 1 goes through face collection type 1, and other
			// doctors open the consulting list fragment with argument 2.
			if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null && HomeFragment.homePageRoot.getDoctor().getProfessionType() == 1) {
				FaceUtils.getInstance().getFaceCollectType(this, 1);
			} else {
				start(HomeConsultingListFragment.newInstance(2));
			}
		}

		// Result of the overlay settings screen: if the float window is still not allowed, it
		// warns, and otherwise it retries the held consultation.
		if (requestCode == 9999) {
			if (Build.VERSION.SDK_INT >= 23) {
				if (!canDrawOverlays(this)) {
					// SYSTEM_ALERT_WINDOW permission not granted...
					SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "用户没有允许需要的权限，使用可能会受到限制！");
					ToastUtil.show(this, "用户没有允许需要的权限，使用可能会受到限制！");
				} else if (currentVideoConsultationMessage != null) {
					dealPopVideo(currentVideoConsultationMessage);
				}
			}
		} else if (requestCode == 1208) {// 悬浮窗管理界面返回
			if (resultCode == Activity.RESULT_OK) {
				if (floatVideoWindowService != null) {
					floatVideoWindowService.exchangeNoVideoDisplay();
				}
				SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "服务是否为空：" + (floatVideoService != null) + ";exchangeNoVideoDisplay");
			}
		}
	}

	// 弹出窗口显示视频---end---
	public static boolean canDrawOverlays(Context context) {
		// Returns whatever FloatWindowManager.applyOrShowFloatWindow returns for this context.
		return FloatWindowManager.getInstance().applyOrShowFloatWindow(context);
	}

	private void jumpNewImPage(BaseEventBean event) {
		// Nothing happens until the home data is cached; audit status 0 or 2 asks for
		// certification, 1 opens the chat, 3 shows an under-review toast, and other values do
		// nothing.
		if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
			int regStatus = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
			switch (regStatus) {
				case 0:                           //未认证
				case 2:                          //认证失败
					showDialogNew(regStatus);
					break;
				case 1:
					jumpTargetPage(event);
					break;
				case 3:                          //审核中
					ToastHelper.show("您的认证资料已提交\n认证通过后可使用该功能");
					break;
				default:
					break;
			}
		}
	}

	private void jumpTargetPage(BaseEventBean event) {
		if (event != null && event.getEventDetail() != null) {
			// The detail must be a patient list item; it is marked read in place before the chat
			// opens with its diagnose id.
			FHHomeConsultBean.FHPatientsBean item = (FHHomeConsultBean.FHPatientsBean) event.getEventDetail();
			if (item != null) {
				item.setUnreadNum(0);
				item.setDoctorReadFlag("READ");
				SendSensorsDataUtils.getInstance().sendEvent("consultClick", "我的诊室", "patientName", item.getPatientName());
				Intent intent = new Intent(this, FHChatActivity.class);
				item.getDocumentId();//病历id
				String diagnoseId = item.getDiagnoseId();//问诊id
				String.valueOf(item.getDoctorPositionalId());
				intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, diagnoseId);
				startActivity(intent);
			}
		}
	}

	/**
	 * 认证
	 *
	 * @param regStatus 0：未认证，2：认证未通过
	 */
	private void showDialogNew(int regStatus) {
		// Shows on the current activity; the confirm button opens the start of certification for
		// status 0 and the certification details for status 2.
		ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(Utils.getCurrentActivity(),
				"该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证", v -> {
					if (regStatus == 0) {
						JumpUtils.startDoctorCertificationAction(this);
					} else {
						JumpUtils.startnDoctorCertDetailIn(this);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}, v -> {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}, false, 0.75f);
	}

    /**
     * 更新推送注册ID
     */
    private void updateDocDeviceRegId() {
        // Sends the push registration id to the server, and both success and error are ignored.
        HttpRequestUtils.getInstance().updateDocDeviceRegId(this, new BaseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {

            }
        });
    }

	private void prescriptionUsageDict() {
		// Kept in a static field, so it is fetched only while null; a failed request leaves it
		// null and a later initData tries again.
		if (Localstr.prescriptionDrugUsageUnitRateBean == null) {
			HttpRequestUtils.getInstance().prescriptionUsageDict(this, new BaseCallback<PrescriptionDrugUsageUnitRateBean>() {
				@Override
				public void onError(Call call, Exception e, int id) {

				}

				@Override
				public void onResponse(BaseResponseBean<PrescriptionDrugUsageUnitRateBean> response, int id) {
					if (response != null && response.isSuccess()) {
						PrescriptionDrugUsageUnitRateBean drugUsageUnitRateBean = response.getDataParse(PrescriptionDrugUsageUnitRateBean.class);
						Localstr.prescriptionDrugUsageUnitRateBean = drugUsageUnitRateBean;
					}
				}
			});
		}
	}

	/**
	 * 获取本地保存网络报告并上传
	 */
	private void initNetReport() {
		try {
			if (NetworkUtils.isConnected()) {
				String hasNextHasNetReport = SharePreferenceUtils.getString(this, "hasNextHasNetReport", "");
				// The stored value must look like flag##time##message with exactly three parts;
				// for example, "1##T##M" uploads message M for time T, while "0##T##M" does
				// nothing.
				if (!TextUtils.isEmpty(hasNextHasNetReport) && hasNextHasNetReport.contains("##")) {
					String[] split = hasNextHasNetReport.split("##");
					// A message that itself contains ## splits into more than three parts and is
					// not uploaded.
					if (split != null && split.length == 3) {
						String hasNextHasNetReportNew = split[0];//是否要上传网络报告（"1"时上传）
						String apkTimeNew = split[1];//时间
						String errorMessageNew = split[2];//网络报告
						if ("1".equals(hasNextHasNetReportNew)) {
							AppDownloadErrorMessageInfoUtils.getInstance().setAppDoenloadErrorInfo(this, apkTimeNew, errorMessageNew, true);
						}
					}
				}
			}
		} catch (Exception e) {

		}
	}


	private void getDrugUsageUnitRate() {
		if (Localstr.drugUsageUnitRateBean == null) {
			// Fetched for the current Localstr.rpType; resetDrugUsageUnitRate clears the cache
			// when a consultation changes the type.
			HttpRequestUtils.getInstance().getDrugUsageUnitRate(this, Localstr.rpType, new BaseCallback<DrugUsageUnitRateBean>() {
				@Override
				public void onError(Call call, Exception e, int id) {

				}

				@Override
				public void onResponse(BaseResponseBean<DrugUsageUnitRateBean> response, int id) {
					if (response != null && response.isSuccess()) {
						DrugUsageUnitRateBean drugUsageUnitRateBean = response.getDataParse(DrugUsageUnitRateBean.class);
						Localstr.drugUsageUnitRateBean = drugUsageUnitRateBean;
					}
				}
			});
		}
	}

	/**
	 * 获取中药用法名称和单位
	 */
	private void getChatrugUsageUnitRate() {
		// Fetched once per process while the static cache is null; errors leave it null.
		if (Localstr.chatDrugUsageUnitRateBean == null) {
			HttpRequestUtils.getInstance().getChatrugUsageUnitRate(this, new BaseCallback<ChatDrugUsageUnitRateBean>() {
				@Override
				public void onError(Call call, Exception e, int id) {

				}

				@Override
				public void onResponse(BaseResponseBean<ChatDrugUsageUnitRateBean> response, int id) {
					if (response != null && response.isSuccess()) {
						ChatDrugUsageUnitRateBean chatDrugUsageUnitRateBean = response.getDataParse(ChatDrugUsageUnitRateBean.class);
						Localstr.chatDrugUsageUnitRateBean = chatDrugUsageUnitRateBean;
					}
				}
			});
		}
	}

    /**
     * Mirrors the stored IsFullBasicInfo flag; initShowServiceAgree and the agree button read it.
     */
    private boolean isFullBasic;

    /**
     * 获取基础信息是否完善
     */
    private void getIsFullBasicInfo() {
        this.isFullBasic = SharePreferenceUtils.getBool(this, "IsFullBasicInfo", false);
        // Once the flag is stored as true, the server is not asked again and the agreement check
        // runs at once.
        if (!isFullBasic) {
            HttpRequestUtils.getInstance().getIsFullBasicInfo(this, new BaseCallback<FullBasicInfo>() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseResponseBean<FullBasicInfo> response, int id) {
                    if (response != null && response.isSuccess()) {
                        try {
							// The response data is turned back into JSON to read basicInformation;
							// if the key is absent, nothing is stored and the agreement check does
							// not run.
							JSONObject jb = new JSONObject(GsonTools.createGsonString(response.getData()));
							if (jb.has("basicInformation")) {
								isFullBasic = jb.optBoolean("basicInformation");
								SharePreferenceUtils.putBool(BaseMiddleActivity.this, "IsFullBasicInfo", isFullBasic);
								initShowServiceAgree();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
		} else {
			initShowServiceAgree();
		}
	}

	private void jumpTargetPageByType(String JumpTargetType, String JumpTargetData) {
		// "pvq" opens a survey from the JSON data, and any other type is passed to the generic
		// target-page jump.
		if ("pvq".equals(JumpTargetType)) {
			goToYYSurveyEvent(JumpTargetData);
		} else {
			JumpUtils.showTargetPage(this, JumpTargetType, JumpTargetData);
		}
	}

	/**
	 * 获取调研url
	 *
	 * @param JumpTargetData 含 content、url 字段的 JSON
	 */
	private void goToYYSurveyEvent(String JumpTargetData) {
		try {
			JSONObject jb = new JSONObject(JumpTargetData);
			// getString throws when content or url is absent, and the catch then leaves the survey
			// unopened.
			String content = jb.getString("content");
			String url = jb.getString("url");
			// Same guards as the survey dialog: no jump while a survey dialog is up or the survey
			// page is on top.
			if (Localstr.isShowYYSurveyDialog) {
				return;
			}

			if (checkTargetActivityIsTop()) {
				return;
			}

			JumpUtils.startYYSurvey(this, url, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


	/**
	 * Log text built up across the consultation steps and sent with the video events; it restarts
	 * at message intake and on the server's accept.
	 */
	private String targetContent = "";// 视频问诊流程日志内容

	//加载首页数据
	public void getHomePageData(Context context, int start_idx, int first_after_startup, final boolean isFirstPage) {
		final Gson gson = new Gson();
		HttpRequestUtils.getInstance().getHomePageData(context, start_idx, first_after_startup, new BaseCallback<HomePageRoot>() {
			@Override
			public void onError(Call call, Exception e, int id) {

			}

			@Override
			public void onResponse(BaseResponseBean<HomePageRoot> response, int id) {
				if (response != null && response.isSuccess() && response.getData() != null) {
					Type type = new TypeToken<HomePageRoot>() {
					}.getType();
					// The response data is serialized and parsed again to get a typed
					// HomePageRoot, which becomes HomeFragment's cached copy.
					HomePageRoot homePageRoot = gson.fromJson(gson.toJson(response.getData()), type);
					HomeFragment.homePageRoot = homePageRoot;
					if (homePageRoot != null && homePageRoot.getDoctor() != null) {
						SharePreferenceUtils.put(BaseMiddleActivity.this, "HomeDoctor", GsonTools.createGsonString(homePageRoot.getDoctor()));
					}
					// Doctor name, department and hospital are copied to static fields, and any
					// null value, or a missing doctor, becomes an empty string.
					if (homePageRoot != null && homePageRoot.getDoctor() != null) {
						if (homePageRoot.getDoctor().getName() == null) {
							Localstr.HOME_DOCTOR_NAME = "";
						} else {
							Localstr.HOME_DOCTOR_NAME = homePageRoot.getDoctor().getName();
						}
						if (homePageRoot.getDoctor().getDepartment() == null) {
							Localstr.HOME_DOCTOR_ClASS = "";
						} else {
							Localstr.HOME_DOCTOR_ClASS = homePageRoot.getDoctor().getDepartment();
						}
						if (homePageRoot.getDoctor().getHospital() == null) {
							Localstr.HOME_DOCTOR_HOSPITAL = "";
						} else {
							Localstr.HOME_DOCTOR_HOSPITAL = homePageRoot.getDoctor().getHospital();
						}
					} else {
						Localstr.HOME_DOCTOR_NAME = "";
						Localstr.HOME_DOCTOR_ClASS = "";
						Localstr.HOME_DOCTOR_HOSPITAL = "";
					}
				}
			}
		});
	}

	private void initShowServiceAgree() {
		boolean CurrentIsAgree = SharePreferenceUtils.getBool(this, "CurrentIsAgree", false);
		// Without stored consent the service-agreement dialog appears; with consent but incomplete
		// basic info, the register-info page opens.
		if (!CurrentIsAgree) {
			showServiceAgreeDialog();
		} else if (!isFullBasic) {
			JumpUtils.startRegisterBaseInfoAction(this);
		}
	}

	private void showServiceAgreeDialog() {
		// Agreeing saves consent, then opens basic-info registration if needed; declining closes
		// this activity, and the two links open the service and privacy pages.
		ShowCommonDialogUtil.showServiceAgreementDialog(this, v -> {
			SharePreferenceUtils.putBool(this, "CurrentIsAgree", true);
			if (!isFullBasic) {
				JumpUtils.startRegisterBaseInfoAction(this);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, v -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, v -> {//服务协议
			JumpUtils.showServiceAgreeDetail(this, AppStaticConfig.getCurrentConfig().getServiceUrl(), true);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}, v -> {//隐私政策
			JumpUtils.showPrivacyPolicyDetail(this, AppStaticConfig.getCurrentConfig().getPrivateUrl(), true);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}
}
