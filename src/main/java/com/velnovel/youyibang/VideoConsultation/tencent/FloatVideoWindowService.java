/*
 * Runs a doctor-side video consultation inside a system overlay window owned by a bound Service.
 * onBind reads the consultation message, builds the window and the TRTC engine, and then either
 * enters the room at once (specialist case) or rings and waits for the answer button. Answering
 * calls the server, then enterRoom starts a 30-second timer that ends the consultation unless
 * onFirstVideoFrame sets isPreviewVideo first. The window switches between full screen and a
 * draggable small tile through exchangeDisplay and resetParams, driven by buttons, the back key,
 * the home-key broadcast and the prescription and preview flows. TRTC callbacks reach the service
 * through a static listener that holds it weakly, and EventBus events feed network, background and
 * image-preview changes into the same shared view and flag fields.
 */
package com.velnovel.youyibang.VideoConsultation.tencent;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ThreadUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.VideoImageAdapter;
import com.velnovel.youyibang.VideoConsultation.aliyun.view.SessionRelativeLayout;
import com.dratezo.call.views.TRTCVideoLayout;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.Prescribing.PurchaseDrugListVideoBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.im.VideoAnswerBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.VideoZhongYaoAdapter;
import com.velnovel.youyibang.prescription.video.DiseaseDiagnosisVideoActivity;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.MediaSoundUtil;
import com.velnovel.youyibang.views.videoconsulation.MedicineListView;

import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener for every button in the overlay, as the key-event sink of the
 * SessionRelativeLayout root, and as the callback target of the medicine list panel, so each of
 * those paths ends in a method of this one object.
 */
public class FloatVideoWindowService extends Service implements View.OnClickListener, SessionRelativeLayout.DispatchKeyEventListener, MedicineListView.MedicineListViewListener {

    /**
     * Used only as the log tag for the remote stream list messages.
     */
    private static final String TAG = "MainActivity";

    //需要展示的房间号
    private String mRoomId = "roodRtc1234";
    /**
     * List of remote streams keyed by user id and stream type; it is allocated only when join
     * parameters are built in openJoinChannelBeforeNeedParams or initData, and then read and
     * changed by isContainVideoStream, removeVideoStream and updateCloudMixtureParams.
     */
    private ArrayList<TRTCVideoStream> mTRTCVideoStreams;

    /**
     * Shared TRTC engine obtained in initTRTCSDK; onDestroy destroys the shared instance and
     * clearConfig then sets this to null, and many methods test it for null before use.
     */
    private TRTCCloud mTRTCCloud;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private TRTCCloudListener mTRTCListener;
    /**
     * Keeps its default of 0 because nothing in the class assigns it, and enterRoom passes that
     * value as the app scene.
     */
    private int mAppScene;

    //切到后台前是否正在显示患者信息
    private boolean isIncludedBgVisibility = false;
    /*------------------------------------------------------------------*/
    //悬浮窗口的对象
    private View mFloatingLayout;
    //窗口对象
    private WindowManager mWindowManager = null;
    /**
     * One params object shared by the initial window, resetParams, resetNoVideoParams and the drag
     * listener; each of them mutates it in place and pushes it with updateViewLayout.
     */
    private WindowManager.LayoutParams wmParams = null;
    private LayoutInflater inflater = null;
    /**
     * Last on-screen position of the small tile; onCreate leaves windowX at -1 and sets windowY to
     * padding_twenty, and resetParams reads exactly that pair as "never dragged" and picks a
     * default spot instead.
     */
    private int windowX = -1;
    private int windowY = -1;

    /**
     * Pointer position of the previous event; ACTION_MOVE resets it after each step so the window
     * moves by per-event deltas rather than by the total distance from the touch start.
     */
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    /**
     * Raw pointer positions at ACTION_DOWN and ACTION_UP; comparing them with a 2 px tolerance
     * tells a tap from a drag.
     */
    private int mStartX, mStartY;
    private int mStopX, mStopY;
    /**
     * Returned from FloatingListener.onTouch; true consumes the gesture so a drag does not also
     * fire the tile's click handler.
     */
    private boolean isMove; //判断点击还是移动
    RecyclerView rvTcmPurchaseList;
    LinearLayout includedBgZhonghyao;


    private LinearLayout llAnswerContainer, llStepPrompt, includedBg, includedBg1;
    private FrameLayout localContainer, remotes, rl_operate_container;
    private RelativeLayout rl_all_container, rlEndInquiry, rlAgeHint, all_container,
            rlMedicine, rl_operate;

    private Button btnAnswer, btnEndInquiry, btnPrescription, btnRefuse;
    private LinearLayout llCalling, llCalled, llTitle, llDialogContent, llAgeContent, llPurchaseListConfirm;
    private TextView tvStepPrompt, includeTvItem0, tvVideoCallHint, tvUserInfo, tvUserInfo1,
            tvUserInfo11, tvUserInfo2, tvCheckRecord, tvPatientImgs, tvAgeContent, tvDialogContent, tvDialogCancel, tvDialogConfirm;
    /**
     * isPreviewVideo becomes true only in onFirstVideoFrame and gates image preview, the 30-second
     * timeout shutdown and which panel resetParams shows in full screen; isCancelDownTimer stops a
     * network timer whose onFinish is already queued from quitting.
     */
    private boolean isPreviewVideo, isCancelDownTimer;
    /**
     * countDownTimer is the 10-second network-loss countdown, connectDownTimer the 30-second wait
     * for the first video frame; onDestroy cancels both.
     */
    private CountDownTimer countDownTimer, connectDownTimer;
    private GifImageView pgProgress;
    private VideoImageAdapter videoImageAdapter;
    ImageView ivTcmPurchaseListClose;
    VideoZhongYaoAdapter videoZhongYaoAdapter;
    /**
     * Consultation data read from the bind intent; when it is null onBind takes the initData path,
     * and several request methods read its id without their own null check, so their callers test
     * it first.
     */
    private VideoConsultationMessage videoConsultationMessage;
    private PurchaseDrugListVideoBean purchaseDrugListVideoBean;
    private ImageView includedIvItem0;
    private ImageButton button;
    private RecyclerView includedRecycler;
    MedicineListView medicineListView;
    /*------------------------------------------------------------------*/
    public static final String KEY_VIDEO_FILE_PATH = "file_path";
    public static final String KEY_APP_SCENE = "app_scene";
    public static final String KEY_SDK_APP_ID = "sdk_app_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_SIG = "user_sig";
    public static final String KEY_CUSTOM_CAPTURE = "custom_capture";
    public static final String KEY_ROLE = "role";
    public static final String KEY_ROOM_ID = "room_id";
    /*------------------------------------------------------------------*/

    /**
     * 子View
     */
    private TRTCVideoLayout mLocalView;         // 本地画面

    /**
     * Starts as the local preview view; toggleScreen swaps it with fullVideoView, and
     * exchangeDisplay flips its visibility and that of its parent container.
     */
    private TRTCVideoLayout smallVideoView;      // 小窗口画面
    /**
     * Set to the remote video view by initRemoteVideoView and resized by resetParams and
     * resetNoVideoParams to the tile size or to full screen.
     */
    private TRTCVideoLayout fullVideoView;       // 全屏画面
    private TRTCVideoLayout remoteVideoView;

    // 各按钮状态
    private boolean mIsEnableAudio;             // 是否开启麦克风
    private boolean mIsEnableVideo;             // 是否开启摄像头
    /**
     * Starts true because the window is first added at full size; resetParams and
     * resetNoVideoParams invert it, so setting it to true right before exchangeDisplay always ends
     * in the small tile.
     */
    private boolean isFullScreen = true;
    private boolean isShowApplyDrug;//是否要走申请购药流程
    /**
     * Set once the first remote view is attached; the full-screen branch of resetParams uses it to
     * choose between a dark background and no background on fullVideoView.
     */
    private boolean isVideoTrackAdd;//是否已添加远端视频画面
    /**
     * Running log text sent to analytics; some steps reset it with an assignment and others
     * append, so the text sent depends on which steps ran since the last reset.
     */
    private String targetContent = "";
    private boolean isAnswerSuc;//是否已接听
    private boolean isExchangeVideo;
    /**
     * Set before endVideoInquiryRequest so onDestroy does not send the end request a second time.
     */
    private boolean isFinishRequest;

    /**
     * The most recent activity in App.activities at creation, else the application context; it
     * supplies the window manager and inflater and starts activities, which is why every launched
     * intent carries FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context = null;

    /**
     * Status texts; the listener callbacks overwrite hints 3 to 10 with the latest TRTC status,
     * and doctorAnswer rewrites hint 1 with its result before showing it.
     */
    private String k_calling_hint_0 = "开始接听";
    private String k_calling_hint_1 = "已接听";
    private String k_calling_hint_2 = "正在连接视频";
    private String k_calling_hint_3 = "";//加入房间结果
    private String k_calling_hint_4 = "";//退出视频(" + i + ")
    private String k_calling_hint_5 = "";
    private String k_calling_hint_6 = "";
    private String k_calling_hint_7 = "";
    private String k_calling_hint_8 = "";
    private String k_calling_hint_9 = "";
    private String k_calling_hint_10 = "";
    private String k_calling_hint_11 = "";


    /**
     * Three event types are handled: network state with a boolean in getEventDetails()[0], app
     * foreground or background with a string detail, and image preview with a string index; any
     * other type, or a null detail, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        if (event != null) {
            if (event.getEventType() == EventTypeConstant.typeNetwordState
                    && event.getEventDetails() != null) {
                Object[] objects = event.getEventDetails();
                if (objects != null && objects.length > 0) {
                    /** 网络监听判断是否有网络*/
                    boolean hasNetWork = (boolean) objects[0];
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-网络监听", "网络波动"
                            + GsonTools.createGsonString(!hasNetWork ? "2" : "1"));
                    networdConnectEvent(hasNetWork);
                }
            } else if (event.getEventType() == EventTypeConstant.typeAppBackGroundChange
                    && event.getEventDetail() != null) {//判断是否前台还是后台
                String active = (String) event.getEventDetail();
                // A detail of "1" hides the patient panel and remembers that it was open; any
                // other value restores it only if it had been open.
                if (TextUtils.equals("1", active)) {
                    if (includedBg.getVisibility() == View.VISIBLE) {
                        isIncludedBgVisibility = true;
                        includedBg.setVisibility(View.GONE);
                    }
                } else {
                    // Reopens the panel only if it was visible when the app went to the
                    // background, so a panel the user closed stays closed.
                    if (isIncludedBgVisibility) {
                        includedBg.setVisibility(View.VISIBLE);
                    }
                }
            } else if (event.getEventType() == EventTypeConstant.typeVideoShowImage
                    && event.getEventDetail() != null) {//图片预览
                // Preview is ignored until the first remote frame arrived, so the image viewer
                // cannot open over an unconnected call.
                if (isPreviewVideo) {//视频连接成功后才可预览
                    String position = (String) event.getEventDetail();
                    int post = 0;
                    if (!TextUtils.isEmpty(position)) {
                        // An empty index string keeps position 0; a non-numeric string makes
                        // parseInt throw NumberFormatException.
                        post = Integer.parseInt(position);
                    }
                    if (videoConsultationMessage != null && videoConsultationMessage.getDiagnoseImgs() != null) {
                        // Passes the whole comma-separated list with the tapped index, so the
                        // viewer opens at that image and can page through the rest.
                        startPreviewImgs(videoConsultationMessage.getDiagnoseImgs(), post);
                        if (includedBg != null) {
                            includedBg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Fills the three-column image grid from the comma-separated diagnoseImgs string and hides
        // includedBg1 when there is nothing to show; a missing recycler skips all of it, including
        // the visibility change.
        if (includedRecycler == null) {
            return;
        }
        if (videoConsultationMessage != null
                && !TextUtils.isEmpty(videoConsultationMessage.getDiagnoseImgs())) {
            List<String> drawableList = new ArrayList<>();
            String diagnoseImgs = videoConsultationMessage.getDiagnoseImgs();
            if (!TextUtils.isEmpty(diagnoseImgs)) {
                // String.split drops trailing empty parts, so "a.jpg,b.jpg," gives two items; a
                // string with no comma becomes a single item.
                if (diagnoseImgs.contains(",")) {
                    String[] ss = diagnoseImgs.split(",");
                    drawableList.addAll(Arrays.asList(ss));
                } else {
                    drawableList.add(diagnoseImgs);
                }
            }
            // Only a non-empty list shows the grid; a new adapter is created each time rather than
            // reusing videoImageAdapter.
            if (drawableList.size() > 0) {
                includedBg1.setVisibility(View.VISIBLE);
                includedRecycler.setItemAnimator(new DefaultItemAnimator());
                includedRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                videoImageAdapter = new VideoImageAdapter(getApplicationContext(), drawableList);
                includedRecycler.setAdapter(videoImageAdapter);
            } else {
                includedBg1.setVisibility(View.GONE);
            }
        } else {
            includedBg1.setVisibility(View.GONE);
        }
    }


    /**
     * 网络监听变化
     */
    private void networdConnectEvent(boolean hasNetWork) {
        // A restored connection cancels a running network countdown and hides its hint and
        // spinner; a lost connection starts the 10-second countdown through
        // networkInterruptProcessing.
        if (hasNetWork) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-网络监听", "网络波动有网络已重新链接");
            /** 网络重新连接后，关闭倒计时进制挂断 */
            if (countDownTimer != null) {
                // The flag is set before cancel so that an onFinish already posted to the looper
                // sees it and does not quit the call.
                isCancelDownTimer = true;
                countDownTimer.cancel();
                countDownTimer = null;
                tvVideoCallHint.setVisibility(View.GONE);
                pgProgress.setVisibility(View.GONE);
            }
        } else {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-网络监听", "网络波动网络中断开启倒计时");
            // Each loss event builds and starts a new countdown and stores it in countDownTimer.
            networkInterruptProcessing();//网络中断处理
        }
    }

    /**
     * 网络中断处理
     */
    private void networkInterruptProcessing() {
        // Shows the reconnect hint and a spinner, then counts 10 seconds; if no restore event
        // cancels it, onFinish exits the room and closes the window.
        tvVideoCallHint.setVisibility(View.VISIBLE);
        tvVideoCallHint.setText("网络中断，正在重连");
        pgProgress.setVisibility(View.VISIBLE);
        isCancelDownTimer = false;
        // 10000 ms total with 1000 ms ticks; the ticks do nothing, only onFinish matters.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Skips quitting when a restore event cancelled the countdown after onFinish had
                // already been scheduled.
                if (!isCancelDownTimer) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-网络监听", "网络波动网络中断开启倒计时10S结束,结束咨询");
                            ToastHelper.show("连接失败，结束咨询！");
                            quitChannel();
                        }
                    });
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 30S连接失败后操作
     */
    private void connectionTimeoutProcessing() {
        // Cancels any earlier countdown, then gives the remote side 30 seconds to send a first
        // frame while the prompt counts down; if none arrives the consultation is ended.
        if (connectDownTimer != null) {
            connectDownTimer.cancel();
            connectDownTimer = null;
        }
        // 30000 ms total, updating the prompt every 1000 ms.
        connectDownTimer = new CountDownTimer(30000, 1000) {
            //millisInFuture 倒计时数 countDownlnterval 间隔毫秒数
            @Override
            public void onTick(long millisUntilFinished) {//毫秒数  millisUntilFinished/1000 秒数
                if (tvStepPrompt != null) {
                    // Seconds shown by integer division, e.g. 29500 ms remaining shows 29 and 999
                    // ms shows 0.
                    tvStepPrompt.setText(String.valueOf("等待患者视频接入..." + millisUntilFinished / 1000) + "秒");
                }
            }

            @Override
            public void onFinish() {
                // isPreviewVideo true means onFirstVideoFrame already ran, so the timeout has
                // nothing to do.
                if (!isPreviewVideo) {//如果视频成功预览则任务结束
                    // Without an engine or consultation data no server call is possible, so only
                    // the close event is posted; otherwise the end request runs, and its callbacks
                    // exit the room in both the success and the failure case.
                    if (mTRTCCloud == null || videoConsultationMessage == null) {
                        Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：0");
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "connectionTimeoutProcessing,等待时间30S结束视频已接通关闭服务");
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
                    } else {
                        // Marks the consultation as ended so onDestroy will not request it again.
                        isFinishRequest = true;
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "connectionTimeoutProcessing,等待时间30S结束视频未接通服务器做响应,结束咨询请求endVideoInquiryRequest");
                        endVideoInquiryRequest();
                    }
                }
            }
        };
        connectDownTimer.start();
    }

    /**
     * 绑定服务建立通信
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding drives the whole setup: user info and layout need the message, the engine must
        // exist before enterRoom1 checks it, and the branch on the message then decides whether
        // the call starts at once or waits for the answer button.
        videoConsultationMessage = intent.getParcelableExtra("VideoConsultationMessage");
        if (videoConsultationMessage != null) {
            Localstr.rpType = videoConsultationMessage.getRpType();
        }
        // Reports that a video consultation is active (1); onDestroy always posts 0 for the same
        // event type in its finally block.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDoctorVideoReceiveEnable, 1));
        resetUserInfo();
        resetLayoutInfo();
        // Must come before enterRoom1, which does nothing when mTRTCCloud is null.
        initRTCEngineAndStartPreview();
        targetContent = "onBind,打开视频问诊Service的数据" + (videoConsultationMessage != null ? GsonTools.createGsonString(videoConsultationMessage) : "视频问诊数据异常") + ";";
        // With no message the fixed join parameters from initData are used and the service stays
        // in the ringing-free local preview state.
        if (videoConsultationMessage == null) {
            initData();
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        } else { //初始化TRTCParams
            // Builds the join parameters from the message, then configures local capture and
            // encoding without entering the room yet.
            openJoinChannelBeforeNeedParams();
            enterRoom1();
            if (localContainer != null && mLocalView != null) {
                mLocalView.setVisibility(View.VISIBLE);
                localContainer.setVisibility(View.VISIBLE);
            }
            // Specialist consultations skip the answer step: the calling panel is hidden and the
            // room is entered right away.
            if (videoConsultationMessage.isSpecialistInquiryStatus()) {//是否有专科问诊
                targetContent += "onBind,专科问诊进入房间;";
                if (tvVideoCallHint != null) {
                    tvVideoCallHint.setVisibility(View.VISIBLE);
                    tvVideoCallHint.setText("正在连接中...");
                }
                if (llCalling != null) {
                    llCalling.setVisibility(View.GONE);
                }
                enterRoom();
            } else {
                // Otherwise the ring plays until the doctor answers or refuses; both buttons stop
                // it in onClick.
                MediaSoundUtil.getInstance(App.getAppContext()).playRingSound();
                targetContent += "onBind,您有患者正在申请视频问诊;";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                if (tvVideoCallHint != null) {
                    tvVideoCallHint.setVisibility(View.VISIBLE);
                    tvVideoCallHint.setText("您有患者正在申请视频问诊");
                }
            }
        }
        // Clients reach this service through MyBinder.getService.
        return new MyBinder();
    }

    /**
     * 设置布局相关信息
     */
    private void resetLayoutInfo() {
        // Applies the message's flags to the buttons, builds the answer rows from its guide data,
        // and fills the image grid; with no message nothing changes.
        if (videoConsultationMessage != null) {
            if (videoConsultationMessage.isApplyDrug()) {//是否要走提交购药申请
                isShowApplyDrug = true;
                String s = "开处方\n患者有提交购药需求";
                SpannableString spannableString = new SpannableString(s);
                int textSize = (int) getResources().getDimension(R.dimen.text_font_10);
                // The first line of the text is three characters plus a newline, so index 4 starts
                // the second line and 13 is the end of the 13-character string; only that second
                // line gets the smaller size and the grey color.
                spannableString.setSpan(new AbsoluteSizeSpan(textSize), 4, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#606060")), 4, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                btnPrescription.setText(spannableString);
            }
            // Guide data is a JSON array of answers; Gson throws JsonSyntaxException on malformed
            // text, and nothing here catches it.
            if (videoConsultationMessage != null && !TextUtils.isEmpty(videoConsultationMessage.getGuideData())) {//是否有问答数据
                String guideData = videoConsultationMessage.getGuideData();
                List<VideoAnswerBean> videoAnswerBeans = null;
                if (!TextUtils.isEmpty(guideData)) {
                    Gson gson = new Gson();
                    // The TypeToken carries the generic List type so Gson builds VideoAnswerBean
                    // items rather than maps.
                    videoAnswerBeans = gson.fromJson(guideData, new TypeToken<List<VideoAnswerBean>>() {
                    }.getType());
                }
                if (videoAnswerBeans != null && videoAnswerBeans.size() > 0) {
                    resetAnswerLayout(videoAnswerBeans);
                }
            }
            // Runs even when there is no guide data, so the image grid depends only on
            // diagnoseImgs.
            setAdapter();
        }
    }

    /**
     * 重置是否需要走购药流程
     */
    public void resetApplyDrugState() {
        // Drops the apply-drug path so the prescription button goes straight to the ordinary flow
        // and the record link shows again.
        isShowApplyDrug = false;
        btnPrescription.setText("开处方");
        tvCheckRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the window and its views before any bind arrives; onBind then only fills them, so the
     * window exists even if binding carries no data.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Seeds windowY with the same dimension resetParams compares against, which together with
        // windowX of -1 marks the tile as never dragged.
        windowY = (int) getResources().getDimension(R.dimen.padding_twenty);
        if (App.activities != null && App.activities.size() > 0) {
            // The last entry of App.activities is used as the window context when there is one;
            // otherwise the application context.
            context = App.activities.get(App.activities.size() - 1);
        } else {
            context = getApplicationContext();
        }
        // initWindow must inflate mFloatingLayout before initView looks up its children.
        initWindow();
        initFloating();
        //提前初始化HomeKey
        registerHomeKeyListener();
        // Registered here and unregistered in onDestroy; events are delivered on the main thread.
        EventBus.getDefault().register(this);
    }


    private HomeWatcherReceiver mHomeKeyReceiver;

    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS is sent for both the home key and the recent-apps key; the
     * reason extra tells them apart in HomeWatcherReceiver.
     */
    private void registerHomeKeyListener() {
        mHomeKeyReceiver = new HomeWatcherReceiver();
        // The receiver is kept in a field so onDestroy can unregister it.
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    /**
     * 无问诊数据时使用默认进房参数
     */
    private void initData() {
        // Fixed join parameters used when the bind carried no consultation message; it creates the
        // stream list and configures local capture but never enters a room.
        targetContent += "打开视频问诊Service的数据为null开始进入房间";
        mTRTCParams = new TRTCCloudDef.TRTCParams(0, "test_user",
                "YOUR_USER_SIG",
                9999, "", "");
        // The anchor role makes enterRoom1 start local preview and audio capture.
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCVideoStreams = new ArrayList<>();
        enterRoom1();
    }


    /**
     * No start-command handling of its own; the window is created in onCreate and populated in
     * onBind.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化窗口对象
     */
    private void initWindow() {
        // Creates a full-screen overlay anchored top-left so params x and y act as absolute screen
        // offsets, adds the inflated layout, and wires key, touch and dispatch-key listeners; the
        // layout root must be a SessionRelativeLayout, and any exception, including a failed cast,
        // is only logged to analytics.
        try {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            //初始化window对象
            wmParams = getInitParams();
            // Top-left gravity makes the drag deltas and saved windowX and windowY map directly
            // onto params x and y.
            wmParams.gravity = Gravity.TOP | Gravity.LEFT;// 调整悬浮窗口至左上角，便于调整坐标
            wmParams.x = 0;
            wmParams.y = 0;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mFloatingLayout = inflater.inflate(R.layout.alert_float_video_layout, null);
            mFloatingLayout.setBackgroundColor(Color.WHITE);
            // The view consumes every key it receives; back, menu and home are handled by the
            // SessionRelativeLayout dispatch listener instead.
            mFloatingLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int KeyCode, KeyEvent event) {
                    return true;
                }
            });
            if (mFloatingLayout.getParent() != null) {
                mWindowManager.removeViewImmediate(mFloatingLayout);
            }
            mWindowManager.addView(mFloatingLayout, wmParams);
            mFloatingLayout.setOnTouchListener(new FloatingListener());
            ((SessionRelativeLayout) mFloatingLayout).setDispatchKeyEventListener(this);
            if (mFloatingLayout != null) {
                // Keeps the screen on for as long as the window exists; onDestroy clears it.
                mFloatingLayout.setKeepScreenOn(true);
            }

        } catch (Exception e) {
            // A failure here leaves mFloatingLayout possibly unset, and the only trace is this
            // analytics event.
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "initWindow,初始化window窗口失败:" + e.getLocalizedMessage());
        }
    }

    /**
     * Back in full screen consumes both down and up but acts on up only, shrinking to the tile;
     * back in tile mode forwards to the top activity's onBackPressed and returns false. Menu and
     * home are always consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isFullScreen) {//全屏
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    resetViewVisibility();
                    exchangeDisplay();
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "dispatchKeyEvent,切换屏幕exchangeDisplay：isFullScreen:" + isFullScreen);
                }
                // Returning true for ACTION_DOWN too keeps the system from handling half of the
                // key press.
                return true;
            } else {//小窗
                if (event.getAction() == KeyEvent.ACTION_UP
                        && App.activities != null && App.activities.size() > 0) {
                    App.activities.get(App.activities.size() - 1).onBackPressed();
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "dispatchKeyEvent,按返回按钮");
                }
                // Returning false leaves the key event unconsumed after the activity has been told
                // about it.
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {//菜单键
            // Menu and home are swallowed here; home-key handling is done by the broadcast
            // receiver instead.
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {//Home键
            return true;
        }
        return false;
    }

    /**
     * 初始化悬浮窗口布局
     */
    private WindowManager.LayoutParams getInitParams() {
        // Also stores the new object in wmParams, so calling it replaces the shared params object.
        wmParams = new WindowManager.LayoutParams();
        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O overlays must use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_SYSTEM_ALERT. Both need the overlay permission.
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let touches outside the window reach the windows
        // behind it, which matters once the window is only a small tile.
        wmParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // The window starts at full screen size, which matches the initial isFullScreen of true.
        wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return wmParams;
    }

    /**
     * 在全屏和小窗之间切换窗口参数
     */
    private void resetParams() {
        // Flips isFullScreen and then lays the window out for the new mode: the tile hides the
        // call panels and shrinks to dp90 by dp124, full screen restores them and MATCH_PARENT.
        // Both branches reinstall the drag listeners; any exception is swallowed silently.
        try {
            // The flip comes first, so every check below sees the new mode.
            isFullScreen = !isFullScreen;
            if (!isFullScreen) {//大屏小方
                if (rlEndInquiry != null) {
                    rlEndInquiry.setVisibility(View.GONE);
                }
                if (llCalling != null) {
                    llCalling.setVisibility(View.GONE);
                }
                if (llCalled != null) {
                    llCalled.setVisibility(View.GONE);
                }
                if (llTitle != null) {
                    llTitle.setVisibility(View.GONE);
                }
                if (includedBg != null) {
                    includedBg.setVisibility(View.GONE);
                }
                // Gravity is reset because the drag code and the saved position both assume
                // top-left offsets.
                wmParams.gravity = Gravity.TOP | Gravity.LEFT; //浮动窗口原点
                int topHeight = (int) getResources().getDimension(R.dimen.padding_twenty);
                // An untouched tile goes to the right edge, dp105 from it, and is centered
                // vertically; e.g. on a 1920 px tall screen where dp124 is 372 px, y = (1920 -
                // 372) / 2 = 774.
                if (windowX == -1 && windowY == topHeight) {
                    wmParams.x = ScreenUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.dp105);//最后边
                    int bottom0 = ScreenUtils.getScreenHeight() - (int) getResources().getDimension(R.dimen.dp124);
                    wmParams.y = bottom0 / 2;
                } else {
                    // After a drag the tile reopens where ACTION_UP last recorded it.
                    wmParams.x = windowX;//最后边
                    wmParams.y = windowY;
                }
                // dp90 is narrower than the dp105 right offset, leaving a dp15 gap between the
                // default tile and the screen edge.
                wmParams.width = (int) getResources().getDimension(R.dimen.dp90); //视频窗口大小
                wmParams.height = (int) getResources().getDimension(R.dimen.dp124);
                wmParams.windowAnimations = android.R.style.Animation_Dialog;
                // When the window manager reference is null it is fetched again from the context
                // before updating.
                if (mFloatingLayout != null && mWindowManager != null) {
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                } else if (mFloatingLayout != null) {
                    mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                }
                // The remote view is shrunk to the same size as the window so it fills the tile.
                if (fullVideoView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullVideoView.getLayoutParams();
                    params.width = (int) getResources().getDimension(R.dimen.dp90);
                    params.height = (int) getResources().getDimension(R.dimen.dp124);
                    fullVideoView.setLayoutParams(params);
                }
            } else {
                //小屏大方
                if (isPreviewVideo) {//如果视频成功预览则任务结束
                    // After the first frame full screen shows the in-call buttons; before it, the
                    // answer panel and call hint come back instead.
                    if (llCalled != null) {
                        llCalled.setVisibility(View.VISIBLE);
                    }
                    if (llCalling != null) {
                        llCalling.setVisibility(View.GONE);
                    }
                    if (tvVideoCallHint != null) {
                        tvVideoCallHint.setVisibility(View.GONE);
                    }
                } else {
                    if (llCalled != null) {
                        llCalled.setVisibility(View.GONE);
                    }
                    if (llCalling != null) {
                        llCalling.setVisibility(View.VISIBLE);
                    }
                    if (tvVideoCallHint != null) {
                        tvVideoCallHint.setVisibility(View.VISIBLE);
                    }
                }
                if (llTitle != null) {
                    llTitle.setVisibility(View.VISIBLE);
                }
                // Full screen always returns to the origin and ignores the saved tile position.
                wmParams.gravity = Gravity.TOP | Gravity.LEFT; //浮动窗口原点
                wmParams.x = 0;//最后边
                wmParams.y = 0;
                wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                wmParams.windowAnimations = android.R.style.Animation_Dialog;
                if (mWindowManager != null && mFloatingLayout != null) {
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                }
                if (fullVideoView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullVideoView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    fullVideoView.setLayoutParams(params);
                    // Before any remote view exists the full-screen area gets a dark background;
                    // afterwards the background is removed so video is not covered.
                    if (isVideoTrackAdd != true) {
                        fullVideoView.setBackgroundColor(getResources().getColor(R.color.black_1E1E1E));
                    } else {
                        fullVideoView.setBackground(null);
                    }
                }
            }
            // New listeners are attached after each switch; they return false in full screen, so
            // they only take effect in tile mode.
            if (mFloatingLayout != null) {
                mFloatingLayout.setOnTouchListener(new FloatingListener());
            }
            if (fullVideoView != null) {
                fullVideoView.setOnTouchListener(new FloatingListener());
            }
        } catch (Exception ex) {

        }
    }

    /**
     * 初始化浮窗
     */
    private void initFloating() {
        // All overlay setup is the view lookup in initView.
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Looks up every child of the inflated overlay and wires click handlers; it has to run
        // after initWindow, and the TCM adapter is created only when Localstr.rpType is 1 at this
        // time.
        llAnswerContainer = mFloatingLayout.findViewById(R.id.ll_answer_container);
        includedBg = mFloatingLayout.findViewById(R.id.included_bg);
        includedBg1 = mFloatingLayout.findViewById(R.id.included_bg1);

        includedIvItem0 = mFloatingLayout.findViewById(R.id.included_iv_item0);
        // The close icon of the patient panel; onClick hides the panel and clears
        // isIncludedBgVisibility.
        includedIvItem0.setOnClickListener(this);
        includeTvItem0 = mFloatingLayout.findViewById(R.id.included_tv_item0);

        includedRecycler = mFloatingLayout.findViewById(R.id.included_recycler);

        localContainer = mFloatingLayout.findViewById(R.id.local_container);
        remotes = mFloatingLayout.findViewById(R.id.remotes);
        remotes.setOnClickListener(this);

        button = mFloatingLayout.findViewById(R.id.btn_exchange);
        button.setOnClickListener(this);
        all_container = mFloatingLayout.findViewById(R.id.all_container);
        // Lets the whole container drag the tile in tile mode.
        all_container.setOnTouchListener(new FloatingListener());

        btnRefuse = mFloatingLayout.findViewById(R.id.btn_refuse);
        btnAnswer = mFloatingLayout.findViewById(R.id.btn_answer);
        btnEndInquiry = mFloatingLayout.findViewById(R.id.btn_end_inquiry);
        btnPrescription = mFloatingLayout.findViewById(R.id.btn_prescription);
        rl_operate = mFloatingLayout.findViewById(R.id.rl_operate);
        btnRefuse.setOnClickListener(this);
        btnAnswer.setOnClickListener(this);
        btnEndInquiry.setOnClickListener(this);
        btnPrescription.setOnClickListener(this);
        llCalling = mFloatingLayout.findViewById(R.id.ll_calling);
        llCalled = mFloatingLayout.findViewById(R.id.ll_called);
        tvVideoCallHint = mFloatingLayout.findViewById(R.id.tv_video_call_hint);
        llTitle = mFloatingLayout.findViewById(R.id.ll_title);
        tvUserInfo = mFloatingLayout.findViewById(R.id.tv_user_info);
        tvUserInfo1 = mFloatingLayout.findViewById(R.id.tv_user_info1);
        tvUserInfo11 = mFloatingLayout.findViewById(R.id.tv_user_info11);
        tvUserInfo2 = mFloatingLayout.findViewById(R.id.tv_user_info2);
        pgProgress = mFloatingLayout.findViewById(R.id.pg_groress);
        llStepPrompt = mFloatingLayout.findViewById(R.id.ll_step_prompt);
        tvStepPrompt = mFloatingLayout.findViewById(R.id.tv_step_prompt);
        tvCheckRecord = mFloatingLayout.findViewById(R.id.tv_check_record);
        tvCheckRecord.setOnClickListener(this);
        tvPatientImgs = mFloatingLayout.findViewById(R.id.tv_patient_imgs);
        tvPatientImgs.setOnClickListener(this);

        rlMedicine = mFloatingLayout.findViewById(R.id.rl_medicine);
        medicineListView = mFloatingLayout.findViewById(R.id.medicinelistview);
        // Medicine list buttons report back through MedicineListViewListener, i.e.
        // prescriptionByDrugs, prescriptionByList and cancelPrescription.
        medicineListView.setMedicineListViewListener(this);

        ivTcmPurchaseListClose = mFloatingLayout.findViewById(R.id.iv_tcm_purchaselist_close);
        llPurchaseListConfirm = mFloatingLayout.findViewById(R.id.ll_purchaselist_confirm);
        includedBgZhonghyao = mFloatingLayout.findViewById(R.id.included_bg_zhonghyao);
        rvTcmPurchaseList = mFloatingLayout.findViewById(R.id.rv_tcm_purchaselist);

        llPurchaseListConfirm.setOnClickListener(this);
        // The close icon only hides the TCM panel; the prescription button state is left as it is.
        ivTcmPurchaseListClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (includedBgZhonghyao != null) {
                    includedBgZhonghyao.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getPurchaseDrugListInfo uses this adapter whenever the returned list has rpType 1.
        if (Localstr.rpType == 1) {
            initTcmAdapter();
        }

        rlEndInquiry = mFloatingLayout.findViewById(R.id.rl_end_inquiry);

        llDialogContent = mFloatingLayout.findViewById(R.id.ll_dialog_content);
        // Dialogs are 75 percent of the screen width, e.g. 810 px on a 1080 px wide screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llDialogContent.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        llDialogContent.setLayoutParams(params);

        rlAgeHint = mFloatingLayout.findViewById(R.id.rl_age_hint);
        llAgeContent = mFloatingLayout.findViewById(R.id.ll_age_content);
        tvAgeContent = mFloatingLayout.findViewById(R.id.tv_age_content);

        rl_operate_container = mFloatingLayout.findViewById(R.id.rl_operate_container);
        rl_all_container = mFloatingLayout.findViewById(R.id.rl_all_container);

        // The age dialog uses the same 75 percent width.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llAgeContent.getLayoutParams();
        params1.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        llAgeContent.setLayoutParams(params1);

        mFloatingLayout.findViewById(R.id.tv_age_neg).setOnClickListener(this);
        mFloatingLayout.findViewById(R.id.tv_age_pos).setOnClickListener(this);

        //默认是结束当前问诊对话框
        tvDialogContent = mFloatingLayout.findViewById(R.id.tv_content);
        // The shared dialog always asks whether to end the current consultation.
        tvDialogContent.setText("是否结束当前问诊");
        tvDialogCancel = mFloatingLayout.findViewById(R.id.tv_neg);
        tvDialogConfirm = mFloatingLayout.findViewById(R.id.tv_pos);
        tvDialogConfirm.setVisibility(View.VISIBLE);
        tvDialogCancel.setOnClickListener(this);
        tvDialogConfirm.setOnClickListener(this);
    }

    /**
     * 初始化中药适配器
     */
    private void initTcmAdapter() {
        // The adapter starts with null data and is filled by refreshData once the purchase list
        // arrives.
        if (rvTcmPurchaseList != null) {
            rvTcmPurchaseList.setLayoutManager(new LinearLayoutManager(context));
            // The application context is passed to the adapter while the layout manager uses the
            // window context.
            videoZhongYaoAdapter = new VideoZhongYaoAdapter(getApplicationContext(), null);
            rvTcmPurchaseList.setAdapter(videoZhongYaoAdapter);
        }
    }

    /**
     * 显示患者对关键问题的回答
     */
    private void resetAnswerLayout(List<VideoAnswerBean> videoAnswerBeans) {
        // Rebuilds one row per answer with all three fields non-null and marks questions that need
        // attention, then sets the summary link text; an empty list clears the rows and shows only
        // the certificate or "no issue" text.
        boolean isVisibility = false;//是否显示显示复诊凭证上传
        if (videoConsultationMessage != null
                && !TextUtils.isEmpty(videoConsultationMessage.getDiagnoseImgs())) {
            isVisibility = true;
        }

        // Old rows are removed so calling this twice does not duplicate them.
        if (llAnswerContainer != null) {
            llAnswerContainer.removeAllViews();

        }

        // Holds indexes of flagged answers for the summary line.
        List<Integer> clickPositionList = new ArrayList<>();
        if (videoAnswerBeans != null && videoAnswerBeans.size() > 0) {
            for (int i = 0; i < videoAnswerBeans.size(); i++) {
                VideoAnswerBean videoAnswerBean = videoAnswerBeans.get(i);
                if (videoAnswerBean != null && videoAnswerBean.getQuestion() != null
                        && videoAnswerBean.getAnswer() != null && videoAnswerBean.getSureAnswer() != null) {
                    boolean isConnect = false;
                    //1是否患者回答有空
                    //2是是题目中包含“是否在医院就诊并用过药”,将其跳过
                    if (!TextUtils.isEmpty(videoAnswerBean.getAnswer())
                            && !TextUtils.isEmpty(videoAnswerBean.getSureAnswer())) {
                        // This question is shown with "是" but never added to the summary list.
                        if (videoAnswerBean.getQuestion().equals("是否在医院就诊并用过药")) {
                            isConnect = true;
                        } else {
                            // An answer that differs from the expected answer is flagged; e.g.
                            // answer "是" with expected "否" is flagged, while "否" with expected "否"
                            // is not.
                            if (!videoAnswerBean.getAnswer().equals(videoAnswerBean.getSureAnswer())) {
                                isConnect = true;
                                clickPositionList.add(i);
                            } else {
                                // A matching answer is still flagged when it is "是".
                                if (videoAnswerBean.getAnswer().equals("是")) {
                                    isConnect = true;
                                    clickPositionList.add(i);
                                }
                            }
                        }
                    }

                    // An empty answer or empty expected answer leaves isConnect false, so the row
                    // shows "否".
                    addAnswerSubItemLayout(videoAnswerBean.getQuestion(), isConnect ? "是" : "否");
                }
            }
        }

        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_arrow_right_orange);
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
        // setBounds.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());//必须设置图片的大小否则不显示

        Drawable drawableRight1 = getResources().getDrawable(R.drawable.arrow_right_small);
        // The small arrow uses the orange arrow's size so both variants take the same space next
        // to the text.
        drawableRight1.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());


        // Flagged answers build an orange summary; without flags, uploaded diagnoseImgs give an
        // orange certificate link; otherwise a grey note with the small arrow.
        if (tvPatientImgs != null) {
            tvPatientImgs.setVisibility(View.VISIBLE);
            //关键问题
            if (clickPositionList.size() > 0) {
                // Joins the flagged questions with "、" between entries.
                StringBuilder sbTitle = new StringBuilder();
                if (videoAnswerBeans.size() > 0) {
                    for (int i = 0; i < clickPositionList.size(); i++) {
                        String question;
                        if (videoAnswerBeans.get(clickPositionList.get(i)).getQuestion() != null
                                && !TextUtils.isEmpty(videoAnswerBeans.get(clickPositionList.get(i)).getQuestion())) {
                            // A question longer than three characters that contains "是否" loses its
                            // first three characters; e.g. "是否有药物过敏" becomes "药物过敏".
                            if (videoAnswerBeans.get(clickPositionList.get(i)).getQuestion().length() > 3
                                    && videoAnswerBeans.get(clickPositionList.get(i)).getQuestion().contains("是否")) {
                                // That example then contains "药物过敏", so the summary entry becomes
                                // "有药物过敏".
                                question = videoAnswerBeans.get(clickPositionList.get(i)).getQuestion().substring(3);
                            } else {
                                question = videoAnswerBeans.get(clickPositionList.get(i)).getQuestion();
                            }
                            // Questions about hospital visits and medication are left out of the
                            // summary text.
                            if (question != null && !question.contains("就诊并用过药")) {
                                if (question.contains("药物过敏")) {
                                    sbTitle.append("有");
                                    sbTitle.append(question);
                                } else {
                                    sbTitle.append(question);
                                }
                            }
                            // The separator is added after every entry except the last flagged
                            // index.
                            if (i != clickPositionList.size() - 1) {
                                sbTitle.append("、");
                            }
                        }
                    }
                }
                tvPatientImgs.setText(String.valueOf(sbTitle.toString()));
                tvPatientImgs.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
                tvPatientImgs.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                // isVisibility was set when diagnoseImgs is non-empty.
                if (isVisibility) {
                    tvPatientImgs.setText("查看复诊凭证");
                    tvPatientImgs.setTextColor(getResources().getColor(R.color.color_orange_FF6232));
                    tvPatientImgs.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    tvPatientImgs.setText("关键问题无异常且无复诊凭证上传");
                    tvPatientImgs.setTextColor(getResources().getColor(R.color.gray_BBBBBB));
                    tvPatientImgs.setCompoundDrawables(null, null, drawableRight1, null);

                }
            }
        }
    }

    /**
     * 添加回答问题内容的子项
     */
    private void addAnswerSubItemLayout(String question, String title) {
        // Appends one row to llAnswerContainer with the question on the left, taking the spare
        // width, and the answer on the right.
        LinearLayout linearLayout = new LinearLayout(context);
        llAnswerContainer.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding((int) getResources().getDimension(R.dimen.dp15), (int) getResources().getDimension(R.dimen.dp0), (int) getResources().getDimension(R.dimen.dp15),
                (int) getResources().getDimension(R.dimen.dp15));
        TextView textView0 = new TextView(context);
        // Zero width with weight 1 makes the question take whatever width the answer leaves.
        linearLayout.addView(textView0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        textView0.setTextColor(getResources().getColor(R.color.black_999999));
        textView0.setGravity(Gravity.CENTER_VERTICAL);
        textView0.setTextSize(14);
        // Adds a half-width "?" only when neither a full-width nor a half-width question mark is
        // already present.
        if (question.contains("？") || question.contains("?")) {
            textView0.setText(question);
        } else {
            textView0.setText(question + "?");
        }
        TextView textView1 = new TextView(context);
        linearLayout.addView(textView1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The hospital-visit question always shows "是" in the normal color, whatever title was
        // passed.
        if (!TextUtils.isEmpty(question) && question.equals("是否在医院就诊并用过药")) {
            textView1.setTextColor(getResources().getColor(R.color.color_333333));
            textView1.setText("是");
        } else {
            // Other rows show "是" in red and anything else in the normal color.
            textView1.setTextColor(title.equals("是") ? getResources().getColor(R.color.color_F14631) : getResources().getColor(R.color.color_333333));
            textView1.setText(title);
        }
        textView1.setGravity(Gravity.CENTER_VERTICAL);
        textView1.setTextSize(14);
    }


    /**
     * 显示用户信息
     */
    private void resetUserInfo() {
        // Fills the name, sex and age views and a combined header line; e.g. name "A", sex "男" and
        // age "30" give "A 男 30". Empty parts are skipped, and an empty result hides the header.
        if (videoConsultationMessage != null) {
            String patientName = "";
            if (!TextUtils.isEmpty(videoConsultationMessage.getPatientName())) {
                tvUserInfo.setText(String.valueOf(videoConsultationMessage.getPatientName()));
                patientName += String.valueOf(videoConsultationMessage.getPatientName());
            }
            if (!TextUtils.isEmpty(videoConsultationMessage.getPatientSex())) {
                tvUserInfo1.setText(String.valueOf(videoConsultationMessage.getPatientSex()));
                patientName += " " + videoConsultationMessage.getPatientSex();
            }
            String patientAge = "";
            // The display age string is preferred, and the raw patient age is used only when the
            // display value is empty.
            if (!TextUtils.isEmpty(videoConsultationMessage.getAgeShow())) {
                patientAge = videoConsultationMessage.getAgeShow();
            } else if (!TextUtils.isEmpty(videoConsultationMessage.getPatientAge())) {
                patientAge = videoConsultationMessage.getPatientAge();
            }

            if (!TextUtils.isEmpty(patientAge)) {
                tvUserInfo2.setText(String.valueOf(patientAge));
                patientName += " " + patientAge;
            }
            // The separator between sex and age appears only when both are present.
            if (!TextUtils.isEmpty(videoConsultationMessage.getPatientSex()) && !TextUtils.isEmpty(patientAge)) {
                tvUserInfo11.setVisibility(View.VISIBLE);
            } else {
                tvUserInfo11.setVisibility(View.GONE);
            }

            // patientName holds the combined header text, not just the name.
            if (!TextUtils.isEmpty(patientName)) {
                includeTvItem0.setVisibility(View.VISIBLE);
                includeTvItem0.setText(patientName);
            } else {
                includeTvItem0.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重置控件显现信息
     */
    private void resetViewVisibility() {
        // Clears ringing and connecting UI: hides both medicine panels, the call hint, the calling
        // panel and the patient panel, and re-enables the answer button. Callers run it before
        // exchangeDisplay, so isFullScreen still holds the mode being left.
        resetMedicine();
        if (tvVideoCallHint != null) {
            tvVideoCallHint.setVisibility(View.GONE);
        }
        /* ------------------------------------------------*/
        if (llCalling != null) {
            llCalling.setVisibility(View.GONE);
        }
        /* ------------------------------------------------*/
        if (includedBg != null) {
            includedBg.setVisibility(View.GONE);
        }
        // Shows the in-call buttons only in full screen; resetParams hides them again when the
        // window is then shrunk.
        if (llCalled != null) {
            if (isFullScreen) {
                llCalled.setVisibility(View.VISIBLE);
            } else {
                llCalled.setVisibility(View.GONE);
            }
        }
        // Re-enabling here undoes the disable from the answer tap once the call is connected or
        // the UI is reset.
        if (btnAnswer != null) {
            btnAnswer.setEnabled(true);
        }
    }

    /**
     * Dispatches on view id; the video layouts are created in code without an id, so they fall
     * through to the instanceof TRTCVideoLayout branch.
     */
    @Override
    public void onClick(View v) {
        Logs.i("xxxxxxxxxxxxxxxxxx", "isMOve:" + isMove);
        // Refusal stops the ring and either closes locally or asks the server.
        if (v.getId() == R.id.btn_refuse) {
            refuseVideoInquiryRequest();
        } else if (v.getId() == R.id.btn_answer) {
            // Answering stops the ring, shows the first prompt and hides the answer button so it
            // cannot be tapped twice; doctorAnswer shows it again if the request fails.
            MediaSoundUtil.getInstance(App.getAppContext()).stopPlay();
            if (llStepPrompt != null) {
                llStepPrompt.setVisibility(View.VISIBLE);
                tvStepPrompt.setText(k_calling_hint_0);
            }
            if (tvVideoCallHint != null) {
                tvVideoCallHint.setVisibility(View.GONE);
            }
            if (btnAnswer != null) {
                // Disabled as well as hidden, so a queued second tap has no effect.
                btnAnswer.setEnabled(false);
                btnAnswer.setVisibility(View.GONE);
            }
            if (videoConsultationMessage != null) {
                doctorAnswer("" + videoConsultationMessage.getId());
            } else {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击接听失败，videoConsultationMessage为空");
            }
        } else if (v.getId() == R.id.btn_end_inquiry) {//弹出结束问诊对话框
            // Only opens the confirm dialog; ending happens on the tv_pos click.
            rlEndInquiry.setVisibility(View.VISIBLE);
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击问诊结束");
        } else if (v.getId() == R.id.btn_prescription) {//开处方
            dealPrescriptionEvent();
        } else if (v.getId() == R.id.remotes) {//切换大小屏
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击小窗口换起App：isFullScreen" + isFullScreen);
            // A tap on the remote container matters only in tile mode; in full screen it does
            // nothing here.
            if (!isFullScreen) {
                // One attempt to move the task forward while the app is in the background, then
                // the switch to full screen.
                if (!isRunningForeground()) {
                    // The app task is raised only when the process is not already in the
                    // foreground.
                    bring2Front();
                }
                exchangeDisplay();
            }
        } else if (v.getId() == R.id.btn_exchange) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击切换小屏幕");
            exchangeDisplay();
        } else if (v instanceof TRTCVideoLayout) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击大小屏切换");
            toggleScreen(v);
        } else if (v.getId() == R.id.tv_check_record) {//点击查看开处方记录
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "点击查看处方记录");
            findRpImgUrl();
        } else if (v.getId() == R.id.tv_patient_imgs) {//点击查看患者回复和图片信息
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击查看患者回复和图片信息");
            if (includedBg != null) {
                includedBg.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_pos) { //结束问诊的确认
            // Without an engine or data the window just closes; otherwise the server is asked to
            // end the consultation.
            if (mTRTCCloud == null || videoConsultationMessage == null) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击结束咨询确认关闭Service");
                Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：1");
                endInquiryEvent();
            } else {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击结束咨询-确认; 入参：【id=" + videoConsultationMessage.getId() + ",role=2】");
                // Set before the request so onDestroy does not repeat it.
                isFinishRequest = true;
                endVideoInquiryRequest();
            }

        } else if (v.getId() == R.id.tv_neg) {//取消结束问诊
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击结束咨询取消");
            rlEndInquiry.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_age_pos) {//年龄提示后确认开处方
            // Confirming the age warning continues down whichever path isShowApplyDrug selects.
            targetContent = "患者年龄<=6岁，点击开处方;";
            rlAgeHint.setVisibility(View.GONE);
            if (isShowApplyDrug) {
                goToPrescriptionByList();
            } else {
                goToPrescription();
            }
        } else if (v.getId() == R.id.tv_age_neg) {//点击取消
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击取消开处方");
            // Cancel re-enables the button that dealPrescriptionEvent disabled.
            btnPrescription.setEnabled(true);
            rlAgeHint.setVisibility(View.GONE);
        } else if (v.getId() == R.id.included_iv_item0) {
            // Clearing the flag keeps a later foreground event from reopening the panel the user
            // closed.
            isIncludedBgVisibility = false;
            includedBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_purchaselist_confirm) {
            prescriptionByList();
        }

        // Every click, whatever branch ran, is reported to Sensors Data.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 结束问诊事件
     */
    private void endInquiryEvent() {
        // Hides the confirm dialog and posts typeVideoServiceClose on EventBus; the service does
        // not stop itself here.
        rlEndInquiry.setVisibility(View.GONE);
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
    }

    /**
     * 【预览图片】
     */
    private void startPreviewImgs(String drawableStr, int post) {
        // Toggles the window mode first, which shrinks it only when it is full screen, then opens
        // the PictureSelector preview at index post over the list built from the comma-separated
        // paths.
        exchangeDisplay();//切换到小窗口
        ArrayList<LocalMedia> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(drawableStr)) {
            if (drawableStr.contains(",")) {
                String[] ss = drawableStr.split(",");
                for (int i = 0; i < ss.length; i++) {
                    arrayList.add(LocalMedia.generateLocalMedia(getApplicationContext(), ss[i]));
                }
            } else {
                arrayList.add(LocalMedia.generateLocalMedia(getApplicationContext(), drawableStr));
            }
        }
        // The viewer is started from the window context, and the lifecycle callbacks are
        // intentionally empty.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {

                    }
                }).setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
            @Override
            public int getLayoutResourceId(Context context, int resourceSource) {
                // A custom layout is injected only for resourceSource 2; 0 is returned for every
                // other source.
                return resourceSource == 2
                        ? R.layout.ps_custom_fragment_preview
                        : 0;
            }
        }).setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
            @Override
            public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                return CustomPreviewFragment.newInstance();
            }
        }).startActivityPreview(post, false, arrayList);
    }

    /**
     * 处理处方事件
     */
    private void dealPrescriptionEvent() {
        // Disables the button until some branch re-enables it, blocking repeat taps during the
        // request or dialog; the apply-drug case fetches the purchase list, the other goes through
        // the age check.
        if (btnPrescription != null) {
            btnPrescription.setEnabled(false);
        }
        targetContent = "点击开处方;isShowApplyDrug:" + isShowApplyDrug + ";";
        // targetContent is reset here, and the steps that follow append to it.
        if (!isShowApplyDrug) {
            targetContent += "开始年龄校验；";
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
            goToNextEventByAge();
        } else {
            getPurchaseDrugListInfo();
        }
    }

    /**
     * 获取购药清单列表数据
     */
    private void getPurchaseDrugListInfo() {
        // Requests the patient's purchase list: items with rpType 1 go to the TCM panel, others to
        // the medicine list, an empty list falls straight to the ordinary prescription without the
        // age check, and failures show a retry prompt.
        targetContent += "开始调用购药清单 getPurchaseDrugListInfo; 入参【videoInquiryId=" + videoConsultationMessage.getId() + "】";
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        HttpRequestUtils.getInstance().getPurchaseDrugList(this, "" + videoConsultationMessage.getId(),
                new BaseCallback<PurchaseDrugListVideoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The button is re-enabled on failure so the doctor can try again.
                        if (btnPrescription != null) {
                            btnPrescription.setEnabled(true);
                        }
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "getPurchaseDrugListInfo,获取购药清单数据失败："
                                + (e != null ? e.getLocalizedMessage() : "未知错误"));
                        if (tvStepPrompt != null) {
                            llStepPrompt.setVisibility(View.VISIBLE);
                            tvStepPrompt.setText("获取购药清单失败，请重试");
                        }
                    }

                    @Override
                    public void onResponse(BaseResponseBean<PurchaseDrugListVideoBean> response, int id) {
                        targetContent = "getPurchaseDrugListInfo,获取购药清单数据成功："
                                + (response != null ? GsonTools.createGsonString(response) : "数据异常") + ";";
                        // Only a success response is parsed; any other response shows its message,
                        // or "请求失败" when the response is null.
                        if (response != null && response.isSuccess()) {
                            Logs.i("xxxxxxxxxxxxxxxxxx", "getPurchaseDrugListInfo:获取购药清单数据 请求成功");
                            if (tvStepPrompt != null) {
                                tvStepPrompt.setText("");
                                llStepPrompt.setVisibility(View.GONE);
                            }
                            if (btnPrescription != null) {
                                btnPrescription.setEnabled(true);
                            }
                            // The data field is parsed into PurchaseDrugListVideoBean; a null
                            // result falls into the empty-list branch.
                            purchaseDrugListVideoBean = response.getDataParse(PurchaseDrugListVideoBean.class);
                            if (purchaseDrugListVideoBean != null &&
                                    purchaseDrugListVideoBean.getPatientApplyDrug() != null &&
                                    purchaseDrugListVideoBean.getPatientApplyDrug().size() > 0) {
                                targetContent += "getPurchaseDrugListInfo,获取购药清单数据成功,显示购药清单数据列表;";
                                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                                // Relies on videoZhongYaoAdapter, which initView created only when
                                // Localstr.rpType was 1.
                                if (purchaseDrugListVideoBean.getRpType() == 1) {
                                    videoZhongYaoAdapter.refreshData(purchaseDrugListVideoBean.getPatientApplyDrug());
                                    includedBgZhonghyao.setVisibility(View.VISIBLE);
                                    rlMedicine.setVisibility(View.GONE);
                                } else {
                                    medicineListView.refreshData(purchaseDrugListVideoBean.getPatientApplyDrug());
                                    rlMedicine.setVisibility(View.VISIBLE);
                                    includedBgZhonghyao.setVisibility(View.GONE);
                                }
                            } else {
                                targetContent += "getPurchaseDrugListInfo,获取购药清单数据成功,无购药清单，走普通开处方;";
                                ToastHelper.show("暂无购药清单");
                                // With no items the ordinary prescription flow starts and the age
                                // warning is skipped.
                                goToPrescription();
                            }
                        } else {
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                            if (btnPrescription != null) {
                                btnPrescription.setEnabled(true);
                            }
                            String msg = response != null ? response.getMsg() : "请求失败";
                            if (tvStepPrompt != null) {
                                llStepPrompt.setVisibility(View.VISIBLE);
                                tvStepPrompt.setText(msg + "，请重试");
                            }
                        }
                    }
                });
    }

    /**
     * Taps on a single medicine need no action in this window.
     */
    @Override
    public void onItemClickListener(PrescribingVideoDetailBean.DrugsBean content, int position) {
    }

    /**
     * Hides the panels and goes straight to the ordinary prescription page without the age check.
     */
    @Override
    public void prescriptionByDrugs() {
        resetMedicine();
        goToPrescription();
    }

    /**
     * 购药清单
     */
    @Override
    public void prescriptionByList() {
        // Hides the panels and runs the age check; since isShowApplyDrug is still true, a passed
        // check ends in goToPrescriptionByList.
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击购药清单-开处方");
        resetMedicine();
        goToNextEventByAge();
    }

    /**
     * 通过年龄获取下一步需要用户弹窗的消息
     */
    private void goToNextEventByAge() {
        // Numeric ages of 7 or less, or 65 or more, open a confirm dialog first; a missing or
        // non-numeric age (e.g. "3岁") goes straight to the next step. For example "5" warns, "30"
        // continues.
        if (videoConsultationMessage != null) {
            String patientAge = videoConsultationMessage.getPatientAge();
            //区分是否年龄为数字
            if (!TextUtils.isEmpty(patientAge) && TextUtils.isDigitsOnly(patientAge)) {
                String tipRpMessage = "";
                // A digit string beyond the int range makes parseInt throw NumberFormatException.
                int age = Integer.parseInt(patientAge);
                // The check uses 7 while the message text reads 6; "7" therefore also shows this
                // dialog.
                if (age <= 7) {
                    tipRpMessage = "患者年龄≤6岁，确定是否开处方？";
                } else if (age >= 65) {
                    tipRpMessage = "患者年龄≥65岁，确定是否开处方？";
                }
                if (!TextUtils.isEmpty(tipRpMessage)) {
                    tvAgeContent.setText(tipRpMessage);
                    rlAgeHint.setVisibility(View.VISIBLE);
                    // The dialog's buttons decide the next step, so the prescription button is
                    // free again meanwhile.
                    btnPrescription.setEnabled(true);
                    targetContent = targetContent + tipRpMessage;
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                } else {
                    goToNextStep();
                }
            } else {
                goToNextStep();
            }
        } else {
            goToNextStep();
        }
    }

    /**
     * Picks the purchase-list page when isShowApplyDrug is set, else the ordinary diagnosis page.
     */
    private void goToNextStep() {
        if (isShowApplyDrug) {//是否要走提交购药申请
            goToPrescriptionByList();
        } else { //否则走普通开处方的流程
            goToPrescription();
        }
    }

    /**
     * Closes the medicine panels and re-enables the prescription button.
     */
    @Override
    public void cancelPrescription() {
        resetMedicine();
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "购药清单-点击取消");
    }

    /**
     * Hides both medicine panels and re-enables the prescription button; the null checks cover
     * calls before initView.
     */
    private void resetMedicine() {
        if (btnPrescription != null) {
            btnPrescription.setEnabled(true);
        }
        if (rlMedicine != null) {
            rlMedicine.setVisibility(View.GONE);
        }
        if (includedBgZhonghyao != null) {
            includedBgZhonghyao.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到视频处方详情页面
     */
    private void goToPrescriptionByList() {
        // Opens the prescribing detail page with the consultation message, first relaunching the
        // recorded source activity when there is one, and shrinks the overlay to the tile so the
        // page is usable.
        if (btnPrescription != null) {
            btnPrescription.setEnabled(true);
        }
        targetContent += "跳转视频开处方详情页,VideoConsultationMessage:" + (videoConsultationMessage != null ? "数据正常" : "数据为空");
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        // The source activity class is read from a static field; with none recorded only the
        // detail page is started.
        if (PrescriptionBottomInfo.sourceActivity != null) {
            Intent intent = new Intent(context, PrescriptionBottomInfo.sourceActivity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Forcing true makes the flip in resetParams land on the small tile, whatever mode was
        // showing.
        isFullScreen = true;
        exchangeDisplay();
        Intent intent = new Intent(context, PrescribingVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        intent.putExtras(bundle);
        // NEW_TASK is needed because the context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到视频疾病诊断页面
     */
    private void goToPrescription() {
        // Opens the disease diagnosis page with the consultation message after the same relaunch
        // and shrink steps as goToPrescriptionByList.
        if (btnPrescription != null) {
            btnPrescription.setEnabled(true);
        }
        targetContent = targetContent + "跳转视频疾病诊断页";
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        if (PrescriptionBottomInfo.sourceActivity != null) {
            Intent intent = new Intent(context, PrescriptionBottomInfo.sourceActivity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // As in the list flow, forcing true makes the following flip end in tile mode.
        isFullScreen = true;
        exchangeDisplay();
        Intent intent = new Intent(context, DiseaseDiagnosisVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 切换大小屏幕
     */
    public void exchangeDisplay() {
        // Toggles the small view and its container between VISIBLE and INVISIBLE, then flips the
        // window mode; two calls restore both, so callers need to keep calls paired with the mode
        // they expect.
        if (smallVideoView != null) {
            // INVISIBLE rather than GONE keeps the view's size in the layout.
            smallVideoView.setVisibility(smallVideoView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            FrameLayout fl = (FrameLayout) smallVideoView.getParent();
            if (fl != null) {
                fl.setVisibility(fl.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        }
        // Performs the actual full-screen or tile switch.
        resetParams();
    }

    /**
     * Flips the mode for a window with no video to show: a zero-size window instead of a tile.
     */
    public void exchangeNoVideoDisplay() {
        resetNoVideoParams();
    }

    /**
     * Like resetParams but without panel changes; tile mode shrinks the window and remote view to
     * dp0, leaving the window attached yet taking no space.
     */
    private void resetNoVideoParams() {
        isFullScreen = !isFullScreen;
        if (!isFullScreen) {//小方无视频
            // dp0 size keeps the window added while making it take no visible area.
            wmParams.width = (int) getResources().getDimension(R.dimen.dp0); //视频窗口大小
            wmParams.height = (int) getResources().getDimension(R.dimen.dp0);
            wmParams.windowAnimations = android.R.style.Animation_Dialog;
            if (mWindowManager != null) {
                mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
            }
            if (fullVideoView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullVideoView.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen.dp0);
                params.height = (int) getResources().getDimension(R.dimen.dp0);
                fullVideoView.setLayoutParams(params);
            }
        } else {//大方有视频
            // Full screen returns to the origin at MATCH_PARENT, as in resetParams.
            wmParams.x = 0;//最后边
            wmParams.y = 0;
            wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            wmParams.windowAnimations = android.R.style.Animation_Dialog;
            if (mWindowManager != null) {
                mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
            }
            if (fullVideoView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullVideoView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                fullVideoView.setLayoutParams(params);
                if (isVideoTrackAdd != true) {
                    fullVideoView.setBackgroundColor(getResources().getColor(R.color.black_1E1E1E));
                } else {
                    fullVideoView.setBackground(null);
                }
            }
        }
    }


    /**
     * 医生接听
     */
    public void doctorAnswer(String orderId) {
        // Tells the server the doctor answered; success sets isAnswerSuc and enters the room,
        // while an error or non-success response shows the answer button again. The prompt then
        // shows k_calling_hint_1, rewritten with the outcome.
        targetContent = "点击接听;开始调用doctorAnswer，入参【id=" + orderId + "】;";
        HttpRequestUtils.getInstance().doctorAnswer(context, orderId, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String errMsg = e != null ? e.getLocalizedMessage() : "接听错误";
                targetContent = targetContent + "doctorAnswer,请求失败：" + errMsg + ";";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                ToastHelper.show(errMsg);
                if (btnAnswer != null) {
                    btnAnswer.setVisibility(View.VISIBLE);
                    btnAnswer.setEnabled(true);
                }
                // Hint 1 is overwritten so the prompt shows the failure text.
                k_calling_hint_1 = "接听异常，请重试";
                if (tvStepPrompt != null) {
                    llStepPrompt.setVisibility(View.VISIBLE);
                    tvStepPrompt.setText(k_calling_hint_1);
                }

            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {

                targetContent = targetContent + "doctorAnswer,请求成功：" + (response != null ? GsonTools.createGsonString(response) : "返回结果异常") + ";";
                String failTitle = "接听失败,请重试";
                // Only a success response enters the room and starts the 30-second timeout.
                if (response != null && response.isSuccess()) {
                    isAnswerSuc = true;
                    Logs.i("xxxxxxxxxxxxxxxxxx", "doctorAnswer:医生接听");
                    enterRoom();
                    failTitle = "已接听";
                } else {
                    if (btnAnswer != null) {
                        btnAnswer.setVisibility(View.VISIBLE);
                        btnAnswer.setEnabled(true);
                    }
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);

                }
                // "已接听" on success, the retry text otherwise.
                k_calling_hint_1 = failTitle;
                if (tvStepPrompt != null) {
                    llStepPrompt.setVisibility(View.VISIBLE);
                    tvStepPrompt.setText(k_calling_hint_1);
                }
            }
        });
    }

    /**
     * 退出房间
     */
    private void quitChannel() {
        // Posts to the UI thread because it is called from timer callbacks and request callbacks;
        // it exits the room and then posts the close event.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "开始退出房间");
                exitRoom();
                endInquiryEvent();
            }
        });
    }

    /**
     * 结单请求
     */
    private void endVideoInquiryRequest() {
        // Ends the consultation on the server with role "2"; success and failure both call
        // quitChannel, so the local call always ends, and a failure also shows a retry text. It
        // reads the message id directly, so callers check for null first.
        HttpRequestUtils.getInstance().endVideoInquiry(this, "" + videoConsultationMessage.getId(), "2", new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "结束咨询服务器做响应服务器错误"
                        + (e != null ? e.getLocalizedMessage() : "") + "请求的数据" + GsonTools.createGsonString(videoConsultationMessage));
                // Exiting happens even on a request error, so a failed end request still closes
                // the call locally.
                quitChannel();
                if (tvStepPrompt != null) {
                    llStepPrompt.setVisibility(View.VISIBLE);
                    tvStepPrompt.setText("结束咨询异常,请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "结束咨询服务器做响应服务器成功" + GsonTools.createGsonString(response));
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        // Success clears the prompt and confirm dialog before exiting; a failure
                        // exits and then shows the error prompt.
                        if (response != null && response.isSuccess()) {
                            if (tvStepPrompt != null) {
                                llStepPrompt.setVisibility(View.GONE);
                                tvStepPrompt.setText("");
                            }
                            rlEndInquiry.setVisibility(View.GONE);
                            quitChannel();
                        } else {
                            quitChannel();
                            if (tvStepPrompt != null) {
                                llStepPrompt.setVisibility(View.VISIBLE);
                                tvStepPrompt.setText("结束咨询失败,请重试");
                            }
                        }
                    }
                });


            }
        });
    }

    /**
     * 拒绝接诊请求
     */
    private void refuseVideoInquiryRequest() {
        // Stops the ring and asks the server to refuse; missing data closes at once, a successful
        // response closes, and any failure keeps the window open for another try.
        MediaSoundUtil.getInstance(App.getAppContext()).stopPlay();
        // The doctor id is read from shared preferences with an empty default.
        String doctorId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击拒绝接听:入参【id="
                + (videoConsultationMessage != null ? videoConsultationMessage.getId() : "数据为空")
                + "，doctorId=" + doctorId + "】;");
        // Without consultation data there is nothing to refuse on the server, so the window closes
        // immediately.
        if (videoConsultationMessage == null) {
            ToastHelper.show("数据异常");
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：2");
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
            return;
        }
        // The request is sent with the consultation id and doctor id.
        HttpRequestUtils.getInstance().refuseVideoInquiry(this, "" + videoConsultationMessage.getId(), doctorId,
                new BaseCallback<Object>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击拒绝接听接口失败接口原因:"
                                + (e != null ? e.getLocalizedMessage() : ""));
                        ToastHelper.show("拒诊失败");
                        if (tvStepPrompt != null) {
                            llStepPrompt.setVisibility(View.VISIBLE);
                            tvStepPrompt.setText("拒诊异常,请重试");
                        }
                    }

                    @Override
                    public void onResponse(BaseResponseBean<Object> response, int id) {

                        ThreadUtils.runOnUiThread(new Runnable() {
                            public void run() {
                                // Only a success response closes the window; otherwise the toast
                                // and prompt invite a retry.
                                if (response != null && response.isSuccess()) {
                                    if (tvStepPrompt != null) {
                                        llStepPrompt.setVisibility(View.GONE);
                                        tvStepPrompt.setText("");
                                    }
                                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击拒绝接听接口成功;");
                                    Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：3");
                                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
                                } else {
                                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击拒绝接听接口失败非onError:"
                                            + GsonTools.createGsonString(response));
                                    ToastHelper.show("拒绝接听失败，请重试");
                                    if (tvStepPrompt != null) {
                                        llStepPrompt.setVisibility(View.VISIBLE);
                                        tvStepPrompt.setText("拒诊失败,请重试");
                                    }
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Creates the engine and attaches the listener; initVideoViews adds nothing further.
     */
    private void initRTCEngineAndStartPreview() {
        initTRTCSDK();
        initVideoViews();
    }

    /**
     * Builds the join parameters from the message's app id, room id, user id and signature, and
     * creates the empty stream list; without a message nothing is built.
     */
    private void openJoinChannelBeforeNeedParams() {
        if (videoConsultationMessage != null) {
            int sdkAppId = videoConsultationMessage.getSdkAppId();//appid
            int roofmId = videoConsultationMessage.getRoomId();
            String userId = videoConsultationMessage.getUserId();
            String userSig = videoConsultationMessage.getUserSig();

            Logs.i("xxxxxxxxxxxxxxxxxxxxx", "roofmId:" + roofmId + "--userId:" + userId + "---sdkAppId:" + sdkAppId);
            // The last two arguments are empty strings, and the role is not set here.
            mTRTCParams = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roofmId, "", "");
            mTRTCVideoStreams = new ArrayList<>();
            targetContent = targetContent + "进入房间参数配置成功;";
        }
    }

    /**
     * 初始化本地流窗口
     */
    private void initLocalView() {
        // Creates a new local video layout each time, adds it to localContainer and starts the
        // front-camera preview into it; the view stays hidden until the room is entered and
        // becomes smallVideoView.
        TRTCVideoLayout videoView = new TRTCVideoLayout(this);
        videoView.setBackgroundColor(0xFF000000);
        mLocalView = videoView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // Each call adds another child to localContainer; toggleScreen reads child 0.
        localContainer.addView(videoView, params);
        if (mLocalView != null) {
            // The boolean asks for the front camera.
            mTRTCCloud.startLocalPreview(true, mLocalView.getVideoView());
        } else {
            ToastHelper.show("无法找到一个空闲的 View 进行预览，本地预览失败。");
        }
        // Hidden until onEnterRoom or initRemoteVideoView shows it.
        mLocalView.setVisibility(View.GONE);//等进入房间视图
        mLocalView.setOnClickListener(this);
        // The local view starts as the small picture and the remote as the full one.
        smallVideoView = mLocalView;
    }

    /**
     * 远端视频画面添加后显示切换按钮
     */
    public void onVideoTrackAdd() {
        // Marks the remote video as attached, shows the size-switch button and gives the full view
        // a dark background until onFirstVideoFrame clears it.
        isVideoTrackAdd = true;
        button.setVisibility(View.VISIBLE);//显示大小屏切换按钮
        fullVideoView.setBackgroundColor(getResources().getColor(R.color.black_1E1E1E));
    }

    /**
     * 初始化腾讯的SDK
     */
    private void initTRTCSDK() {
        // The listener keeps only a weak reference, so the engine does not hold the service alive.
        mTRTCListener = new TRTCCloudListenerImpl(this);
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(mTRTCListener);
    }

    /**
     * 发起进入房间请求
     */
    private void enterRoom() {
        // Shows the connecting hint, enters the room with the built parameters and starts the
        // 30-second first-frame timeout.
        targetContent = targetContent + "视频问诊进入房间;";
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        if (tvStepPrompt != null) {
            tvStepPrompt.setText(k_calling_hint_2);
        }
        if (mTRTCCloud != null) {
            // mAppScene is 0 since nothing assigns it.
            mTRTCCloud.enterRoom(mTRTCParams, mAppScene);
        }
        // The timeout starts even when there is no engine, so it still ends the consultation after
        // 30 seconds.
        connectionTimeoutProcessing();
    }

    /**
     * 初始化TRTC本地参数，不进入房间
     */
    private void enterRoom1() {
        // Configures local capture, audio route and encoder on the engine without entering a room;
        // anchors start the camera preview and microphone, other roles leave both off.
        if (mTRTCCloud != null) {
            targetContent = targetContent + "初始化TRTC数据，未进入房间";
            mTRTCCloud.enableCustomVideoCapture(false);
            enableAudioVolumeEvaluation(true);
            // 设置初始状态
            if (mTRTCParams.role == TRTCCloudDef.TRTCRoleAnchor) {
                // Starts the camera preview into a new local view.
                startLocalPreview(true);
                mIsEnableVideo = true;
                mIsEnableAudio = true;
                mTRTCCloud.startLocalAudio();
                mIsEnableAudio = true;
            } else {
                mIsEnableAudio = false;
                mIsEnableVideo = false;
            }
            // Arguments are passed exactly as they stand.
            mTRTCCloud.setBeautyStyle(0, 5, 5, 5);
            setVideoFillMode(true);
            setVideoRotation(true);
            enableAudioHandFree(true);
            enableGSensor(false);
            enableVideoEncMirror(false);
            setLocalViewMirror(0);
            // 修改默认的视频编码参数
            setTRTCCloudParam();
        } else {
            targetContent = targetContent + "mTRTCCloud为空";
        }
    }


    /**
     * Sets the main encoder to 15 fps at 600 kbps in portrait, server-side QoS control, and
     * disables the small stream while asking to prefer remote small streams.
     */
    private void setTRTCCloudParam() {
        TRTCCloudDef.TRTCVideoEncParam encParam= new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 108;
        encParam.videoFps = 15;
        encParam.videoBitrate = 600;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParam);

        TRTCCloudDef.TRTCNetworkQosParam qosParam= new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.controlMode = TRTCCloudDef.VIDEO_QOS_CONTROL_SERVER;
        qosParam.preference  = 2;
        mTRTCCloud.setNetworkQosParam(qosParam);


        TRTCCloudDef.TRTCVideoEncParam smallParam = new TRTCCloudDef.TRTCVideoEncParam();
        smallParam.videoResolution = 100;
        smallParam.videoFps = 15;
        smallParam.videoBitrate = 100;
        smallParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        // false disables the small stream encoding; the param values are passed anyway.
        mTRTCCloud.enableEncSmallVideoStream(false, smallParam);

        // Remote users that send a small stream will be received at that size.
        mTRTCCloud.setPriorRemoteVideoStreamType(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SMALL);
    }

    /**
     * 退出房间
     */
    private void exitRoom() {
        // Stops the local preview and leaves the room; the SDK then calls onExitRoom, which posts
        // the close event.
        startLocalPreview(false);
        if (mTRTCCloud != null) {
            // After onDestroy clears the listener no onExitRoom follows from here.
            mTRTCCloud.exitRoom();
        }
    }

    /**
     * Tears down in order: exit and detach the engine, destroy the shared instance, cancel timers,
     * end the consultation on the server if nobody did, release references, remove the window and
     * unregister listeners; the finally block always posts the disable and page-close events.
     */
    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the cleanup below does not depend on it.
        super.onDestroy();
        Logs.i("xxxxxxxxxxxxxxxxxxxx", "onDestroy:清理数据");
        try {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "onDestroy: Service销毁");
            if (mFloatingLayout != null) {
                mFloatingLayout.setKeepScreenOn(false);
            }
            // The listener is cleared right after exiting so no further callbacks reach this dying
            // service.
            if (mTRTCCloud != null) {
                exitRoom();
                mTRTCCloud.setListener(null);
                mTRTCCloud.stopAllRemoteView();
            }
            // Runs even when mTRTCCloud is null.
            TRTCCloud.destroySharedInstance();
            if (connectDownTimer != null) {
                connectDownTimer.cancel();
                connectDownTimer = null;
            }
            // The flag is set as well so an already-posted onFinish does nothing.
            if (countDownTimer != null) {
                isCancelDownTimer = true;
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Must run before clearConfig, which sets mTRTCCloud to null, so the check still sees
            // whether an engine existed.
            if (!isFinishRequest && mTRTCCloud != null && videoConsultationMessage != null) {//问诊还未结束，请求结单
                Logs.i("xxxxxxxxxxxxxxxxxxxx", "onDestroy:调用取消咨询接口");
                endVideoInquiryRequest();
            }
            // Only drops references; the engine itself was destroyed above.
            clearConfig();
            // Removing the view here is why mFloatingLayout is set to null after.
            if (mFloatingLayout != null) {
                mWindowManager.removeView(mFloatingLayout);
                mWindowManager = null;
                mFloatingLayout = null;
            }

            // Paired with registerHomeKeyListener from onCreate.
            if (mHomeKeyReceiver != null) {
                unregisterReceiver(mHomeKeyReceiver);
            }
            EventBus.getDefault().unregister(this);
            closePlayingSound();
        } catch (Exception ex) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "onDestroy: Service销毁异常：" + ex.getLocalizedMessage());
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onDestroy:清理异常--" + ex.getLocalizedMessage());
        } finally {
            // Posted even when cleanup threw, so other screens always learn the video session is
            // gone.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDoctorVideoReceiveEnable, 0));
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoPageCloseEvent));
        }
    }


    /**
     * Stops the incoming-call ring in case it is still playing.
     */
    private void closePlayingSound() {
        MediaSoundUtil.getInstance(App.getAppContext()).stopPlay();
    }

    /**
     * 清空配置信息
     */
    private void clearConfig() {
        // Sets the engine and view references to null; each check only avoids rewriting a null,
        // and the catch is empty.
        try {
            if (mTRTCCloud != null) {
                mTRTCCloud = null;
            }
            if (mLocalView != null) {
                mLocalView = null;
            }
            if (smallVideoView != null) {
                smallVideoView = null;
            }
            if (fullVideoView != null) {
                fullVideoView = null;
            }
            if (remoteVideoView != null) {
                remoteVideoView = null;
            }
        } catch (Exception e) {
        }
    }


    /**
     * true creates a new local view and starts the preview, false only stops it.
     */
    private void startLocalPreview(boolean isStarted) {
        startSDKLocalPreview(isStarted);
    }

    /**
     * Starting needs a live mTRTCCloud; stopping skips a null one.
     */
    private void startSDKLocalPreview(final boolean isStarted) {
        if (isStarted) {
            initLocalView();
        } else {
            if (mTRTCCloud != null) {
                mTRTCCloud.stopLocalPreview();
            }
        }
    }

    // 设置视频填充模式
    private void setVideoFillMode(boolean isChecked) {
        // true fills and crops the view, false fits the whole frame.
        if (isChecked) {
            mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        } else {
            mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        }
    }

    // 设置视频方向
    private void setVideoRotation(boolean isChecked) {
        // true keeps the preview unrotated, false rotates it 90 degrees.
        if (isChecked) {
            mTRTCCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        } else {
            mTRTCCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
        }
    }

    // 设置免提开关
    private void enableAudioHandFree(boolean isChecked) {
        // true routes audio to the speaker, false to the earpiece.
        if (isChecked) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    // 设置视频编码镜像
    private void enableVideoEncMirror(boolean isChecked) {
        // Controls whether the encoded stream sent to the other side is mirrored.
        mTRTCCloud.setVideoEncoderMirror(isChecked);
    }

    // 设置本地预览镜像
    private void setLocalViewMirror(int position) {
        mTRTCCloud.setLocalViewMirror(position);
    }

    // 设置Gsensor开关
    private void enableGSensor(boolean isChecked) {
        // true lets the layout follow device rotation, false turns the sensor off.
        if (isChecked) {
            mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_UIFIXLAYOUT);
        } else {
            mTRTCCloud.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);
        }
    }

    private void enableAudioVolumeEvaluation(boolean isChecked) {
    }

    /**
     * A remote stream identity; there is no equals override, so lookups compare userId and
     * streamType by hand.
     */
    private static class TRTCVideoStream {
        public String userId;
        public int streamType;
    }


    /**
     * Linear scan that skips null entries and entries without a user id; true only for an exact
     * userId and streamType match.
     */
    private boolean isContainVideoStream(String userId, int streamType) {
        for (TRTCVideoStream tempStream : mTRTCVideoStreams) {
            // Null entries and null ids are skipped rather than treated as matches.
            if (tempStream == null || tempStream.userId == null) {
                continue;
            }
            if (tempStream.userId.equals(userId) && tempStream.streamType == streamType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the first entry matching both userId and streamType and removes only that one; no
     * match leaves the list unchanged.
     */
    private void removeVideoStream(String userId, int streamType) {
        int i = 0;
        while (i < mTRTCVideoStreams.size()) {
            TRTCVideoStream stream = mTRTCVideoStreams.get(i);
            if (stream == null || stream.userId == null) {
                i++;
                continue;
            }
            if (stream.userId.equals(userId) && stream.streamType == streamType) {
                break;
            }
            i++;
        }
        // Reaching the end of the list means no match, marked as -1.
        if (i >= mTRTCVideoStreams.size()) {//未找到
            i = -1;
        }
        if (i != -1) {
            mTRTCVideoStreams.remove(i);
            Logs.i(TAG, "removeVideoStream " + userId + ", stream " + streamType + ", size " + mTRTCVideoStreams.size());
        }
    }

    /**
     * Builds a 368 by 640 mix with this user full-frame at layer 0 and each tracked stream as a 90
     * by 160 tile, three per column, right column first.
     */
    private void updateCloudMixtureParams() {
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.appId = 0;               // 腾讯云直播APPID
        config.bizId = 0;               // 腾讯云直播BIZID
        config.videoWidth = 368;     // 整体的宽度
        config.videoHeight = 640;      // 整体的高度
        config.videoGOP = 1;           // 关键帧间隔
        config.videoFramerate = 15;    // 视频帧率
        config.videoBitrate = 800;      // 视频码率
        config.audioSampleRate = 48000; // 音频采样率
        config.audioBitrate = 64;       // 音频码率
        config.audioChannels = 1;       // 音频声道数

        // 配置混流的用户名单
        TRTCCloudDef.TRTCMixUser broadcaster = new TRTCCloudDef.TRTCMixUser();
        // The local user is always the first mix entry and the base layer.
        broadcaster.userId = mTRTCParams.userId;
        broadcaster.zOrder = 0;
        broadcaster.x = 0;
        broadcaster.y = 0;
        broadcaster.width = 368;
        broadcaster.height = 640;
        config.mixUsers = new ArrayList<>();
        config.mixUsers.add(broadcaster);

        Logs.i(TAG, "updateCloudMixtureParams " + mTRTCVideoStreams.size());

        // index picks both the z-order and the tile slot of each stream.
        int index = 0;
        for (TRTCVideoStream stream : mTRTCVideoStreams) {
            TRTCCloudDef.TRTCMixUser mixUser = new TRTCCloudDef.TRTCMixUser();
            mixUser.userId = stream.userId;
            mixUser.streamType = stream.streamType;
            mixUser.zOrder = index + 1;

            // 窗口布局（注意！这里的坐标需要根据自己的实际分辨率填写）
            if (index < 3) {
                // Right column: y = 590 - 160 * index - 160, so index 0, 1 and 2 sit at y 430, 270
                // and 110. Indexes 3 to 5 use the same rows at x 5; from index 6 on no position or
                // size is set.
                mixUser.x = 273;
                mixUser.y = 590 - (160 * index) - 160;
                mixUser.width = 90;
                mixUser.height = 160;
            } else if (index < 6) {
                mixUser.x = 5;
                mixUser.y = 590 - (160 * (index - 3)) - 160;
                mixUser.width = 90;
                mixUser.height = 160;
            }
            index++;
            Logs.i(TAG, "updateCloudMixtureParams userId " + mixUser.userId);
            config.mixUsers.add(mixUser);
        }

        mTRTCCloud.setMixTranscodingConfig(config);
    }

    // 开始显示远端流画面
    private void startSDKRender(String userId, boolean isRendered, int streamType) {
        // true builds and starts a new remote view; false stops rendering that user.
        if (isRendered) {
            initRemoteVideoView(userId, streamType);
        } else {
            if (mTRTCCloud != null) {
                mTRTCCloud.stopRemoteView(userId);
            }
        }
    }

    /**
     * Creates a new remote layout that becomes both remoteVideoView and fullVideoView, stops every
     * other remote view so only this user shows, and replaces the content of the remotes
     * container; the first call also runs onVideoTrackAdd.
     */
    private void initRemoteVideoView(String userId, int streamType) {
        TRTCVideoLayout videoView = new TRTCVideoLayout(this);
        videoView.setBackgroundColor(0xFF000000);
        remoteVideoView = videoView;
        fullVideoView = remoteVideoView;
        if (mTRTCCloud != null) {
            // Stopping all remote views first means a second remote user replaces the first on
            // screen.
            mTRTCCloud.stopAllRemoteView();
        }
        if (mTRTCCloud != null) {
            mTRTCCloud.setDebugViewMargin(userId, new TRTCCloud.TRTCViewMargin(0.0f, 0.0f, 0.1f, 0.0f));
            // Big streams are cropped to fill the view; stream type 1 (sub stream) is fitted with
            // letterboxing.
            if (streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG) {
                mTRTCCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                mTRTCCloud.startRemoteView(userId, videoView.getVideoView());
            } else if (streamType == 1) {
                mTRTCCloud.setRemoteSubStreamViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
                mTRTCCloud.startRemoteSubStreamView(userId, videoView.getVideoView());
            }
        }
        videoView.setOnClickListener(this);
        // Old remote views are removed so toggleScreen's getChildAt(0) sees the current one.
        remotes.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        remotes.addView(videoView, params);
        if (localContainer != null && mLocalView != null) {
            mLocalView.setVisibility(View.VISIBLE);
            localContainer.setVisibility(View.VISIBLE);
        }
        // Runs only for the first remote view; later calls leave the button and background alone.
        if (!isVideoTrackAdd) {//回调了，就显示主播流画面
            onVideoTrackAdd();
        }
    }

    private void initVideoViews() {

    }

    /**
     * 小窗时回到前台，全屏时交换本地与远端画面
     */
    private void toggleScreen(View v) {
        // In tile mode a tap raises the app and returns to full screen. In full screen a tap on
        // the big view does nothing, and a tap on the small one swaps the two containers' layout
        // params so it becomes full-size.
        if (!isFullScreen) {
            bring2Front();
            exchangeDisplay();
            return;
        }
        // Taps on the view that is already full do nothing.
        if (v == fullVideoView) {
            return;
        }
        // The two param objects are swapped between the containers.
        RelativeLayout.LayoutParams localParams = (RelativeLayout.LayoutParams) localContainer.getLayoutParams();
        RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remotes.getLayoutParams();
        localContainer.setLayoutParams(remoteParams);
        remotes.setLayoutParams(localParams);
        // localParams are the local container's params from before the swap; if they were
        // MATCH_PARENT the remote container is now full, so the local one becomes small and is
        // raised above it.
        if (localParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            fullVideoView = (TRTCVideoLayout) remotes.getChildAt(0);
            smallVideoView = (TRTCVideoLayout) localContainer.getChildAt(0);
            localContainer.bringToFront();
        } else {
            fullVideoView = (TRTCVideoLayout) localContainer.getChildAt(0);
            smallVideoView = (TRTCVideoLayout) remotes.getChildAt(0);
            remotes.bringToFront();
        }
        // The button container is raised last so the swapped video never covers the controls.
        rl_operate_container.bringToFront();
        rl_all_container.bringChildToFront(rl_operate_container);
        rl_all_container.updateViewLayout(rl_operate_container, rl_operate_container.getLayoutParams());
    }

    private void toggleScreen1(View v) {

    }

    /**
     * 回调管理
     */
    private static class TRTCCloudListenerImpl extends TRTCCloudListener {
        /**
         * TRTC callback sink that reaches the service through a weak reference; callbacks store a
         * status line in a k_calling_hint field, show it in the prompt on the UI thread, and
         * several of them post the close event.
         */
        private WeakReference<FloatVideoWindowService> mWefContext;
        /**
         * Last reported quality levels; onNetworkQuality logs only when one of them changes.
         */
        int localQualityValue = 0, remoteQualityValue = 0;

        public TRTCCloudListenerImpl(FloatVideoWindowService activity) {
            mWefContext = new WeakReference<>(activity);
        }

        @Override
        public void onEnterRoom(long result) {
            FloatVideoWindowService activity = mWefContext.get();
            // Errors show the code, e.g. -1 gives "加入房间失败(-1),请重试".
            String content = result >= 0 ? "加入房间成功" : "加入房间失败(" + result + "),请重试";
            activity.k_calling_hint_3 = content;
            if (result < 0) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onEnterRoom:" + content + ",elapsed:" + result);
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                    // Only failure gives the doctor the answer button back.
                    if (result < 0) {
                        if (activity.btnAnswer != null) {
                            activity.btnAnswer.setVisibility(View.VISIBLE);
                            activity.btnAnswer.setEnabled(true);
                        }
                    } else {
                        if (activity.btnAnswer != null) {
                            activity.btnAnswer.setVisibility(View.GONE);
                        }
                    }
                    // The local preview is made visible here, when the room outcome is known.
                    if (activity.localContainer != null && activity.mLocalView != null) {
                        activity.mLocalView.setVisibility(View.VISIBLE);
                        activity.localContainer.setVisibility(View.VISIBLE);
                        activity.mLocalView.bringToFront();
                        activity.localContainer.bringToFront();
                    }
                }
            });
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onEnterRoom: elapsed = " + result + "---" + content);
        }

        @Override
        public void onExitRoom(int i) {
            super.onExitRoom(i);
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onExitRoom: i = " + i);
            FloatVideoWindowService activity = mWefContext.get();
            String content = "退出视频(" + i + ")";
            activity.k_calling_hint_4 = content;
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onExitRoom:" + content);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
            ToastHelper.show("问诊结束");
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：4");
            // The close event is posted directly, whichever thread delivered the callback.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
        }

        @Override
        public void onError(int i, String s, Bundle bundle) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onError: errCode = " + i + " errMsg = " + s);
            FloatVideoWindowService activity = mWefContext.get();
            String content = "视频连接出错(" + i + ":" + s + ")";
            activity.k_calling_hint_5 = content;
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onError:" + content);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
            ToastHelper.show("网络异常，问诊结束");
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "开始执行关闭：5");
            // No retry is attempted after an error.
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoServiceClose, new Message()));
        }

        @Override
        public void onUserEnter(String s) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onUserEnter: userId = " + s);
        }

        @Override
        public void onUserExit(String s, int i) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onUserExit: userId = " + s + " reason = " + i);
            FloatVideoWindowService activity = mWefContext.get();
            String content = "离开房间(" + s + "-" + i + ")";
            activity.k_calling_hint_6 = content;
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onUserExit:" + content);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
            // Exiting here leads to onExitRoom, which closes the window.
            activity.exitRoom();
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onRemoteUserEnterRoom远端用户加入房间: userId = " + userId);
            FloatVideoWindowService activity = mWefContext.get();
            String content = "远端用户加入房间(" + userId + ")";
            activity.k_calling_hint_7 = content;
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onRemoteUserEnterRoom:" + content);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            super.onRemoteUserLeaveRoom(userId, reason);
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onRemoteUserLeaveRoom远端用户离开房间: userId = " + userId);
            FloatVideoWindowService activity = mWefContext.get();
            String content = "远端用户离开房间(" + reason + ":" + userId + ")";
            activity.k_calling_hint_8 = content;
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onRemoteUserLeaveRoom:" + content);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
        }

        @Override
        public void onUserVideoAvailable(final String userId, boolean available) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onUserVideoAvailable: userId = " + userId + " available = " + available);
            // The stream object is built up front but only added when the user's video became
            // available.
            TRTCVideoStream stream = new TRTCVideoStream();
            stream.userId = userId;
            stream.streamType = TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG;
            FloatVideoWindowService activity = mWefContext.get();
            String content = "视频连接状态:" + (available ? "成功" : "失败") + "(" + userId + ")";
            activity.k_calling_hint_9 = content;
            if (!available) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onUserVideoAvailable:" + content);
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.tvStepPrompt != null) {
                        activity.tvStepPrompt.setText(content);
                    }
                }
            });
            // The weak reference may be cleared once the service is gone; only this block checks
            // it.
            if (activity != null) {
                activity.startSDKRender(userId, available, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                if (available) {
                    // 添加到video流的队列里
                    if (!activity.isContainVideoStream(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)) {
                        // Added only if the same user and stream type are not yet tracked.
                        activity.mTRTCVideoStreams.add(stream);
                        Logs.i(TAG, "addVideoStream " + stream.userId + ", stream " + TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG + ", size " + activity.mTRTCVideoStreams.size());
                    } else {
                        Logs.i(TAG, "onUserVideoAvailable: already contains video");
                    }
                } else {
                    // Unavailable video removes the tracked entry; startSDKRender above already
                    // stopped the view.
                    activity.removeVideoStream(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
                }
            }
        }

        @Override
        public void onUserSubStreamAvailable(final String userId, boolean available) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onUserSubStreamAvailable: userId = " + userId + " available = " + available);
            String content = "是否有辅路上行的回调:" + (available ? "屏幕分享开启" : "屏幕分享关闭") + "(" + userId + ")";
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onUserSubStreamAvailable:" + content);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onUserAudioAvailable: userId = " + userId + " available = " + available);
            if (!available) {
                String content = "是否有音频上行的回调:" + (available ? "音频可播放" : "音频被关闭") + "(" + userId + ")";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onUserAudioAvailable:" + content);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            String content = "onFirstVideoFrame: userId = " + userId + " streamType = " + streamType + " width = " + width + " height = " + height;
            Logs.i("xxxxxxxxxxxxxxxxxxxx", content);
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onFirstVideoFrame:" + content);
            FloatVideoWindowService activity = mWefContext.get();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Frames with an empty user id are ignored.
                    if (!TextUtils.isEmpty(userId)) {
                        activity.resetViewVisibility();//隐藏接听和入会中信息
                        // Setting this makes the pending connect timeout a no-op even if cancel
                        // comes too late.
                        activity.isPreviewVideo = true;
                        if (activity.connectDownTimer != null) {
                            activity.connectDownTimer.cancel();
                            activity.connectDownTimer = null;
                        }
                        if (activity.fullVideoView != null) {
                            activity.fullVideoView.setBackground(null);
                        }
                        activity.k_calling_hint_10 = "视频连接成功";
                        if (activity.tvStepPrompt != null) {
                            activity.tvStepPrompt.setText("视频连接成功");
                        }
                        //延时隐藏提示框
                        Handler handler = new Handler();
                        // The Handler is created inside the UI runnable, so it posts to the main
                        // thread.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (activity.llStepPrompt != null) {
                                    activity.llStepPrompt.setVisibility(View.GONE);
                                }
                            }
                        }, 500);
                    }
                }
            });
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onUserVoiceVolume:，音量大小：" + i);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            try {
                // With an empty remote list get(0) throws, and the empty catch skips logging for
                // that callback.
                if (localQualityValue != trtcQuality.quality || remoteQualityValue != arrayList.get(0).quality) {
                    String content = "";
                    if (trtcQuality != null) {
                        localQualityValue = trtcQuality.quality;
                        content = "self:" + localQualityValue;
                    }
                    if (arrayList != null && arrayList.size() > 0) {
                        remoteQualityValue = arrayList.get(0).quality;
                        content += ", other:" + remoteQualityValue;
                    }
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中-TRTC回调", "onNetworkQuality:，网络行质量回调：" + content);
                }
            } catch (Exception e) {

            }
        }

        /**
         * 网络质量更新
         */
        private void updaateNetworkQuality(int localQualityValue, int remoteQualityValue) {
            // Maps quality levels 4 and 5 to status 1 and 6 to status 2, everything else to 0,
            // then picks a message; a local status of 2 wins over any remote status. E.g. local 4
            // and remote 6 give the combined message; an empty message hides the prompt.
            try {
                int localStatus = 0, remoteStatus = 0;
                // Levels 1 to 3 map to 0 and need no message.
                if (localQualityValue > 3 && localQualityValue < 6) {
                    localStatus = 1;//中
                } else if (localQualityValue == 6) {
                    localStatus = 2;//差
                }
                if (remoteQualityValue > 3 && remoteQualityValue < 6) {
                    remoteStatus = 1;
                } else if (remoteQualityValue == 6) {
                    remoteStatus = 2;
                }
                String content = "";
                // With a good local network only a bad remote network produces text.
                if (localStatus == 0) {
                    if (remoteStatus == 1) {
                        content = "对方网络环境差";
                    } else if (remoteStatus == 2) {
                        content = "对方网络不可用";
                    }
                } else if (localStatus == 1) {
                    content = "您的网络环境差，请检查网络";
                    if (remoteStatus == 1) {
                        content = "双方网络环境差";
                    } else if (remoteStatus == 2) {
                        content = "对方网络不可用，您的网络环境差";
                    }
                } else if (localStatus == 2) {
                    content = "您的网络不可用，请检查网络";
                }
                // The prompt is only touched while the service is still reachable.
                FloatVideoWindowService activity = mWefContext.get();
                if (activity != null && activity.tvStepPrompt != null) {
                    if (!TextUtils.isEmpty(content)) {
                        activity.llStepPrompt.setVisibility(View.VISIBLE);
                        activity.tvStepPrompt.setText(content);
                        ToastHelper.show(content);
                    } else {
                        activity.llStepPrompt.setVisibility(View.GONE);
                        activity.tvStepPrompt.setText(content);
                    }
                }
            } catch (Exception e) {

            }
        }


        @Override
        public void onStatistics(TRTCStatistics statistics) {
        }
    }

    /**
     * Handed out by onBind so a bound client can call the public methods directly.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }


    /**
     * 查看开处方的图片
     */
    private void findRpImgUrl() {
        // Fetches the prescription record URL for this consultation; a non-empty result shrinks
        // the window and opens the record, an empty one shows a toast, and a non-success response
        // does nothing visible.
        String id = "";
        if (videoConsultationMessage != null) {
            id = "" + videoConsultationMessage.getId();
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击查看处方记录,入参【id=" + id + "】");
        HttpRequestUtils.getInstance().findRpImgUrl(this, id, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String errorTitle = e != null ? e.getLocalizedMessage() : "退出失败";
                ToastHelper.show(errorTitle);
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击查看处方记录接口失败：" + errorTitle);
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "点击查看处方记录接口成功:" + GsonTools.createGsonString(response));
                // Non-success responses show nothing to the user; only analytics records them.
                if (response != null && response.isSuccess()) {
                    String data = response.getData();
                    if (!TextUtils.isEmpty(data)) {
                        // The window mode is toggled before the record page opens.
                        exchangeDisplay();//切换到小窗口
                        JumpUtils.showPrescribingVideoDetail(context, data, true);
                    } else {
                        ToastHelper.show("暂无处方记录");
                    }
                }
            }
        });
    }

    /**
     * 浮动窗口事件监听
     */
    private class FloatingListener implements View.OnTouchListener {
        /**
         * In full screen returns false so taps reach the click handlers; in tile mode moves the
         * window with the finger and records where it ended, and returns isMove so a drag does not
         * also count as a click.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Logs.i("xxxxxxxxxxxxxxx", "onTouch: 开始 v:" + v);
            // Returning false leaves the event to the view's normal click handling.
            if (isFullScreen) {
                Logs.i("xxxxxxxxxxxxxxx", "onTouch: isFullScreen:true");
                return false;
            }
            switch (event.getAction()) {
                // Both the per-move reference and the start point are reset at the touch start.
                case MotionEvent.ACTION_DOWN:
                    Logs.i("xxxxxxxxxxxxxxx", "onTouch: ACTION_DOWN");
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();

                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                // Moves by the distance since the previous event; e.g. from (100, 200) to (130,
                // 260) adds 30 to x and 60 to y.
                case MotionEvent.ACTION_MOVE:
                    Logs.i("xxxxxxxxxxxxxxx", "onTouch: ACTION_MOVE");
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Changes the shared params in place, which resetParams later reuses.
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;

                    if (mWindowManager != null) {
                        mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                    }
                    // Resetting the reference keeps the next delta incremental.
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    isMove = true;
                    break;
                // A total shift under 2 px in both axes counts as a tap even if MOVE events came
                // through.
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();
                    mStopY = (int) event.getRawY();
                    // E.g. down at (100, 200), up at (101, 201) is a tap; up at (103, 200) is a
                    // drag.
                    if (Math.abs(mStartX - mStopX) < 2 && Math.abs(mStartY - mStopY) < 2) {
                        isMove = false;
                    } else {
                        isMove = true;
                    }
                    Logs.i("xxxxxxxxxxxxxxx", "onTouch: ACTION_UP isMove:" + isMove);
                    // After a drag the window's actual screen position is saved for the next time
                    // resetParams shrinks the window.
                    if (isMove) {
                        int[] locations = new int[2];
                        if (mFloatingLayout != null) {
                            mFloatingLayout.getLocationOnScreen(locations);
                            windowX = locations[0];
                            windowY = locations[1];
                        }
                    }
                    break;
            }
            Logs.i("xxxxxxxxxxxxxxx", "onTouch: 结束 isMove:" + isMove);
            // True consumes the gesture so the tile's click does not fire after a drag.
            return isMove;
        }
    }

    /**
     * The "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS is "homekey" for the home key and
     * "recentapps" for the recent-apps key.
     */
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final String SYSTEM_DIALOG_REASON_Menu_KEY = "recentapps";

    /**
     * 管理home键的监听处理类
     */
    class HomeWatcherReceiver extends BroadcastReceiver {

        /**
         * Home and recent-apps presses both shrink a full-screen window to the tile so it floats
         * over the launcher; in tile mode they change nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The same reset-then-switch order as the back key, so the in-call panel does not
                // linger in the tile.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {//处理Home键
                    if (isFullScreen) { //全屏时切到小窗
                        resetViewVisibility();
                        exchangeDisplay();
                    }
                } else if (SYSTEM_DIALOG_REASON_Menu_KEY.equals(reason)) {//处理单击menu键（long home） 显示最近应用列表
                    // Recent apps are handled exactly like home.
                    if (isFullScreen) { //全屏时切到小窗
                        resetViewVisibility();
                        exchangeDisplay();
                    }
                }
            }
        }
    }


    /**
     * 将本应用所在的任务栈移到前台
     */
    private void bring2Front() {
        // Moves the first listed task whose top activity belongs to this package to the front; if
        // none matches nothing happens.
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Asks for up to 100 running tasks.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo info : list) {
            // Only the package of the top activity is compared, not the task's base activity.
            if (info.topActivity.getPackageName().equals(getPackageName())) {
                activityManager.moveTaskToFront(info.id, 0);
                return;
            }
        }
    }

    /**
     * 当前应用是否在前台
     */
    public boolean isRunningForeground() {
        // True only if a process named like this app's process has foreground importance.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // 获取当前正在运行的应用
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        // The scan ends at the first match.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                // 前台程序
                return true;
            }
        }
        return false;
    }


}
