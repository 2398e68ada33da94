/*
 * Runs the patient side of a video consultation. initData reads the "videoType" launch extra and
 * either joins a room it was given, shows an order's details, or rings for an incoming doctor
 * call; detail() then fetches the order and setViewType picks one of three screen layouts. Calls
 * start through start()/call(), or are answered through response(), and each path ends in
 * enterRoom. TRTCCloudImplListener, EventBus IM messages and the timers update the UI and the
 * shared LocalStr.consultType, and videoUpdate reports a status before closing the page or showing
 * the ended screen. Leaving with a call active hands the video to a bound floating-window service,
 * which onRestart undoes, and exitVideoEvent tears everything down.
 */
package com.velnovel.youyibang.video.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DateUtil;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.permison.FloatWindowManager;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.IMMudule.VideoPatientReceiveMessage;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.beans.video.VideoDetailBean;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.video.VideoResponseBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MediaSoundVideoUtil;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.video.TRTCBaseActivity;
import com.velnovel.youyibang.video.VideoSelectorDialog;
import com.velnovel.youyibang.video.VideoStartCallDialog;
import com.velnovel.youyibang.video.VideoTimeDialog;
import com.velnovel.youyibang.video.service.FloatSmallVideoWindowService;
import com.velnovel.youyibang.views.BlurringView;
import com.dratezo.call.views.FloatLayout;

import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 这个类是患者端视频问诊界面
 */
public class VideoPatientActivity extends TRTCBaseActivity {

    /**
     * Log tag used by the TRTC listener callbacks below.
     */
    private final static String TAG = "VideoCallingActivity";
    private static final int EV_RESULT_CODE = 1002;

    private static final int OVERLAY_PERMISSION_REQ_CODE = 1234;
    /**
     * Public static flag that other classes can read; cleared in onDestroy.
     */
    public static boolean isActivity;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Full-screen video view; enterRoom and setViewType start the local camera preview in it, and
     * the swap logic may later move the remote stream into it.
     */
    @BindView(R.id.txcvv_main)
    TXCloudVideoView txcvvMain;
    @BindView(R.id.fl_camera)
    FrameLayout flCamera;
    @BindView(R.id.blurring_view)
    BlurringView blurringView;
    @BindView(R.id.start_title)
    LinearLayout startTitle;//收起
    @BindView(R.id.start_title_time)
    TextView startUserTime;//通话时长
    @BindView(R.id.start_ll)
    LinearLayout startLl;//等待对方接收弹窗
    @BindView(R.id.start_ll_iv)
    ImageView startLlIv;
    @BindView(R.id.start_ll_tv)
    TextView startLlTv;
    @BindView(R.id.start_ll1)
    LinearLayout startLl1;//关闭呼叫
    @BindView(R.id.start_ll2)
    LinearLayout startL2;//被呼叫  接听、挂断
    @BindView(R.id.start_ll3)
    LinearLayout startL3;//挂断
    @BindView(R.id.start_ll4)
    LinearLayout startL4;//接听
    @BindView(R.id.start_closure)
    LinearLayout startClosure;//通话结束 按钮
    /**
     * Small draggable view: onUserVideoAvailable renders the remote stream into it, and initView
     * places it inside floatLayout.
     */
    @BindView(R.id.trtc_view_1)
    TXCloudVideoView trtcView1;//TRTC的显示器
    @BindView(R.id.start_ll2_iv)
    ImageView startLl2Iv;
    @BindView(R.id.start_ll2_tv)
    TextView startLl2Tv;
    @BindView(R.id.started_content)
    LinearLayout startedContent;
    @BindView(R.id.started_content_title)
    TextView startedContentTitle;
    @BindView(R.id.started_content_order_time)
    TextView startedContentOrderTime;
    @BindView(R.id.started_content_type_tv)
    TextView startedContentTypeTv;
    @BindView(R.id.started_content_time)
    TextView startedContentTime;
    @BindView(R.id.started_content_timing_tv)
    TextView startedContentTimingTv;
    @BindView(R.id.started_content_bt_tv)
    TextView startedContentBtTv;
    @BindView(R.id.started_content_type)
    LinearLayout startedContentType;
    @BindView(R.id.started_content_timing)
    LinearLayout startedContentTiming;
    @BindView(R.id.started_content_bt)
    LinearLayout startedContentBt;
    @BindView(R.id.started_user)
    LinearLayout startedUser;
    @BindView(R.id.started_user_tv)
    TextView startedUserTv;
    @BindView(R.id.started_user_iv)
    ImageView startedUserIv;
    @BindView(R.id.finsh_content)
    LinearLayout finshContent;
    @BindView(R.id.finsh_content_title)
    TextView finshContentTitle;
    @BindView(R.id.finsh_content_bt1)
    LinearLayout finshContentBt1;
    @BindView(R.id.finsh_content_bt11)
    LinearLayout finshContentBt11;
    @BindView(R.id.finsh_content_consult_summary)
    LinearLayout finshContentConsultSummary;
    @BindView(R.id.finsh_content_order)
    LinearLayout finshContentOrder;
    @BindView(R.id.finsh_content_user)
    LinearLayout finshContentUser;
    @BindView(R.id.finsh_content_user_tv)
    TextView finshContentUserTv;
    @BindView(R.id.finsh_content_time_tv)
    TextView finshContentTimeTv;
    @BindView(R.id.finsh_content_time)
    LinearLayout finshContentTime;
    @BindView(R.id.fl_more)
    FrameLayout flMore;//更多展示
    @BindView(R.id.fl_message)
    FrameLayout flMessage;//聊天
    @BindView(R.id.fl_message_ll)
    LinearLayout flMessagell;//聊天的文本显示
    @BindView(R.id.fl_message_tv)
    TextView flMessagellTv;//聊天消息个数
    @BindView(R.id.ll_bar)
    LinearLayout llBar;//顶部标题
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.finsh_content_bt0)
    LinearLayout finshContentBt0;
    @BindView(R.id.finsh_content_bt00)
    LinearLayout finshContentBt00;
    @BindView(R.id.started_title)
    ImageView startedTitle;
    @BindView(R.id.finsh_content_user_iv)
    ImageView finshContentUserIv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Taken from the shared TRTC instance in initData and set to null by exitRoom, so later users
     * check it for null first.
     */
    private TRTCCloud mTRTCCloud;
    /**
     * Device manager of the TRTC instance, used only to switch between the front and back camera.
     */
    private TXDeviceManager mTXDeviceManager;
    /**
     * Draggable container; initView adds trtcView1 to it and turns on dragging and edge snapping.
     */
    @BindView(R.id.floatLayout)
    FloatLayout floatLayout;

    /**
     * Filled in by onUserVideoAvailable; the view-swap click does nothing while it is empty.
     */
    private String userId;//对方id
    private String catalogId;//被问诊的目录id
    private String consultOrderId;//被问诊订单id
    /**
     * Can also change after launch: an incoming-call IM message sets it to "3", so that
     * setViewType(1) shows the answer/hang-up panel.
     */
    private String type;//1 用户端来电。2 用户详情-视频通话。3 医生呼叫
    /**
     * Flipped by the swap click and by onFirstVideoFrame, and set back to true by exitRoom.
     * jumpFloatEvent and onRestart read it to decide which view holds the remote stream.
     */
    private boolean isBigScreenDcotor = true;//true : 大屏是医生
    /**
     * Passed to TRTCParams in enterRoom. It comes from the launch bean, or from the start()/call()
     * responses.
     */
    private String streamId;
    /**
     * Supplies the SDK app id, user id, signature and room id for enterRoom. videoUpdate prefers
     * its video id over the one cached in videoId.
     */
    private VideoResponseBean videoResponseBean;//房间信息对象
    private VideoMessageBean videoMessageBean;//视频对象（医生拨打）
    /**
     * Set only by a successful detail() response; the click handlers check it for null before they
     * use it.
     */
    private VideoDetailBean videoDetailBean;//视频对象 （看订单进来的）
    /**
     * Cached from detail(); videoUpdate falls back to it when no videoResponseBean is set.
     */
    private long videoId;//视频id

    private VideoTimeDialog videoTimeDialog;//调整问诊时间公共dialog
    private VideoSelectorDialog videoSelectorDialog;//选择关闭公共dialog
    /**
     * videoTimeDialog and videoStartCallDialog are built once and then reused, while
     * videoSelectorDialog is rebuilt on each dialogFinsh call.
     */
    private VideoStartCallDialog videoStartCallDialog;//开始视频问诊公共dialog
    private boolean isFinsh = false;

    /**
     * Passed to every startLocalPreview call and toggled by the camera button, so a later preview
     * restart keeps the chosen camera.
     */
    private boolean mIsFrontCamera = true;

    /**
     * Created by registerReceiver, which initData calls.
     */
    private HomeWatcherReceiver mHomeWatcherReceiver = null;

    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS is the system broadcast sent when Home or the recent-apps key is
     * pressed; HomeWatcherReceiver tells the two apart by the "reason" extra.
     */
    private void registerReceiver() {
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.registerReceiver(mHomeWatcherReceiver, homeFilter);
    }

    /**
     * Call-duration counter in seconds. It is shown through TimeUtil.change and read back by
     * setViewType(3) as the finish time.
     */
    private int startStartedTimes = 0;
    /**
     * A duration of Integer.MAX_VALUE ms (about 24.8 days) with 1 s ticks makes this an open-ended
     * once-a-second ticker. onRemoteUserEnterRoom starts it; setViewType(3) and exitVideoEvent
     * cancel it.
     */
    CountDownTimer startStartedTime = new CountDownTimer(Integer.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Post-increment: each tick shows the current count before adding one, so the display
            // runs 0, 1, 2… seconds.
            startUserTime.setText(TimeUtil.change(startStartedTimes++));

        }

        @Override
        public void onFinish() {


        }
    };

    /**
     * Seconds shown on the waiting screen. setViewType seeds it for status 1 with the time that
     * has passed since the appointment.
     */
    private long startedTimes = 0;
    /**
     * Ticker for the "time since appointment" label. Like startStartedTime, it runs only until it
     * is cancelled.
     */
    CountDownTimer startedTime = new CountDownTimer(Integer.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // The long counter is cast to int for TimeUtil.change. A seeded value of 300 shows as
            // 300 seconds and grows by one each tick.
            startedContentTimingTv.setText(TimeUtil.change((int) startedTimes++));

        }

        @Override
        public void onFinish() {


        }
    };


    /**
     * Outgoing or incoming ring timeout. If no remote user enters the room within 60 s, the video
     * is reported as status 4 and the page closes through videoUpdate's default branch.
     * onRemoteUserEnterRoom, the remote hang-up and exitVideoEvent cancel it.
     */
    CountDownTimer startCallTime = new CountDownTimer(60*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            videoUpdate(4);
            ToastUtil.show(VideoPatientActivity.this, "呼叫超时");
        }
    };

    /**
     * Reconnect grace timer. onConnectionLost starts it and onConnectionRecovery or
     * onRemoteUserEnterRoom cancels it. If 60 s pass, status 99 is reported, which falls into
     * videoUpdate's default branch and closes the page.
     */
    CountDownTimer serviceTime = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            videoUpdate(99);
        }
    };

    @Override
    public int initLayout() {
        return R.layout.activity_video_patient;
    }

    @Override
    public void initView() {

        // w is the screen width minus 105 dp and h is 200 dp, both converted to pixels by
        // DensityUtil.dip2px; floatLayout gives trtcView1 this size.
        int w = getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(this, 105);
        int h = DensityUtil.dip2px(this, 200);
        floatLayout.addView(trtcView1, w, h);

        //设置拖动时的边距
        floatLayout.setFinalDragOffsets(80, 80, 80, 80);
        //设置是否允许拖动
        floatLayout.enableDrag(true);
        //设置靠边
        floatLayout.enableSide(true);

    }

    @Override
    public void initImmersionBar() {
        // titleBar() pads llBar below the now-transparent status bar, so the top controls do not
        // sit under it.
        ImmersionBar.with(this).titleBar(llBar, false).transparentBar().init();
    }

    /**
     * Runs on every return to the foreground, so permissions are re-checked each time the page
     * comes back, for example after the user changes them in system settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initImmersionBar();
        checkLocalPermission();
    }

    /**
     * 检查音视频权限，未授权时结束通话
     */
    private void checkLocalPermission() {
        // If any of the four permissions is refused, status 2 is reported, and on success
        // videoUpdate's default branch closes the page.
        PermissonUtil.getInstance().checkPermission(VideoPatientActivity.this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isok) {
                if (!isok) {
                    videoUpdate(2);
                    if (LocalStr.consultType != 0) {
                        ToastUtil.show(VideoPatientActivity.this, "通话已中断");
                    }
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void initData() {
        //广播
        registerReceiver();
        //设置当前通话状态为0，挂断状态
        LocalStr.consultType = 0;
        // Keeps the display on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Uses the process-wide shared TRTC instance. The listener holds this activity through a
        // WeakReference, and exitRoom detaches it again.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        mTXDeviceManager = mTRTCCloud.getDeviceManager();


        // Chooses one of the three launch flows below. Any other value, or a missing extra, leaves
        // the page without a room or details.
        type = getIntent().getStringExtra("videoType");

        // Type "1": the room info arrives as JSON, so the page shows the in-call layout and enters
        // the room at once. detail(1) matches neither 2 nor 3, so it only refreshes the unread
        // badge.
        if ("1".equals(type)) {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("videoResponseBean"))) {
                videoResponseBean = GsonTools.changeGsonToBean(getIntent().getStringExtra("videoResponseBean"), VideoResponseBean.class);

                if (videoResponseBean != null) {
                    // The room id doubles as the consultation order id that detail() queries.
                    consultOrderId = videoResponseBean.getRoomId();
                    streamId = videoResponseBean.getStreamId();
                    detail(1);
                    //患者接收医生拨打
                    setViewType(1);
                    enterRoom();

                }

            }
        } else if ("2".equals(type)) {
            //详情过来
            consultOrderId = getIntent().getStringExtra("consultOrderId");
            catalogId = getIntent().getStringExtra("catalogId");

            detail(2);
        } else if ("3".equals(type)) {
            //医生呼叫
            videoMessageBean = GsonTools.changeGsonToBean(getIntent().getStringExtra("VideoMessageBean"), VideoMessageBean.class);
            if (videoMessageBean != null) {
                if (startCallTime != null) startCallTime.start();
                LocalStr.consultType = 4;
                consultOrderId = videoMessageBean.getRoomId();

                MediaSoundVideoUtil.getInstance(App.getAppContext()).playRingSound();
                // Once the details arrive, detail(3) shows the answer/hang-up panel through
                // setViewType(1).
                detail(3);
            }
        }

    }

    /**
     * 查询详情 订单等
     *
     * @param type 2 用户入口
     */
    private void detail(int type) {
        // The int parameter type hides the String field of the same name here. 7 and 8 come from
        // the close dialog and report video status 3 and 6; 2 re-chooses the screen; 3 shows the
        // incoming call; any other value only refreshes the unread badge. A failed response or
        // error shows a toast and changes nothing.
        HttpRequestUtils.getInstance().detail(this, String.valueOf(consultOrderId), new BaseCallback<VideoDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoPatientActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoDetailBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    videoDetailBean = response.getDataParse(VideoDetailBean.class);
                    if (videoDetailBean == null) {
                        ToastUtil.show(VideoPatientActivity.this, "查询状态数据为空");
                        return;
                    }
                    // Cached so videoUpdate has a video id even when no videoResponseBean was
                    // received.
                    videoId = videoDetailBean.getVideoId();
                    //用户关闭视频通话
                    if (type == 7) {
                        videoUpdate(3);
                    } else if (type == 8) {
                        videoUpdate(6);
                    } else {//其他  视频详情
                        if (flMessagell != null) {
                            // Badge rule: 0 hides it, 5 shows "5", and 150 shows "99".
                            if (videoDetailBean.getUnreadCount() == 0) {
                                flMessagell.setVisibility(View.GONE);
                            } else {
                                flMessagell.setVisibility(View.VISIBLE);
                                flMessagellTv.setText(String.valueOf(videoDetailBean.getUnreadCount() > 99 ? "99" : videoDetailBean.getUnreadCount()));
                            }
                        }
                        //通话前检测状态
                        if (type == 2) {
                            // Statuses -1, 0, 1 and 2 show the pre-call detail screen
                            // (setViewType(2)); any other status, such as 3 or 5, shows the ended
                            // screen.
                            if (videoDetailBean.getStatus() != -1 && videoDetailBean.getStatus() != 0 && videoDetailBean.getStatus() != 1 && videoDetailBean.getStatus() != 2) {

                                //视频问诊已经结束
                                setViewType(3);
                            } else {

                                setViewType(2);
                            }
                        } else if (type == 3) {
                            setViewType(1);
                        }

                    }

                }
            }
        });
    }

    /**
     * ----------------- rongyun -----------------------------
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean event) {
        // Delivered on the main thread because the subscription uses ThreadMode.MAIN. onCreate
        // registers this page with EventBus and exitVideoEvent unregisters it, so no events arrive
        // after teardown.
        switch (event.getEventType()) {
            case EventTypeConstant.patientVideoConsulation:
                // The event detail must be a Message whose content is a
                // VideoPatientReceiveMessage; its extra field carries the JSON parsed on the next
                // line.
                String data = ((VideoPatientReceiveMessage) ((Message) event.getEventDetail()).getContent()).getExtra();
                VideoMessageBean videoMessageBean = GsonTools.changeGsonToBean(data, VideoMessageBean.class);
                switch (videoMessageBean.getType()) {
                    case 0:
                        //拨打
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                        this.videoMessageBean = videoMessageBean;
                        // Setting type to "3" makes setViewType(1) take its incoming-call branch,
                        // which reads this.videoMessageBean.
                        type = "3";
                        MediaSoundVideoUtil.getInstance(App.getAppContext()).playRingSound();
                        setViewType(1);
                        LocalStr.consultType = 4;
                        break;
                    case 1:
                        //拒绝
                        ToastUtil.show(this, "对方拒绝");
                        finish();
                        break;
                    case 2:
                        //挂断--刷新
                        ToastUtil.show(this, "对方已挂断");
                        //停止铃声
                        MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                        // Cancelling the ring timeout stops it from reporting status 4 later.
                        // detail(2) then reloads the order to show the state after the call.
                        startCallTime.cancel();
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                        detail(2);
                        LocalStr.consultType = 0;
                        break;
                    case 3:
                        //呼叫超时
                        videoUpdate(2);
                        ToastUtil.show(this, "呼叫超时");
                        break;
                    case 4:
                        //取消
                        videoUpdate(2);
                        ToastUtil.show(this, "对方取消咨询");
                        break;
                    case 5:
                        //对方接听
                        ToastUtil.show(this, "对方已接听");
                        break;

                }
                break;
            // Tears down the timers, ring, bus subscription, room and float binding without
            // finishing the page.
            case EventTypeConstant.videoServiceClose:
                exitVideoEvent();
                break;
            case EventTypeConstant.typeFinishPatientVideo:
                finish();
                break;
        }
    }


    /**
     * 进房
     */
    private void enterRoom() {
        //设置当前通话状态为1，通话中状态
        LocalStr.consultType = 1;
        // Marks the call as active (consultType 1) before the room is joined. videoResponseBean
        // must be set, because its fields are read directly.
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = videoResponseBean.getAppId();
        params.userId = videoResponseBean.getUserId();
        params.strRoomId = TextUtils.isEmpty(consultOrderId) ? consultOrderId : videoResponseBean.getRoomId();
        params.userSig = String.valueOf(videoResponseBean.getSign());
        params.streamId = streamId;

        // Mirrors the encoded local video, starts the camera preview on txcvvMain and audio
        // capture (quality argument 1), then joins with the video-call scene.
        mTRTCCloud.setVideoEncoderMirror(true);
        mTRTCCloud.startLocalPreview(mIsFrontCamera, txcvvMain);
        mTRTCCloud.startLocalAudio(1);
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivity = false;

        exitVideoEvent();

    }

    /**
     * 退出活动事件
     */
    private void exitVideoEvent() {

        // The timers are cancelled first, so none of them can call videoUpdate or change the UI
        // after the room is gone.
        if (startCallTime != null) {
            startCallTime.cancel();
        }
        if (serviceTime != null) {
            serviceTime.cancel();
        }

        isFinsh = false;

        if (startedTime != null) {
            startStartedTimes = 0;
            startedTime.cancel();
        }
        if (startStartedTime != null) {
            startStartedTimes = 0;
            startStartedTime.cancel();
        }

        //停止铃声
        MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
        // After this, IM call messages no longer reach the page. onDestroy runs this method again
        // after a videoServiceClose event.
        EventBus.getDefault().unregister(this);
        exitRoom();

        // Unbinds only while the float service is recorded as bound, because unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        if (null != serviceConnectionFloat && null != floatVideoWindowService && isBindService == 1) {
            unbindService(serviceConnectionFloat);
            isBindService = -1;
        }


    }

    /**
     * Stops audio and preview, leaves the room and detaches the listener before the shared
     * instance is destroyed, so this page gets no more callbacks. Calling it again only destroys
     * the shared instance a second time.
     */
    private void exitRoom() {
        if (null != mTRTCCloud) {
            //停止本地音频采集和播放。
            mTRTCCloud.stopLocalAudio();
            //停止本地视频采集和预览。
            mTRTCCloud.stopLocalPreview();
            //退出房间。
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }

        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();

        // The next session starts again from the default in which the first video frame triggers
        // the big/small swap.
        isBigScreenDcotor = true;
    }

    @Override
    protected void onPermissionGranted() {
        enterRoom();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFinsh = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActivity = isActivity;
        ButterKnife.bind(this);
        // This registration is paired with the unregister in exitVideoEvent.
        EventBus.getDefault().register(this);


    }

    /**
     * One handler for every bound click target; each case below is one button or group of buttons.
     */
    @OnClick({R.id.iv_back, R.id.fl_more, R.id.finsh_content_order, R.id.finsh_content_time, R.id.start_ll1, R.id.fl_camera, R.id.fl_message, R.id.finsh_content_bt1, R.id.finsh_content_bt11, R.id.finsh_content_consult_summary, R.id.started_content_bt, R.id.started_user, R.id.start_closure, R.id.trtc_view_1, R.id.finsh_content_bt0, R.id.finsh_content_bt00, R.id.started_content_type, R.id.start_ll3, R.id.start_ll4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hang up an incoming call: response(2) tells the server, and a successful reply
            // finishes the page.
            case R.id.start_ll3:
                //挂断
                response(2);
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                break;
            // Answer: response(1) enters the room if the server replies with status 0.
            case R.id.start_ll4:
                response(1);
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                //接通电话
                break;
            // Buttons on the ended screen: after the media permissions are granted, they open the
            // start-call dialog in "接诊并视频通话" mode, which calls start().
            case R.id.finsh_content_bt0:
            case R.id.finsh_content_bt00:
                PermissonUtil.getInstance().checkPermission(VideoPatientActivity.this, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isok) {
                        if (isok) {
                            diaLogStartCall(1);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.finsh_content_time:
            case R.id.started_content_type:
                // Opens the message screen with the order id as its only extra.
                Intent b = new Intent(this, VideoPhoneMessageActivity.class);
                b.putExtra("ids", String.valueOf(consultOrderId));
                startActivity(b);

                break;

            // Debounce: s is whole seconds since the last click. A click at 10.0 s and another at
            // 12.9 s give s = 2, so the second click is refused. lastTime is updated even for
            // refused clicks, so a run of fast clicks keeps the lockout going. With lastTime at 0
            // the first click always passes.
            case R.id.trtc_view_1:
                long ctime = System.currentTimeMillis();
                long s = (ctime - lastTime) / 1000;
                lastTime = System.currentTimeMillis();
                if (s < 3) {
                    ToastUtil.show(this, "请勿频繁点击");
                    return;
                }
                // The swap needs a known remote user and runs 600 ms later on a main-thread
                // Handler.
                if (!TextUtils.isEmpty(userId)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each TextureView is removed from its current parent before it is
                            // added to the other view, because an Android View may have only one
                            // parent and addView would throw otherwise. The flag is flipped so the
                            // next click swaps back.
                            if (isBigScreenDcotor) {
                                isBigScreenDcotor = false;
                                TextureView bigView = trtcView1.getVideoView();
                                TextureView smallView = txcvvMain.getVideoView();
                                if (bigView != null && bigView.getParent() != null) {
                                    ((ViewGroup) bigView.getParent()).removeView(bigView);
                                    txcvvMain.addVideoView(bigView);
                                } else {
                                    txcvvMain.addVideoView(bigView);
                                }
                                if (smallView != null && smallView.getParent() != null) {
                                    ((ViewGroup) smallView.getParent()).removeView(smallView);
                                    trtcView1.addVideoView(smallView);
                                } else {
                                    trtcView1.addVideoView(smallView);
                                }


                            } else {
                                isBigScreenDcotor = true;
                                TextureView bigView = txcvvMain.getVideoView();
                                TextureView smallView = trtcView1.getVideoView();
                                if (bigView != null && bigView.getParent() != null) {
                                    ((ViewGroup) bigView.getParent()).removeView(bigView);
                                    trtcView1.addVideoView(bigView);
                                } else {
                                    trtcView1.addVideoView(bigView);
                                }
                                if (smallView != null && smallView.getParent() != null) {
                                    ((ViewGroup) smallView.getParent()).removeView(smallView);
                                    txcvvMain.addVideoView(smallView);
                                } else {
                                    txcvvMain.addVideoView(smallView);
                                }

                            }
                        }
                    }, 600);

                }
                break;
            case R.id.start_closure:
                //收起
                dialogFinsh(1);
                break;
            case R.id.fl_camera:
                //反转相机
                mIsFrontCamera = !mIsFrontCamera;
                mTXDeviceManager.switchCamera(mIsFrontCamera);
                break;
            // Cancels an outgoing call: the ring stops, status 2 is reported, and the page closes
            // on success.
            case R.id.start_ll1:
                //关闭呼叫
                MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                videoUpdate(2);
                break;

            case R.id.started_content_bt:

                //开始提按钮
                PermissonUtil.getInstance().checkPermission(VideoPatientActivity.this, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isok) {
                        if (!isok) return;
                        if (null == videoDetailBean) return;
                        if (videoDetailBean.getAppointmentTime() - videoDetailBean.getServeDateTime() < 10 * 60) {
                            diaLogStartCall(1);
                        } else if (videoDetailBean.getStatus() == -1) {
                            diaLogTime();
                        } else if (videoDetailBean.getStatus() == 0) {
                            diaLogStartCall(1);
                        } else if (videoDetailBean.getStatus() == 1) {
                            diaLogStartCall(1);
                        } else if (videoDetailBean.getStatus() == 2) {
                            diaLogStartCall(2);
                        }
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            // Both end buttons open the close dialog in mode 2.
            case R.id.finsh_content_bt1:
                dialogFinsh(2);
                break;
            case R.id.finsh_content_bt11:
                dialogFinsh(2);
                break;
            case R.id.finsh_content_consult_summary:
                //就诊总结
                if (videoDetailBean != null) {
                    if (videoDetailBean.getStatus() == 3) {
                        JumpUtils.showWebViewDetail(this, "", String.valueOf(videoDetailBean.getBtnJumpUrl() + "&version=" + ManifestUtils.getVersionName(App.getAppContext())), 5, null, false);
                        finish();
                    } else if (videoDetailBean.getStatus() == 4) {
                        finish();
                    }
                }

                break;

            // While a call is active (consultType not 0), chat opens through requestDrawOverLays,
            // which also sends the call to the floating window; otherwise chat opens directly.
            case R.id.fl_message:
                //信息展示
                if (videoDetailBean != null) {
                    if (LocalStr.consultType != 0) {
                        //其他聊天消息
                        requestDrawOverLays(false, 1);
                    } else {
                        Intent a = new Intent(VideoPatientActivity.this, ChatActivity.class);//单聊
                        a.putExtra("documentId", videoDetailBean.getDocumentId());
                        a.putExtra("catalogId", videoDetailBean.getCatalogId());
                        a.putExtra("consultOrderId", videoDetailBean.getConsultOrderId());
                        startActivity(a);
                    }
                }

                break;
            // Same split as the chat button. For launch type "1" the order id is the room id of
            // videoResponseBean, otherwise the detail's order id.
            case R.id.fl_more:
            case R.id.finsh_content_order:
            case R.id.started_user:
                if (videoDetailBean != null) {
                    if (LocalStr.consultType != 0) {
                        //其他聊天消息
                        requestDrawOverLays(false, 2);
                    } else {

                        Intent a = new Intent(VideoPatientActivity.this, VideoConsultationActivity.class);
                        a.putExtra("consultOrderId", String.valueOf("1".equals(type) ? videoResponseBean.getRoomId() : videoDetailBean.getConsultOrderId()));
                        a.putExtra("type", "2");//订单进来
                        startActivity(a);
                    }
                }
                break;
            // Same as the hardware back key: with a call active it goes to the floating window,
            // otherwise it leaves the room and finishes.
            case R.id.iv_back:

                requestDrawOverLays(true, 0);

                break;
        }
    }

    /**
     * 结束弹窗
     *
     * @param type 1，暂停咨询；2，结束咨询
     */
    private void dialogFinsh(int type) {
        // A new dialog is made on each call. Its stop action runs detail(7), which reports status
        // 3 and then closes the page; its finish action runs detail(8), which reports status 6 and
        // shows the ended screen. Each action re-fetches the order first, so that videoId is
        // current.
        videoSelectorDialog = new VideoSelectorDialog(this, String.valueOf(type));
        videoSelectorDialog
                .setStopClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //结束
                        detail(7);
                        // Analytics click tracking runs after the action has been started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setFinishClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //暂停
                        detail(8);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setCancelable(true);
        if (null != videoSelectorDialog && !videoSelectorDialog.isShowing()) {
            videoSelectorDialog.show();
        }

    }


    /**
     * 调整时间
     */
    private void diaLogTime() {
        // Built once. Its finish action reloads the order with detail(2), so the screen shows the
        // adjusted appointment.
        if (null == videoTimeDialog) {
            videoTimeDialog = new VideoTimeDialog(this);
            videoTimeDialog
                    .setFinishClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //本地调整成功
                            detail(2);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .setCancelable(true);


        }
        if (null != videoTimeDialog && !videoTimeDialog.isShowing()) {
            videoTimeDialog.show();

        }
    }

    /**
     * 弹窗显示判断
     *
     * @param type 1:接诊并视频通话；其他:开始视频
     */
    private void diaLogStartCall(int type) {
        // The dialog and its listener are built only on the first call, so both the title and the
        // choice between start() and call() come from the type passed that first time; later calls
        // with another type reuse them.
        if (null == videoStartCallDialog) {
            videoStartCallDialog = new VideoStartCallDialog(this, type == 1 ? "接诊并视频通话" : "开始视频");
            videoStartCallDialog
                    .setStopClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭
                            videoStartCallDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .setFinishClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 1 asks the server to start the consultation (start()); any
                            // other value places a call (call()). Both then ring and enter the
                            // room.
                            if (type == 1) {
                                start();
                            } else {
                                call();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }
                    })
                    .setCancelable(true);
        }
        if (null != videoStartCallDialog && !videoStartCallDialog.isShowing()) {
            videoStartCallDialog.show();
        }

    }

    /**
     * Time of the last click on the small video view, in milliseconds, used by the 3-second
     * debounce.
     */
    private long lastTime;

    /**
     * 具体显示
     *
     * @param typeString 1，通话界面；2，视频详情；3，问诊结束
     */
    private void setViewType(int typeString) {

        // Branch 1 reads videoMessageBean or videoDetailBean depending on the launch type, so the
        // matching bean must be loaded first.
        if (typeString == 1) {

            llBg.setVisibility(View.GONE);
            startedContent.setVisibility(View.GONE);
            startedUser.setVisibility(View.GONE);
            finshContent.setVisibility(View.GONE);
            startClosure.setVisibility(View.GONE);
            startedTitle.setVisibility(View.GONE);
            startUserTime.setVisibility(View.GONE);

            // Type "1" is already connected: the waiting and incoming panels are hidden and the
            // camera-flip button is shown.
            if ("1".equals(type)) {
                //接通电话
                startLl.setVisibility(View.GONE);
                startL2.setVisibility(View.GONE);
                flCamera.setVisibility(View.VISIBLE);
            } else if ("2".equals(type)) {
                //用户详情视频拨打
                startTitle.setVisibility(View.VISIBLE);
                startLl.setVisibility(View.VISIBLE);
                flCamera.setVisibility(View.GONE);

                MyImageLoader.loadRealCircleImg(videoDetailBean.getUserAvatar(), startLlIv);//头像
                startLlTv.setText(String.valueOf(videoDetailBean.getUserName()));//名字
            } else {
                // Any other type, in practice "3", is an incoming call: the local preview starts
                // before answering, and the answer/hang-up panel shows the caller from
                // videoMessageBean.
                startClosure.setVisibility(View.GONE);
                mTRTCCloud.startLocalPreview(mIsFrontCamera, txcvvMain);
                //接通电话
                startTitle.setVisibility(View.VISIBLE);
                startL2.setVisibility(View.VISIBLE);
                flCamera.setVisibility(View.GONE);

                MyImageLoader.loadRealCircleImg(videoMessageBean.getAvatar(), startLl2Iv);//头像
                startLl2Tv.setText(String.valueOf(videoMessageBean.getName()));//名字
            }
        } else if (typeString == 2) {
            // The null check covers the case where exitRoom has already released the TRTC
            // instance.
            if (null != mTRTCCloud) {
                mTRTCCloud.startLocalPreview(mIsFrontCamera, txcvvMain);
            }

            llBg.setVisibility(View.VISIBLE);
            startedContent.setVisibility(View.VISIBLE);
            startedUser.setVisibility(View.VISIBLE);
            finshContent.setVisibility(View.GONE);
            startClosure.setVisibility(View.GONE);
            startedTitle.setVisibility(View.GONE);
            startUserTime.setVisibility(View.GONE);

            flCamera.setVisibility(View.GONE);
            startL2.setVisibility(View.GONE);


            // Chooses the labels and button for each order status; a status outside -1, 0, 1 and 2
            // only updates the user line below.
            if (videoDetailBean != null) {
                switch (videoDetailBean.getStatus()) {
                    case -1:
                        //待预约
                        startedContentOrderTime.setVisibility(View.VISIBLE);
                        // Appointment times are in seconds, so they are multiplied by 1000 for
                        // Date; a value of 90 becomes 90000 ms.
                        startedContentOrderTime.setText(DateUtil.getTimestampString2(new Date(videoDetailBean.getAppointmentTime() * 1000)));
                        startedContentTitle.setVisibility(View.VISIBLE);
                        startedContentTitle.setText("视频问诊");
                        startedContentTime.setVisibility(View.VISIBLE);

                        startedContentBt.setVisibility(View.VISIBLE);
                        startedContentBtTv.setText("开始接诊");
                        break;
                    case 0:
                        startedContentTypeTv.setText(String.valueOf(videoDetailBean.getVideoStatusDesc()));
                        startedContentType.setVisibility(View.VISIBLE);
                        startedContentTitle.setVisibility(View.VISIBLE);
                        startedContentTitle.setText("问诊已开始");
                        startedContentTime.setVisibility(View.GONE);
                        startedContentOrderTime.setVisibility(View.GONE);

                        startedContentOrderTime.setText(DateUtil.getTimestampString2(new Date(videoDetailBean.getAppointmentTime() * 1000)));
                        startedContentBt.setVisibility(View.VISIBLE);
                        startedContentBtTv.setText("视频通话");
                        break;
                    case 1:
                        if (videoDetailBean.getVideoStatus() == 0) {
                            startedContentTitle.setVisibility(View.VISIBLE);
                            startedContentTitle.setText("已到预约时间");
                            startedContentTiming.setVisibility(View.VISIBLE);
                            //已过预约时间则从超出的时长开始计时
                            long startDate = videoDetailBean.getAppointmentTime();
                            long endDate = videoDetailBean.getServeDateTime();
                            if ((startDate - endDate) <= 0) {
                                startedTimes = endDate - startDate;
                            }

                            if (startedTime != null) startedTime.start();

                            startedContentBt.setVisibility(View.VISIBLE);
                            startedContentBtTv.setText("开始接诊");

                        } else {
                            startedContentTitle.setVisibility(View.VISIBLE);
                            startedContentTitle.setText("已到预约时间");
                            startedContentTiming.setVisibility(View.GONE);
                            startedContentType.setVisibility(View.VISIBLE);
                            startedContentTypeTv.setVisibility(View.VISIBLE);
                            startedContentTypeTv.setText(videoDetailBean.getVideoStatusDesc());
                            startedContentBt.setVisibility(View.VISIBLE);
                            startedContentBtTv.setText("视频通话");
                        }

                        break;

                    case 2:

                        startedContentTitle.setVisibility(View.VISIBLE);
                        startedContentType.setVisibility(View.VISIBLE);
                        startedContentBt.setVisibility(View.VISIBLE);
                        startedContentBtTv.setText("视频通话");
                        // For status 2, videoStatus 1 shows the running time text and the end
                        // buttons instead of the call button; 2, 3 and 4 only change the label
                        // texts.
                        int v = videoDetailBean.getVideoStatus();
                        switch (v) {
                            case 1://进行中
                                startedContentTitle.setText("问诊已开始");
                                startedContentTiming.setVisibility(View.VISIBLE);
                                startedContentTimingTv.setText(videoDetailBean.getVideoStatusDesc());
                                startedContentBt.setVisibility(View.GONE);
                                finshContentBt00.setVisibility(View.VISIBLE);
                                finshContentBt11.setVisibility(View.VISIBLE);
                                startedContentType.setVisibility(View.GONE);
                                break;
                            case 2:
                                startedContentTitle.setText("问诊已开始");
                                startedContentTypeTv.setText("未接来电");
                                break;
                            case 3:
                                startedContentTypeTv.setText("对方未接听");
                                startedContentTitle.setText("问诊已开始");
                                break;
                            case 4:
                                startedContentTypeTv.setText("来电未接");
                                startedContentTitle.setText("已到预约时间");
                                break;

                        }
                        break;


                }
                //用户信息
                String userName = videoDetailBean.getUserName();
                int userAge = videoDetailBean.getUserAge();
                int userSex = videoDetailBean.getUserSex();
                startedUserTv.setText(String.valueOf(userName + "," + userAge + "岁"));
                startedUserIv.setBackgroundResource(userSex == 1 ? R.drawable.ic_video_body : R.drawable.ic_video_girl);
            }

        } else if (typeString == 3) {
            // Ended screen: the duration ticker stops and its last shown text becomes the finish
            // time. The status switch below may replace that text or hide it.
            if (null != mTRTCCloud) {
                mTRTCCloud.startLocalPreview(mIsFrontCamera, txcvvMain);
            }
            startUserTime.setVisibility(View.GONE);
            if (startStartedTime != null) startStartedTime.cancel();

            llBg.setVisibility(View.VISIBLE);
            startTitle.setVisibility(View.GONE);
            startedContent.setVisibility(View.GONE);
            startedUser.setVisibility(View.GONE);
            finshContent.setVisibility(View.VISIBLE);
            startClosure.setVisibility(View.GONE);
            startedTitle.setVisibility(View.VISIBLE);
            flCamera.setVisibility(View.GONE);

            finshContentBt0.setVisibility(View.GONE);
            finshContentBt1.setVisibility(View.GONE);
            finshContentConsultSummary.setVisibility(View.GONE);
            finshContentOrder.setVisibility(View.GONE);
            finshContentUser.setVisibility(View.VISIBLE);


            finshContentTitle.setText("问诊已结束");
            finshContentTime.setVisibility(View.VISIBLE);
            finshContentTimeTv.setText(String.valueOf(startUserTime.getText().toString().trim()));


            //用户信息
            String userName = videoDetailBean.getUserName();
            int userAge = videoDetailBean.getUserAge();
            int userSex = videoDetailBean.getUserSex();
            finshContentUserTv.setText(String.valueOf(userName + "," + userAge + "岁"));
            finshContentUserIv.setBackgroundResource(userSex == 1 ? R.drawable.ic_video_body : R.drawable.ic_video_girl);
            if (videoDetailBean != null) {
                // Status 2 shows the status description as the time, 3 adds the summary button, 4
                // shows the user only, and 5, 98 and 99 show the cancelled title with the order
                // button.
                switch (videoDetailBean.getStatus()) {
                    case 2:
                        finshContentTitle.setText("问诊结束");
                        finshContentUser.setVisibility(View.VISIBLE);
                        finshContentConsultSummary.setVisibility(View.GONE);
                        finshContentOrder.setVisibility(View.GONE);

                        finshContentTimeTv.setText(String.valueOf(videoDetailBean.getVideoStatusDesc()));
                        break;
                    case 3:
                        //问诊结束
                        finshContentTitle.setText("问诊结束");
                        finshContentUser.setVisibility(View.VISIBLE);
                        finshContentConsultSummary.setVisibility(View.VISIBLE);
                        finshContentOrder.setVisibility(View.GONE);
                        finshContentTime.setVisibility(View.GONE);
                        break;

                    case 4:
                        finshContentTitle.setText("问诊结束");
                        finshContentUser.setVisibility(View.VISIBLE);
                        finshContentConsultSummary.setVisibility(View.GONE);
                        finshContentOrder.setVisibility(View.GONE);
                        finshContentTime.setVisibility(View.GONE);
                        break;
                    case 98:
                    case 99:
                    case 5:
                        finshContentTitle.setText("问诊取消");
                        finshContentUser.setVisibility(View.VISIBLE);
                        finshContentOrder.setVisibility(View.VISIBLE);
                        finshContentConsultSummary.setVisibility(View.GONE);
                        finshContentTime.setVisibility(View.GONE);
                        break;
                }
            }

        }
    }

    /**
     * 先拨打
     */
    private void call() {
        // Places the call. A response that is not a success is ignored, and status 1 means the
        // other side is busy. Otherwise the ring plays, the 60 s ring timeout starts, the call
        // layout shows and the room is joined.
        HttpRequestUtils.getInstance().call(this, String.valueOf(catalogId), String.valueOf(consultOrderId), new BaseCallback<VideoResponseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoPatientActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoResponseBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    videoResponseBean = response.getDataParse(VideoResponseBean.class);
                    // The parsed response bean is used without a null check, so a success reply
                    // with no data would fail here.
                    streamId = videoResponseBean.getStreamId();

                    if (videoResponseBean.getStatus() == 1) {
                        ToastUtil.show(VideoPatientActivity.this, "对方忙线中,请稍后重试");
                    } else {
                        //播放铃声
                        MediaSoundVideoUtil.getInstance(App.getAppContext()).playRingSound();
                        startCallTime.start();
                        setViewType(1);
                        enterRoom();
                    }
                }
            }
        });


    }


    private void start() {
        // Same flow as call(), but through the start endpoint; the "接诊并视频通话" mode of the
        // start-call dialog uses it.
        HttpRequestUtils.getInstance().start(this, String.valueOf(catalogId), String.valueOf(consultOrderId), new BaseCallback<VideoResponseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoPatientActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoResponseBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    videoResponseBean = response.getDataParse(VideoResponseBean.class);
                    streamId = videoResponseBean.getStreamId();

                    if (videoResponseBean.getStatus() == 1) {
                        ToastUtil.show(VideoPatientActivity.this, "对方忙线中,请稍后重试");
                    } else {
                        //播放铃声
                        MediaSoundVideoUtil.getInstance(App.getAppContext()).playRingSound();
                        startCallTime.start();

                        setViewType(1);
                        enterRoom();
                    }
                }
            }
        });


    }

    /**
     * 接听，挂断
     *  @param ns 1,接听 2,挂断
     */
    private void response(int ns) {
        // Needs the caller's message from a type "3" launch or an incoming IM call; without it
        // nothing is sent.
        if (null == videoMessageBean) return;
        HttpRequestUtils.getInstance().response(this, String.valueOf(videoMessageBean.getRoomId()), String.valueOf(videoMessageBean.getVideoId()), String.valueOf(ns), new BaseCallback<VideoResponseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoPatientActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoResponseBean> response, int id) {
                // On success both incoming panels close. Answering (ns 1) enters the room only
                // when the returned status is 0, while hanging up finishes the page; the ring
                // stops in both cases. On failure the ring keeps playing and only a toast appears.
                if (response != null && response.isSuccess()) {
                    //配置公共
                    startLl.setVisibility(View.GONE);
                    startL2.setVisibility(View.GONE);
                    flCamera.setVisibility(View.VISIBLE);
                    if (ns == 1) {
                        videoResponseBean = response.getDataParse(VideoResponseBean.class);
                        if (videoResponseBean != null) {
                            if (videoResponseBean.getStatus() == 0) {
                                enterRoom();
                            } else {
                                ToastUtil.show(VideoPatientActivity.this, "对方忙线中,请稍后重试...");
                            }
                        }

                    } else {
                        finish();
                    }

                    //停止铃声
                    MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                } else {
                    ToastUtil.show(VideoPatientActivity.this, "网络错误,请重试。");
                }
            }
        });

    }


    /**
     * 更新视频状态
     *
     * @param ios 视频状态，9 按 6 上报
     */
    private void videoUpdate(int ios) {
        // consultType is cleared at once, before the request. Status 9 is sent as 6 but closes the
        // page, 5 and 6 show the ended screen, and any other status closes the page. For example,
        // videoUpdate(9) sends "6" and finishes, while videoUpdate(6) sends "6" and shows the
        // ended screen. A failed request leaves the page as it was.
        LocalStr.consultType = 0;
        HttpRequestUtils.getInstance().videoUpdate(this, String.valueOf(videoResponseBean == null ? videoId : videoResponseBean.getVideoId()), String.valueOf(ios == 9 ? 6 : ios), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(VideoPatientActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    if (ios == 9) {
                        finish();
                    } else {
                        switch (ios) {
                            case 6:
                                setViewType(3);
                                break;
                            case 5:
                                setViewType(3);
                                break;
                            default:
                                finish();
                                break;
                        }
                    }

                }
            }
        });

    }

    /**
     * 浮窗权限申请
     */
    public void requestDrawOverLays(boolean isFinish, int type) {
        // With a call active, the page checks overlay permission, optionally opens chat (type 1)
        // or the consultation screen (type 2), then hands the video to the floating window. With
        // no call and isFinish set, it leaves the room and finishes with no transition animation.
        if (LocalStr.consultType != 0) {
            PermissonUtil.getInstance().checkPermission(VideoPatientActivity.this, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isok) {
                    if (isok) {
                        if (type == 1) {
                            //跳转到IM
                            Intent a = new Intent(VideoPatientActivity.this, ChatActivity.class);//单聊
                            a.putExtra("documentId", videoDetailBean.getDocumentId());
                            a.putExtra("catalogId", videoDetailBean.getCatalogId());
                            a.putExtra("consultOrderId", videoDetailBean.getConsultOrderId());
                            startActivity(a);
                        } else if (type == 2) {
                            Intent a = new Intent(VideoPatientActivity.this, VideoConsultationActivity.class);
                            a.putExtra("consultOrderId", String.valueOf("1".equals(VideoPatientActivity.this.type) ? videoResponseBean.getRoomId() : videoDetailBean.getConsultOrderId()));
                            a.putExtra("type", "2");//订单进来
                            startActivity(a);
                        }

                        // Runs after the target activity has started, so the call moves to the
                        // floating window while that screen is in front.
                        jumpFloatEvent();
                    }
                }
            }, Manifest.permission.SYSTEM_ALERT_WINDOW);


        } else {
            if (isFinish) {
                exitRoom();
                finish();
                overridePendingTransition(0, 0);
            }

        }

    }

    /**
     * Chooses the view that the floating window should mirror and stores it in
     * LocalStr.txCloudVideoView, which onRestart reads back. During a connected call (2) the
     * remote stream starts in trtcView1 and moves with each swap, so the flag picks its current
     * view; states 1 and 4 use the local preview view.
     */
    private void jumpFloatEvent() {

        if (LocalStr.consultType == 2) {
            if (isBigScreenDcotor) {
                LocalStr.txCloudVideoView = trtcView1;
            } else {
                LocalStr.txCloudVideoView = txcvvMain;
            }
        } else if (LocalStr.consultType == 1) {
            LocalStr.txCloudVideoView = txcvvMain;
        } else if (LocalStr.consultType == 4) {
            LocalStr.txCloudVideoView = txcvvMain;
        }


        //调用悬浮框
        moveTaskToBack(true);
        // moveTaskToBack(true) sends the whole task to the background; the float service is then
        // bound.
        startFloat();
    }


    /**
     * TRTC 监听器子类
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        /**
         * The activity is held weakly; the callbacks below read it through mContext.get().
         */
        private WeakReference<VideoPatientActivity> mContext;

        public TRTCCloudImplListener(VideoPatientActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // Every SDK error is shown as a toast with its message and code; only -3301 closes the
            // page.
            Log.d(TAG, "onError异常");
            VideoPatientActivity activity = mContext.get();
            if (activity != null) {
                Toast.makeText(activity, "onError: " + errMsg + "[" + errCode + "]", Toast.LENGTH_SHORT).show();
                //进房失败
                if (errCode == -3301) {
                    activity.finish();
                }
            }

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.e(TAG, "onUserVideoAvailable某远端用户发布/取消了主路视频画面");
            if (mTRTCCloud != null) {
                VideoPatientActivity activity = mContext.get();
                activity.userId = userId;
                activity.isConnect = true;
                mTRTCCloud.startRemoteView(userId, 1, trtcView1);

            }
        }

        @Override
        public void onUserExit(String userId, int reason) {
            // A user leaving the room clears the call state, so back and Home no longer send the
            // call to the floating window.
            super.onUserExit(userId, reason);
            Log.e(TAG, "onUserExit有人退出房间");
            LocalStr.consultType = 0;

        }

        @Override
        public void onExitRoom(int reason) {
            super.onExitRoom(reason);
            Log.e(TAG, "onExitRoom退出房间");
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            super.onRemoteUserEnterRoom(userId);
            LocalStr.consultType = 2;
            Log.e(TAG, "onRemoteUserEnterRoom有人加入房间");
            if (startCallTime != null) startCallTime.cancel();
            if (serviceTime != null) serviceTime.cancel();

            startTitle.setVisibility(View.VISIBLE);
            startUserTime.setVisibility(View.VISIBLE);
            startClosure.setVisibility(View.VISIBLE);
            if (startStartedTime != null) startStartedTime.start();

            //接通电话
            flCamera.setVisibility(View.VISIBLE);

            startLl.setVisibility(View.GONE);
            //停止铃声
            MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
            //进入房间主界面是医生
            LocalStr.txCloudVideoView = trtcView1;

        }

        @Override
        public void onFirstAudioFrame(String userId) {
            super.onFirstAudioFrame(userId);
            Log.e(TAG, "onFirstAudioFrame远端用户音频首诊");


        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            // Clears the call state only. Once a video user was seen, the page is closed by
            // onNetworkQuality when the remote list is empty.
            super.onRemoteUserLeaveRoom(userId, reason);
            Log.e(TAG, "onRemoteUserLeaveRoom远端用户退出房间");
            LocalStr.consultType = 0;

        }

        @Override
        public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
            super.onFirstVideoFrame(userId, streamType, width, height);
            Log.e(TAG, "onRemoteUserLeaveRoom远端视频首诊");
            if (isBigScreenDcotor) {
                if (!TextUtils.isEmpty(userId)) {

                    TextureView bigView = trtcView1.getVideoView();
                    TextureView smallView = txcvvMain.getVideoView();
                    if (bigView != null && bigView.getParent() != null) {
                        ((ViewGroup) bigView.getParent()).removeView(bigView);
                        txcvvMain.addVideoView(bigView);
                    } else {
                        txcvvMain.addVideoView(bigView);
                    }
                    if (smallView != null && smallView.getParent() != null) {
                        ((ViewGroup) smallView.getParent()).removeView(smallView);
                        trtcView1.addVideoView(smallView);
                    } else {
                        trtcView1.addVideoView(smallView);
                    }
                    isBigScreenDcotor = false;
                    LocalStr.txCloudVideoView = txcvvMain;
                    if (null != floatVideoWindowService) {
                        //悬浮框处内容更新
                        floatVideoWindowService.updateVideoView();
                    }
                }
            }

        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            super.onNetworkQuality(localQuality, remoteQuality);
            Log.e(TAG, "onNetworkQuality网络状态");
            VideoPatientActivity activity = mContext.get();

            //远端已无用户时从页面退出
            if (0 == remoteQuality.size() && activity.isConnect) {
                finish();
            }
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            if (serviceTime != null) serviceTime.start();

        }

        @Override
        public void onTryToReconnect() {
            super.onTryToReconnect();

        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            if (serviceTime != null) serviceTime.cancel();

        }

    }

    /**
     * Set by onUserVideoAvailable and never cleared in this class; it gates the exit check in
     * onNetworkQuality.
     */
    private boolean isConnect;

    /**
     * Called from the Home/recents receiver. The call moves to the floating window only when
     * FloatWindowManager returns true and a call is active.
     */
    private void startJumpdrawOverlays(Context context) {
        if (FloatWindowManager.getInstance().applyOrShowFloatWindow(context)) {
            if (LocalStr.consultType != 0) {
                jumpFloatEvent();
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            requestDrawOverLays(true, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound by startFloat and unbound by onRestart or exitVideoEvent; isBindService is 1 while
     * bound and -1 otherwise.
     */
    private ServiceConnection serviceConnectionFloat;
    private FloatSmallVideoWindowService floatVideoWindowService = null;
    private int isBindService = -1;

    {
        // Built in an instance initializer, so the connection exists before any lifecycle method
        // runs. Connect and disconnect keep floatVideoWindowService, isBindService and
        // LocalStr.isShowFloatWindow in step.
        serviceConnectionFloat = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                FloatSmallVideoWindowService.MyBinder myBinder = (FloatSmallVideoWindowService.MyBinder) service;
                floatVideoWindowService = myBinder.getService();
                isBindService = 1;
                LocalStr.isShowFloatWindow = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                floatVideoWindowService = null;
                isBindService = -1;
                LocalStr.isShowFloatWindow = false;

            }
        };

    }

    public void startFloat() {

        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onRestart or exitVideoEvent unbinds it.
        Intent intent = new Intent(this, FloatSmallVideoWindowService.class);
        intent.putExtra("userId", "22");
        this.bindService(intent, serviceConnectionFloat, Context.BIND_AUTO_CREATE);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("===", "onCreate:  VideoCallingActivity  taskId " + this.getTaskId() + "");
        Log.e(TAG, "onRestart: ================ 哈哈哈  mTRTCCloud =");
        if (null != serviceConnectionFloat && null != floatVideoWindowService && isBindService == 1) {
            unbindService(serviceConnectionFloat);
            isBindService = -1;
        }
        LocalStr.isShowFloatWindow = false;

        //切换回大屏幕
        TXCloudVideoView txCloudVideoView = LocalStr.txCloudVideoView;
        if (LocalStr.consultType == 1 || LocalStr.consultType == 4) {
            if (txCloudVideoView != null) {
                TextureView videoView = txCloudVideoView.getVideoView();
                if (videoView != null && videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                    txcvvMain.addVideoView(videoView);
                } else {
                    txcvvMain.addVideoView(videoView);
                }
            }

        } else {
            if (isBigScreenDcotor) {
                // 大屏幕
                if (txCloudVideoView != null) {
                    TextureView videoView = txCloudVideoView.getVideoView();
                    if (videoView != null && videoView.getParent() != null) {
                        ((ViewGroup) videoView.getParent()).removeView(videoView);
                        trtcView1.addVideoView(videoView);
                    } else {
                        trtcView1.addVideoView(videoView);
                    }
                }


            } else {
                //小窗口切换
                if (txCloudVideoView != null) {
                    TextureView videoView = txCloudVideoView.getVideoView();
                    if (videoView != null && videoView.getParent() != null) {
                        ((ViewGroup) videoView.getParent()).removeView(videoView);
                        txcvvMain.addVideoView(videoView);
                    } else {
                        txcvvMain.addVideoView(videoView);
                    }
                }


            }
        }

    }



    /**
     * Registered in initData. The "reason" extra tells Home ("homekey") from the recent-apps key
     * ("recentapps"); both set LocalStr.isHomeKey and try the floating window.
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        public static final String SYSTEM_DIALOG_REASON_Menu_KEY = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only this action, so the check mostly guards against a direct call
            // with another intent.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    //表示按了home键,程序到了后台

                    //开启浮窗
                    LocalStr.isHomeKey = true;
                    startJumpdrawOverlays(context);
                } else if (SYSTEM_DIALOG_REASON_Menu_KEY.equals(reason)) {
                    LocalStr.isHomeKey = true;
                    startJumpdrawOverlays(context);
                    //表示长按home键,显示最近使用的程序列表
                }
            }
        }
    }


}
