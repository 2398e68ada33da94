/*
 * Builds the full-screen video call screen as a LinearLayout. It inflates the call layout, creates
 * and configures the shared TRTC instance, enters the room, and moves local and remote video
 * between a big container and a draggable small one. The call direction and the
 * ring/calling/hangup status live in FHCallConstant, which is read and written here; the visible
 * controls, the hangup message and the floating-window choice all depend on it. User actions
 * (accept, hang up, mute, switch camera, chat, back) and EventBus events drive the changes, and
 * hanging up notifies the peer and finishes the activity. The nested listener handles SDK
 * callbacks through a weak reference, and recycle must run to unregister from EventBus and release
 * the SDK.
 */
package com.dratezo.call.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.dratezo.call.R
import com.dratezo.call.common.CallVideoManager
import com.dratezo.call.common.MessageManager
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.VideoParams
import com.dratezo.call.model.VideoUserInfoModel
import com.dratezo.call.model.enums.NetwrokEventStatus
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoCallType
import com.dratezo.call.model.enums.VideoRoleType
import com.dratezo.call.net.BaseDto
import com.dratezo.call.net.CallApiService
import com.dratezo.call.service.FHVideoSmallFloatService
import com.dratezo.call.ui.FHVideoCallActivity
import com.dratezo.call.utils.CountDownTimerCopyFromAPI26
import com.dratezo.call.utils.DensityUtils
import com.dratezo.call.utils.FHCommonDialogUtil
import com.dratezo.call.utils.MediaPlayHelper
import com.dratezo.call.utils.permison.FloatWindowManager
import com.dratezo.call.utils.permison.PermissonUtil
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.dratezo.model_toast.FHToast
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Random

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 通话页面
 */
class VideoCallView : LinearLayout, View.OnClickListener {

    /**
     * Set by stopCountTimer before it cancels and cleared by startCountTimer. onFinish reads it,
     * so a timer cancelled after reconnecting does not report a call error.
     */
    private var isTimerCancel = false

    /**
     * 腾讯
     */
    private var mTRTCCloud: TRTCCloud? = null           // TRTC SDK 实例对象
    /**
     * Built by initRoomParams and passed to enterRoom by joinRoom, so it must exist before any
     * join. The role is always anchor here, and initTRTCParams relies on that to start the preview
     * and audio.
     */
    private var mTRTCParams: TRTCCloudDef.TRTCParams? = null       // 进房相关参数
    /**
     * Held here as a strong reference; the listener itself reaches back to this view only weakly.
     */
    private var mTRTCListener: TRTCCloudListener? = null
    /**
     * Created by startCountTimer when the connection is lost and nulled by stopCountTimer, so at
     * most one countdown runs at a time.
     */
    private var mCountDownTimer: CountDownTimerCopyFromAPI26? = null
    private var videoCallStatus: VideoCallStatus? = null
    private var videoCallType: VideoCallType? = null

    /**
     * Tracks which camera switchCamera last asked for, starting with the front camera.
     */
    private var mIsFrontCamera = true
    /**
     * Mute flag toggled by switchAudio; it also drives the selected state of the voice button.
     */
    private var mIsMute = false
    /**
     * Request code passed to startActivityForResult for the overlay settings screen. Any result
     * goes to the host activity or fragment, not to this view.
     */
    private val SETTINGS_REQ_CODE: Int = 16061
    private var videoParams: VideoParams? = null

    /**
     * Runs first for both constructors. It registers for EventBus, skipping this if already
     * registered so a second registration cannot throw, then inflates the call layout into this
     * view and wires the controls. No SDK or room work happens here.
     */
    constructor(context: Context?) : super(context) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LayoutInflater.from(context).inflate(R.layout.layout_video_call_view, this, true)
        initView()
    }

    /**
     * Order matters here. videoParams must be set before initParams, because initRoomParams copies
     * its roomId into the room params. initParams must come before initVideoCallStateEvent,
     * because joinRoom uses the SDK instance and params it creates.
     */
    constructor(
        context: Context?,
        videoParams: VideoParams?
    ) : this(context) {
        this.videoParams = videoParams
        initParams()
        initVideoCallStateEvent()
        initData()
    }

    private fun initData() {
        // Fetches the peer's name and avatar for the profile area; a null diagnoseId still sends a
        // request.
        queryOrderDetailByDiagnoseId(context, videoParams?.diagnoseId)
    }

    /**
     * Decides whether to enter the room now. Only an incoming call that is still ringing waits,
     * and it joins later in acceptEvent. An outgoing call joins at once even while ringing; only
     * the hint text differs.
     */
    private fun initVideoCallStateEvent() {
        val videoCallType = FHCallConstant.videoCallType
        val videoCallStatus = FHCallConstant.videoCallStatus
        if (videoCallType == VideoCallType.CALL) {
            if (videoCallStatus == VideoCallStatus.RING) {
                joinRoom()
                findViewById<TextView>(R.id.tvUserHint)?.text = "等待对方接听…"
            } else {
                joinRoom()
            }
        } else {
            if (videoCallStatus == VideoCallStatus.RING) {
                findViewById<TextView>(R.id.tvUserHint)?.text = "邀请您视频通话…"
            } else {
                joinRoom()
            }
        }
    }

    /**
     * Any exception is swallowed and silently skips the remaining setup steps, including
     * keepScreenOn and the initial layout state. Examples are a context that is not an Activity or
     * a missing view hit by !!.
     */
    private fun initView() {
        try {
            var width = (context as Activity).windowManager.defaultDisplay.width
            // Start position for the small video window: screen width minus 102dp across, and
            // status bar height plus 48dp down, so it sits near the top end.
            val fl = width - DensityUtils.dp2px(102f)
            val ft =
                ImmersionBar.getStatusBarHeight(context as Activity) + DensityUtils.dp2px(48f)
            findViewById<FloatLayout>(R.id.floatLayout)?.addView(
                findViewById<FrameLayout>(R.id.rtcContainerSmall),
                fl, ft
            )

            // Drag limits are given in dp. The top offset adds 48 to the status bar height in dp,
            // the bottom one uses the status bar height alone, and both sides use -12.
            val offsetY =
                (DensityUtils.px2dp(ImmersionBar.getStatusBarHeight(context as Activity)) + 48).toInt()
            val offsetButtomY = DensityUtils.px2dp(ImmersionBar.getStatusBarHeight(context as Activity)).toInt()
            findViewById<FloatLayout>(R.id.floatLayout)?.setFinalDragOffsets(
                -12,
                -offsetY,
                -12,
                -offsetButtomY
            )
            findViewById<FloatLayout>(R.id.floatLayout)?.enableDrag(true)
            findViewById<FloatLayout>(R.id.floatLayout)?.enableSide(false)

            // The big container gets a listener, but onClick does nothing for it; a click on the
            // small container swaps the two videos.
            findViewById<FrameLayout>(R.id.rtcContainerBig)?.setOnClickListener(this)
            findViewById<FrameLayout>(R.id.rtcContainerSmall)?.setOnClickListener(this)
            findViewById<ImageView>(R.id.ivVoice)?.setOnClickListener(this)
            findViewById<ImageView>(R.id.ivIM)?.setOnClickListener(this)
            findViewById<ImageView>(R.id.ivCamera)!!.setOnClickListener(this)
            findViewById<LinearLayout>(R.id.llHangup)!!.setOnClickListener(this)
            findViewById<LinearLayout>(R.id.llAccept)!!.setOnClickListener(this)
            findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener(this)
            this.rootView?.keepScreenOn = true
            resetCallStateLayout()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the controls for the current call type and status. A ringing caller sees only the peer
     * profile, and a ringing callee also sees the accept panel. Any other status hides the profile
     * and shows the in-call controls, leaving the timer and title visibility unchanged.
     */
    private fun resetCallStateLayout() {
        // These locals shadow the fields of the same name, so only the FHCallConstant values
        // decide the layout.
        val videoCallType = FHCallConstant.videoCallType
        val videoCallStatus = FHCallConstant.videoCallStatus
        if (videoCallType == VideoCallType.CALL) {
            if (videoCallStatus == VideoCallStatus.RING) {
                userProfileVisibleState(true)
                navTimerVisibleState(false)
                navTitleVisibleState(false)
                operateLayoutVisibleState(false)
                acceptLayoutVisibleState(false)
            } else {
                userProfileVisibleState(false)
                operateLayoutVisibleState(true)
                acceptLayoutVisibleState(false)
            }
        } else {
            if (videoCallStatus == VideoCallStatus.RING) {
                userProfileVisibleState(true)
                navTimerVisibleState(false)
                navTitleVisibleState(false)
                operateLayoutVisibleState(false)
                acceptLayoutVisibleState(true)
            } else {
                userProfileVisibleState(false)
                operateLayoutVisibleState(true)
                acceptLayoutVisibleState(false)
            }
        }
    }

    /**
     * 对方头像状态
     */
    fun userProfileVisibleState(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llUser)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    fun navTitleVisibleState(isVisible: Boolean) {
        findViewById<TextView>(R.id.tvTitle)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    fun navTimerVisibleState(isVisible: Boolean) {
        findViewById<MyChronometer>(R.id.chronometer)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    fun operateLayoutVisibleState(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llCalling)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * When the accept panel is shown (an incoming ring), the hangup button gets the short hangup
     * label; otherwise it gets the end-call label. The !! means a layout without tvHangupTitle
     * throws here.
     */
    fun acceptLayoutVisibleState(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llParentAccept)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvHangupTitle)!!.text =
            if (isVisible) "挂断" else "结束通话"
    }

    /**
     * Creates the shared SDK instance first, then the room params, then applies device settings.
     * initTRTCParams reads mTRTCParams!!.role, so this order cannot change.
     */
    private fun initParams() {
        initTRTCSDK()
        initRoomParams()
        initTRTCParams()
    }

    /**
     * 显示标题
     */
    fun setTitle(title: String?) {
        // Also makes the title visible; showTimer hides it again when the call connects.
        findViewById<TextView>(R.id.tvTitle)?.text = title
        findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
    }

    /**
     * start count time
     */
    fun showTimer() {
        // The shown value counts tick callbacks from the moment this listener is set, not the
        // chronometer's own base time. Every call installs a new listener and restarts the count
        // at 0.
        findViewById<TextView>(R.id.tvTitle)?.visibility = View.GONE
        findViewById<MyChronometer>(R.id.chronometer)!!.start()
        var miss = 0
        findViewById<MyChronometer>(R.id.chronometer)!!
            .setOnChronometerTickListener {
                miss++
                val s = formatMiss(miss)
                it.text = s
                // Visibility is set on every tick, so the chronometer only appears once its first
                // tick arrives.
                findViewById<MyChronometer>(R.id.chronometer)?.visibility = View.VISIBLE
            }
    }

    /**
     * Turns a second count into hh:mm:ss, padding each part below 10 with a leading zero. For
     * example 3725 gives h=1 and a remainder of 125, which gives min=2 and sec=5, so the result is
     * "01:02:05". Hours above 99 simply print more digits.
     */
    fun formatMiss(miss: Int): String {
        val h = miss / 3600
        val s_h = if (h > 9) h.toString() + "" else '0' + h.toString()
        val restSeconds = miss % 3600
        val min = restSeconds / 60
        val s_min = if (min > 9) min.toString() + "" else '0' + min.toString()
        val sec = restSeconds % 60
        val s_sec = if (sec > 9) sec.toString() + "" else '0' + sec.toString();
        return "$s_h:$s_min:$s_sec"
    }

    private fun initRoomParams() {
        mTRTCParams = TRTCCloudDef.TRTCParams()
        // sdkAppid is converted with toInt, so a non-numeric value throws here; a null value
        // leaves the default.
        FHCallConstant.videoInitParams?.sdkAppid?.let {
            mTRTCParams?.sdkAppId = it.toInt()
        }
        // The user id and signature come from the global init params; the room uses the string
        // room id from videoParams.
        mTRTCParams?.userId = FHCallConstant.videoInitParams?.userImAcc
        mTRTCParams?.userSig = FHCallConstant.videoInitParams?.imUserSig
        mTRTCParams?.strRoomId = videoParams?.roomId
        mTRTCParams?.role = TRTCCloudDef.TRTCRoleAnchor
    }

    /**
     * A null SDK instance makes this a no-op. The room is entered with the video call scene, and
     * its callbacks arrive on TRTCCloudListenerImpl.
     */
    private fun joinRoom() {
        mTRTCCloud?.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * Applies the local settings: volume reports every 300 ms, fill mode, upright rotation,
     * speaker output, no gravity-sensor rotation, no encoder mirroring and local mirror mode 0.
     * For the anchor role, which initRoomParams always sets, it then starts the local preview in
     * the big container and audio capture.
     */
    private fun initTRTCParams() {
        mTRTCCloud?.let {
            it.enableCustomVideoCapture(false)
            enableAudioVolumeEvaluation(true)
            setVideoFillMode(true)
            setVideoRotation(true)
            enableAudioHandFree(true)
            enableGSensor(false)
            enableVideoEncMirror(false)
            setLocalViewMirror(0)
            if (mTRTCParams!!.role == TRTCCloudDef.TRTCRoleAnchor) {
                startLocalPreview(true)
                //开启音频采集并上行
                mTRTCCloud!!.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
            }
        }
    }

    /**
     * 初始化 TRTC SDK 实例对象并添加回调
     */
    private fun initTRTCSDK() {
        // The listener keeps only a weak reference to this view, so the SDK's shared instance does
        // not keep the view alive.
        mTRTCListener = TRTCCloudListenerImpl(this)
        mTRTCCloud = TRTCCloud.sharedInstance(context)
        mTRTCCloud?.setListener(mTRTCListener)
    }

    private fun startLocalPreview(open: Boolean) {
        startSDKLocalPreview(open)
    }

    /**
     * Opening builds a new local layout in the big container; closing only stops the preview and
     * leaves the layout in place.
     */
    private fun startSDKLocalPreview(open: Boolean) {
        if (open) {
            initLocalView()
        } else {
            mTRTCCloud?.stopLocalPreview()
        }
    }

    /**
     * 设置视频画面填充模式
     */
    private fun setVideoFillMode(bFillMode: Boolean) {
        if (bFillMode) {
            mTRTCCloud!!.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
        } else {
            mTRTCCloud!!.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
        }
    }

    /**
     * 设置画面旋转模式
     */
    private fun setVideoRotation(bVertical: Boolean) {
        if (bVertical) {
            mTRTCCloud!!.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0)
        } else {
            mTRTCCloud!!.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90)
        }
    }

    /**
     * 启用或禁用扬声器播放(启用扬声器播放)
     */
    private fun enableAudioHandFree(bEnable: Boolean) {
        if (bEnable) {
            // 扬声器
            mTRTCCloud!!.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        } else {
            // 听筒
            mTRTCCloud!!.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        }
    }

    /**
     * 切换编码器镜像模式(不开启镜像编码)
     */
    private fun enableVideoEncMirror(bMirror: Boolean) {
        mTRTCCloud!!.setVideoEncoderMirror(bMirror)
    }

    /**
     * 设置本地画面镜像模式
     */
    private fun setLocalViewMirror(mode: Int) {
        mTRTCCloud!!.setLocalViewMirror(mode)
    }

    /**
     * 禁用重力感应偏转(禁用重力感应偏转)
     */
    private fun enableGSensor(bEnable: Boolean) {
        if (bEnable) {
            mTRTCCloud!!.setGSensorMode(2)
        } else {
            mTRTCCloud!!.setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE)
        }
    }

    /**
     * 是否开启音量大小提示(开启)
     */
    private fun enableAudioVolumeEvaluation(bEnable: Boolean) {
        if (bEnable) {
            // 300 is the report interval in milliseconds for onUserVoiceVolume; 0 turns the
            // reports off.
            mTRTCCloud!!.enableAudioVolumeEvaluation(300)
        } else {
            mTRTCCloud!!.enableAudioVolumeEvaluation(0)
        }
    }

    /**
     * 切换摄像头
     */
    private fun switchCamera() {
        // The flag flips before the call, so the new value names the camera being switched to.
        mIsFrontCamera = !mIsFrontCamera
        mTRTCCloud?.deviceManager?.switchCamera(mIsFrontCamera)
    }

    /**
     * 切换麦克风静音
     */
    private fun switchAudio() {
        mIsMute = !mIsMute
        mTRTCCloud?.muteLocalAudio(mIsMute)
        // isSelected lets the icon's state drawable show the muted look, and the hint text
        // switches to match.
        findViewById<ImageView>(R.id.ivVoice)?.isSelected = mIsMute
        findViewById<TextView>(R.id.tvVoiceHint)?.text =  if (mIsMute)  "已静音" else "静音"
    }

    /**
     * 开始远端云渲染
     */
    private fun startRemoteSDKRender(userId: String?, bStart: Boolean) {
        // A null userId is ignored whether starting or stopping.
        if (bStart) {
            // 开始观看远程userId所对应的视频画面
            if (userId != null) {
                initRemoteVideoView(userId)
            }
        } else {
            // 停止观看对应 id 的远程视频。
            if (userId != null) {
                mTRTCCloud?.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
            }
        }
    }

    /**
     * 初始化远端渲染View
     */
    private fun initRemoteVideoView(userId: String) {
        // The audience role tag is how getVideoView and resetView recognise the remote picture
        // later; the local one is tagged anchor.
        val videoLayout = TRTCVideoLayout(context)
        videoLayout.role = TRTCCloudDef.TRTCRoleAudience
        videoLayout.setBackgroundColor(Color.BLACK)
        mTRTCCloud?.let {
            // 停止观看对应 id 的远程视频
            it.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
            it.setDebugViewMargin(userId, TRTCCloud.TRTCViewMargin(0.0f, 0.0f, 0.1f, 0.0f))
            // 设置远端图像的显示模式
            it.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
            // 启动远程画面的解码和渲染。
            it.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoLayout.videoView)
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Clears the big container before adding, so whatever was there is dropped.
        // onUserVideoAvailable moves the local preview to the small container first to keep it.
        findViewById<FrameLayout>(R.id.rtcContainerBig)?.removeAllViews()
        findViewById<FrameLayout>(R.id.rtcContainerBig)?.addView(videoLayout,layoutParams)
    }

    /**
     * 初始化本地渲染的View
     */
    private fun initLocalView() {
        val videoLayout = TRTCVideoLayout(context)
        videoLayout.role = TRTCCloudDef.TRTCRoleAnchor
        videoLayout.setBackgroundColor(Color.BLACK)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<FrameLayout>(R.id.rtcContainerBig)?.removeAllViews()
        findViewById<FrameLayout>(R.id.rtcContainerBig)?.addView(videoLayout,layoutParams)
        // 开启本地画面预览
        mTRTCCloud!!.startLocalPreview(true, videoLayout.videoView)
        // Brings the toolbar above the video layout just added, which would otherwise draw over
        // it.
        findViewById<Toolbar>(R.id.toolBar)!!.bringToFront()
    }

    /**
     * 切换窗口
     */
    private fun toggleScreen() {
        // Swaps the first child of the big and small containers. Both are detached before either
        // is re-added, because a view can have only one parent. An empty container just receives
        // the other one's view, and a missing container throws through !!.
        var bigView: View? = null
        var smallView: View? = null
        if (findViewById<FrameLayout>(R.id.rtcContainerBig)?.getChildCount()!! > 0) {
            bigView = findViewById<FrameLayout>(R.id.rtcContainerBig)?.getChildAt(0)
        }
        if (findViewById<FrameLayout>(R.id.rtcContainerSmall)?.getChildCount()!! > 0) {
            smallView = findViewById<FrameLayout>(R.id.rtcContainerSmall)?.getChildAt(0)
        }
        findViewById<FrameLayout>(R.id.rtcContainerBig)?.removeAllViews()
        findViewById<FrameLayout>(R.id.rtcContainerSmall)?.removeAllViews()

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (bigView != null) {
            findViewById<FrameLayout>(R.id.rtcContainerSmall)?.addView(bigView, layoutParams)
        }
        if (smallView != null) {
            findViewById<FrameLayout>(R.id.rtcContainerBig)?.addView(smallView, layoutParams)
        }
    }

    /**
     * The two containers are matched by the view itself and the buttons by id. A click that
     * matches nothing still reaches the tracking call at the end.
     */
    override fun onClick(v: View?) {
        when {
            v == findViewById<FrameLayout>(R.id.rtcContainerBig) -> {
            }
            v == findViewById<FrameLayout>(R.id.rtcContainerSmall) -> {
                toggleScreen()
            }
            v?.getId() == R.id.ivVoice -> {
                switchAudio()
            }
            // Opening the chat needs the overlay permission because the call continues in a
            // floating window; typeCallJumpIM carries diagnoseId to whatever opens the chat.
            v?.getId() == R.id.ivIM -> {
                // checkPermission
                PermissonUtil.getInstance().checkPermission(context as Activity,
                    { pass ->
                        if (pass) {
                            jumpFloatEvent()
                            CallVideoManager.get().markVideoIndex()
                            videoParams?.diagnoseId?.let {
                                EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallJumpIM,
                                    it))
                            }
                        }
                    }, Manifest.permission.SYSTEM_ALERT_WINDOW)
            }
            v?.getId() == R.id.ivCamera -> {
                switchCamera()
            }
            v?.getId() == R.id.llHangup -> {
                hangupEvent()
            }
            v?.getId() == R.id.llAccept -> {
                acceptEvent()
            }
            v?.getId() == R.id.ivBack -> {
                goBackEvent()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 接听电话
     */
    private fun acceptEvent() {
        // Stops the ring, marks the call as CALLING, tells the peer "Accept" if their userId is
        // known, and only then enters the room. resetCallStateLayout must run after the status
        // change so it shows the in-call controls instead of the accept panel.
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.CALLING
        videoParams?.userId?.let {
            MessageManager.get().sendQuickVideoMessage("Accept", it,videoParams?.diagnoseId,null)
        }
        setTitle("连接中…")
        joinRoom()
        resetCallStateLayout()
    }

    /**
     * 挂断
     */
    private fun hangupEvent() {
        MediaPlayHelper.get().stop()

        // getHangupAction must run before the status is set to HANGUP below, since it reads the
        // current status to pick the message.
        var message: String = getHangupAction()
        videoParams?.userId?.let {
            MessageManager.get().sendQuickVideoMessage(message, it, videoParams?.diagnoseId,null)
        }
        // Any other message would show no toast; getHangupAction only returns these three.
        when (message) {
            "Reject" -> {
                FHToast.showToast("已拒绝")
            }
            "End" -> {
                FHToast.showToast("通话结束")
            }
            "Cancel" -> {
                FHToast.showToast("已取消")
            }
        }
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        startFinishAffinity()
    }

    /**
     * Picks the message sent to the peer. A caller while ringing gives "Cancel" and a callee while
     * ringing gives "Reject". Any other status, including CALLING and HANGUP, gives "End".
     */
    private fun getHangupAction(): String {
        val videoCallType = FHCallConstant.videoCallType
        val videoCallStatus = FHCallConstant.videoCallStatus
        var message: String = if (videoCallType == VideoCallType.CALL) {
            if (videoCallStatus == VideoCallStatus.RING) {
                "Cancel"
            } else {
                "End"
            }
        } else {
            if (videoCallStatus == VideoCallStatus.RING) {
                "Reject"
            } else {
                "End"
            }
        }
        return message
    }

    /**
     * 点击返回
     */
    private fun goBackEvent() {
        requestDrawOverLays()
    }

    /**
     * With overlay permission granted, the call moves to the floating window. Without it, a dialog
     * offers the system overlay settings for this package, or ends the call through hangupEvent if
     * the user cancels.
     */
    private fun requestDrawOverLays() {

        val isGrantOverLayPermission = FloatWindowManager.getInstance()
            .applyOrShowFloatWindow(FHCallConstant.currentActivity)

        if (isGrantOverLayPermission) {
            jumpFloatEvent() //允许弹出窗口
        } else {
            FHCommonDialogUtil.showCommonDialog(FHCallConstant.currentActivity,
                "温馨提示",
                "为了获取更优的视频体现，是否要开启悬浮窗权限？点击【取消】结束通话",
                "开启",
                {
                    // 跳转权限
                    var intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data =
                        Uri.fromParts(
                            "package",
                            context.applicationContext.packageName,
                            null
                        )
                    startAppSettingsScreen(FHCallConstant.currentActivity, intent)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                },
                "取消",
                {
                    hangupEvent()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                },
                true,
                0.75f)
        }
    }

    /**
     * Only an Activity, a support Fragment or a framework Fragment can launch the settings screen;
     * any other object, including null, does nothing.
     */
    fun startAppSettingsScreen(obj: Any?, intent: Intent?) {
        val `object` = obj
        if (`object` is Activity) {
            `object`.startActivityForResult(intent, SETTINGS_REQ_CODE)
        } else if (`object` is Fragment) {
            `object`.startActivityForResult(intent, SETTINGS_REQ_CODE)
        } else if (`object` is android.app.Fragment) {
            `object`.startActivityForResult(intent, SETTINGS_REQ_CODE)
        }
    }

    /**
     * 资源回收
     */
    fun recycle() {
        // Releases everything in a fixed order. It stops EventBus delivery and both timers, lets
        // the screen sleep, stops the preview and leaves the room, then detaches the listener and
        // remote views. Finally it destroys the shared SDK instance and drops the reference, so
        // later calls using ?. do nothing.
        EventBus.getDefault().unregister(this)
        findViewById<MyChronometer>(R.id.chronometer)?.stop()
        stopCountTimer()
        this.rootView?.keepScreenOn = false
        if (mTRTCCloud != null) {
            exitRoom()
            mTRTCCloud!!.setListener(null)
            mTRTCCloud!!.stopAllRemoteView()
        }
        // The shared instance is destroyed even when the field was already null.
        TRTCCloud.destroySharedInstance()
        clearConfig()

        // The global status ends as HANGUP whatever it was before, so later readers see a finished
        // call.
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        MediaPlayHelper.get().stop()
    }

    /**
     * Stops the local preview before leaving the room.
     */
    private fun exitRoom() {
        startLocalPreview(false)
        mTRTCCloud?.exitRoom()
    }

    private fun clearConfig() {
        try {
            if (mTRTCCloud != null) {
                mTRTCCloud = null
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 点击悬浮
     */
    private fun jumpFloatEvent() {
        // The video layout for the float window is stored in FHCallConstant.videoLayout before the
        // activity goes to the back and the float service starts.
        initSmallFloatView()
        ((context) as Activity).moveTaskToBack(true);
        startFloat()
    }

    private fun startFloat() {
        FHVideoSmallFloatService.startFloatService(context)
    }

    /**
     * 设置悬浮画面
     */
    private fun initSmallFloatView() {
        FHCallConstant.videoLayout = getTaregetFloatview()
    }

    /**
     * While ringing the peer has no video yet, so the local preview is used; any other status
     * picks the remote picture. The result is null if no container holds a matching layout.
     */
    private fun getTaregetFloatview(): TRTCVideoLayout? {
        var view: TRTCVideoLayout? = null
        when (FHCallConstant.videoCallStatus) {
            VideoCallStatus.RING -> {
                view = getVideoView(false)
            }
            else -> {
                view = getVideoView(true)
            }
        }
        return view
    }

    /**
     * 获取对应的画面
     * @param isRemote true,代表远程画面view; false,代表本地画面View
     */
    private fun getVideoView(isRemote: Boolean): TRTCVideoLayout? {
        // Checks the first child of the big container, then of the small one. It returns the first
        // TRTCVideoLayout whose role matches (audience for remote, anchor for local), or null. A
        // missing container throws through !!.
        val bigContainerCount = findViewById<FrameLayout>(R.id.rtcContainerBig)?.childCount
        if (bigContainerCount!! > 0) {
            val videoLayout = findViewById<FrameLayout>(R.id.rtcContainerBig)?.getChildAt(0)
            if (videoLayout is TRTCVideoLayout) {
                if (isRemote) {   //判断是否是远程画面
                    if (videoLayout.role == TRTCCloudDef.TRTCRoleAudience) {
                        return videoLayout
                    }
                } else {     //判断是否是本地画面
                    if (videoLayout.role == TRTCCloudDef.TRTCRoleAnchor) {
                        return videoLayout
                    }
                }
            }
        }

        val smallContainerCount = findViewById<FrameLayout>(R.id.rtcContainerSmall)?.childCount
        if (smallContainerCount!! > 0) {
            val videoLayout = findViewById<FrameLayout>(R.id.rtcContainerSmall)?.getChildAt(0)
            if (videoLayout is TRTCVideoLayout) {
                if (isRemote) {   //判断是否是远程画面
                    if (videoLayout.role == TRTCCloudDef.TRTCRoleAudience) {
                        return videoLayout
                    }
                } else {     //判断是否是本地画面
                    if (videoLayout.role == TRTCCloudDef.TRTCRoleAnchor) {
                        return videoLayout
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the float window's video surface to this screen. It reads the layouts in both
     * containers and picks a target. It then detaches the TextureView of
     * FHCallConstant.videoLayout, or its glSurfaceView if the TextureView has no parent, and adds
     * it to the target with square corners. Any Throwable is swallowed, such as a child that is
     * not a TRTCVideoLayout.
     */
    fun resetView() {
        try {
            val videoLayout = FHCallConstant.videoLayout

            var bigContent: TRTCVideoLayout? = null
            var smallContent: TRTCVideoLayout? = null
            if (findViewById<FrameLayout>(R.id.rtcContainerBig) != null) {
                if (findViewById<FrameLayout>(R.id.rtcContainerBig)?.childCount!! > 0) {
                    bigContent = (findViewById<FrameLayout>(R.id.rtcContainerBig)?.getChildAt(0))
                        .let { it as TRTCVideoLayout }
                }
            }

            if (findViewById<FrameLayout>(R.id.rtcContainerSmall) != null) {
                if (findViewById<FrameLayout>(R.id.rtcContainerSmall)?.childCount!! > 0) {
                    smallContent =
                        (findViewById<FrameLayout>(R.id.rtcContainerSmall)?.getChildAt(0)).let {
                            it as TRTCVideoLayout
                        }
                }
            }

            var localLayout: TRTCVideoLayout? = null
            // While CALLING, the target is the container that does not hold the local preview; in
            // any other status it is the one that does. If no container holds an anchor layout,
            // the target stays null and the surface is only detached.
            when (FHCallConstant.videoCallStatus) {
                VideoCallStatus.CALLING -> {
                    // 通话中，取本地画面所在容器之外的另一个容器
                    if (bigContent != null && bigContent.role == TRTCCloudDef.TRTCRoleAnchor) {
                        localLayout = smallContent
                    } else {
                        if (smallContent != null && smallContent.role == TRTCCloudDef.TRTCRoleAnchor) {
                            localLayout = bigContent
                        }
                    }
                }
                else -> {
                    if (bigContent != null && bigContent.role == TRTCCloudDef.TRTCRoleAnchor) {
                        localLayout = bigContent
                    } else {
                        if (smallContent != null && smallContent.role == TRTCCloudDef.TRTCRoleAnchor) {
                            localLayout = smallContent
                        }
                    }
                }
            }

            if (videoLayout != null) {
                val textureView = videoLayout.videoView?.videoView
                if (textureView != null && textureView.parent != null) {
                    (textureView.parent as ViewGroup).removeView(textureView)

                    localLayout?.let {
                        it.videoView?.addVideoView(textureView)
                    }
                    setViewCorner(0f, textureView)
                } else {
                    var videoContainer = videoLayout.videoView?.glSurfaceView
                    if (videoContainer != null && videoContainer.parent != null) {
                        (videoContainer.parent as ViewGroup).removeView(videoContainer)
                    } else {
                        // Neither surface is attached anywhere, so there is nothing to move.
                        return
                    }
                    localLayout?.let {
                        it.videoView?.addVideoView(videoContainer)
                    }
                    setViewCorner(0f, videoContainer)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * A radius of 0 still clips the view to its rectangular outline. Both steps need API 21 or
     * later and a non-null view.
     */
    private fun setViewCorner(radius: Float, target: View?) {
        // 设置圆角
        if (Build.VERSION.SDK_INT >= 21 && target != null) {
            val cornerOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            target.outlineProvider = cornerOutlineProvider
        }
        // 设置裁剪
        if (Build.VERSION.SDK_INT >= 21 && target != null) {
            target.clipToOutline = true
        }
    }

    /**
     * Runs only while the float window is active and the call is CALLING. It moves the surface of
     * FHCallConstant.videoLayout into the layout in the small container, trying the TextureView
     * before the glSurfaceView as resetView does.
     */
    private fun updateLocalVideoLayout() {
        if (FHCallConstant.isFloatVideo && FHCallConstant.videoCallStatus == VideoCallStatus.CALLING) {
            val videoLayout = FHCallConstant.videoLayout

            var localLayout: TRTCVideoLayout? = null
            if (findViewById<FrameLayout>(R.id.rtcContainerSmall) != null) {
                if (findViewById<FrameLayout>(R.id.rtcContainerSmall)?.childCount!! > 0) {
                    localLayout =
                        (findViewById<FrameLayout>(R.id.rtcContainerSmall)?.getChildAt(0)).let {
                            it as TRTCVideoLayout
                        }
                }
            }

            if (videoLayout != null) {
                val textureView = videoLayout.videoView?.videoView
                if (textureView != null && textureView.parent != null) {
                    (textureView.parent as ViewGroup).removeView(textureView)

                    localLayout?.let {
                        it.videoView?.addVideoView(textureView)
                    }
                    setViewCorner(0f, textureView)
                } else {
                    var videoContainer = videoLayout.videoView?.glSurfaceView
                    if (videoContainer != null && videoContainer.parent != null) {
                        (videoContainer.parent as ViewGroup).removeView(videoContainer)
                    } else {
                        return
                    }
                    localLayout?.let {
                        it.videoView?.addVideoView(videoContainer)
                    }
                    setViewCorner(0f, videoContainer)
                }
            }
        }
    }

    /**
     * The context must be an AppCompatActivity; otherwise the cast throws, the exception is
     * swallowed and nothing is finished. On API 21 and later a live activity is finished and its
     * task removed; older versions use finishAffinity or finish.
     */
    private fun startFinishAffinity() {
        try {
            val context = context as AppCompatActivity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!context.isFinishing && !context.isDestroyed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        context.finishAndRemoveTask()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ActivityCompat.finishAffinity(context as Activity)
                    } else {
                        context.finish()
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!context.isFinishing && !context.isDestroyed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ActivityCompat.finishAffinity(context as Activity)
                    } else {
                        context.finish()
                    }
                }
            } else {
                if (!context.isFinishing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        context.finishAffinity()
                    } else {
                        context.finish()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * typeCallFinish finishes the page, typeCallAppRunState may switch to a float window,
     * typeCallStatusChange refreshes the controls, typeCallTimeOut means timeout,
     * typeCallNetworkChange means a network change, and typeCallErrorEvent means an error.
     * Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: CallEventModel?) {
        when (eventBean?.type) {
            CallEventConstant.typeCallFinish -> {
                startFinishAffinity()
            }
            CallEventConstant.typeCallAppRunState -> {
                // The event's value must be a Boolean. The cast runs outside any try, so another
                // type throws in the subscriber.
                jumpTargetIntent(eventBean?.value as Boolean)
            }
            CallEventConstant.typeCallStatusChange -> {
                resetCallStateLayout()
            }
            CallEventConstant.typeCallTimeOut -> {
                callTimeOutEvent()
            }
            CallEventConstant.typeCallNetworkChange -> {
                callNetworkChangeEvent(eventBean)
            }
            CallEventConstant.typeCallErrorEvent -> {
                callErrorEvent(eventBean)
            }
        }
    }

    /**
     * 通话异常,结束当前通话
     */
    private fun callErrorEvent(eventBean: CallEventModel?) {
        hangupEvent()
    }

    /**
     * 网络切换
     */
    private fun callNetworkChangeEvent(eventBean: CallEventModel?) {
        // WIFI and UN_KNOWN show nothing; the other three each show a toast.
        when (eventBean?.value) {
            NetwrokEventStatus.DISCONNECT -> {
                FHToast.showToast("网络断开，请检查网络")
            }
            NetwrokEventStatus.WIFI -> {
            }
            NetwrokEventStatus.GPRS -> {
                FHToast.showToast("正在使用手机流量")
            }
            NetwrokEventStatus.WIFITOGPRS -> {
                FHToast.showToast("已切换网络，将消耗手机流量")
            }
            NetwrokEventStatus.UN_KNOWN -> {
            }
        }
    }

    /**
     * 超时事件
     */
    private fun callTimeOutEvent() {
        MessageManager.get().timeoutCallEvent(true, videoParams)
    }

    /**
     * 应用处于后台时，延迟检查后切换为悬浮窗
     */
    private fun jumpTargetIntent(isRunInBackground: Boolean) {
        // Runs only when the app reports going to the background and no float window is open.
        // After 500 ms it checks four things: the app is still in the background, the activity is
        // alive and paused, and overlay permission is granted. Only then does it move to the float
        // window. The context must be FHVideoCallActivity; a wrong type throws and is swallowed.
        try {
            if (isRunInBackground && !FHCallConstant.isFloatVideo) {
                // Handler() takes the current thread's looper; this is reached from the
                // MAIN-thread subscriber.
                Handler().postDelayed({
                    if (CallVideoManager.get().isRunInBackground) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (!(context as Activity).isFinishing && !(context as Activity).isDestroyed) {
                                if ((context as FHVideoCallActivity).isPause) {
                                    // 当前页面未处于onResume下
                                    if (FloatWindowManager.getInstance()
                                            .applyOrShowFloatWindow(FHCallConstant.currentActivity)
                                    ) {
                                        jumpFloatEvent() //允许弹出窗口
                                    }
                                }
                            }
                        }
                    }
                }, 500)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 根据订单id-查询订单详情
     */
    private fun queryOrderDetailByDiagnoseId(context: Context?, diagnoseId: String?) {
        // The body is {"diagnoseId": ...}. With Android's JSONObject a null value removes the key,
        // so the body becomes {}.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("diagnoseId", diagnoseId)
        } catch (e: Exception) {
        }
        val type: MediaType? = "application/json".toMediaTypeOrNull()
        val string: String = jsonObject.toString()
        val requestBody: RequestBody = RequestBody.create(type, string)
        val apiService = HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)
        val observable: Observable<BaseDto<VideoUserInfoModel>>? = apiService?.queryOrderDetailByDiagnoseId(requestBody)
        HttpEngine.getEngineInstance().sendRequest(observable, object : CommonObserver<BaseDto<VideoUserInfoModel>>() {
            override fun onResponse(response: BaseDto<VideoUserInfoModel>) {
                // The UI updates only for a successful response with a non-null result, and only
                // if FHCallConstant.currentActivity is set; failures are ignored.
                if (response.isSuccess) {
                    response.result ?: return
                    val result: VideoUserInfoModel = response.getResultParse(VideoUserInfoModel::class.java)
                    FHCallConstant.currentActivity?.runOnUiThread() {
                        resetUserLayoutInfo(result)
                    }
                }
            }

            override fun onFailed(throwable: Throwable?) {
            }
        })
    }

    /**
     * A null model leaves the profile area unchanged.
     */
    private fun resetUserLayoutInfo(videoUserInfoModel: VideoUserInfoModel?) {
        videoUserInfoModel ?: return;
        try {
            // A doctor sees the patient's avatar and name; any other role sees the doctor's avatar
            // and the doctor's name with a suffix. Each branch skips the image load when the
            // avatar is null.
            if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
                videoUserInfoModel.patientAvatar?.let { avatar ->
                    var glideRequest: Any? = null
                    FHCallConstant.currentActivity?.let { activity ->
                        val default = findViewById<CircleImageView>(R.id.userProfile)
                        default?.let {
                            val options = RequestOptions()
                                .circleCrop()//圆形裁剪
                            // Memory and disk caches are skipped, so the avatar is fetched again
                            // each time; the error image is used if loading fails.
                            glideRequest = try {
                                Glide.with(activity)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .signature(ObjectKey(Random(10).toString()))
                                    .error(R.mipmap.icon_pm_profile_unknow)
                                    .load(avatar)
                                    .apply(options)
                                    .into(default)
                            } catch (e: Exception) {
                                Unit
                            }
                        }
                    }

                    if (glideRequest != null) {
                        findViewById<CircleImageView>(R.id.userProfile)?.setImageResource(R.mipmap.icon_pm_profile_unknow)
                    }
                }
                findViewById<TextView>(R.id.tvUserName)?.text = videoUserInfoModel.patientName
            } else {
                videoUserInfoModel.doctorAvatar?.let { avatar ->
                    var glideRequest: Any? = null
                    FHCallConstant.currentActivity?.let { activity ->
                        val default = findViewById<CircleImageView>(R.id.userProfile)
                        default?.let {
                            val options = RequestOptions()
                                .circleCrop()//圆形裁剪
                            glideRequest = try {
                                Glide.with(activity)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .signature(ObjectKey(Random(10).toString()))
                                    .error(R.mipmap.icon_pm_profile_unknow)
                                    .load(avatar)
                                    .apply(options)
                                    .into(default)
                            } catch (e: Exception) {
                                Unit
                            }
                        }
                    }

                    if (glideRequest != null) {
                        findViewById<CircleImageView>(R.id.userProfile)?.setImageResource(R.mipmap.icon_pm_profile_unknow)
                    }
                }
                findViewById<TextView>(R.id.tvUserName)?.text = "${videoUserInfoModel.doctorName}医生"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 开始计时器
     */
    fun startCountTimer(diff: Long) {
        // diff is in seconds, so 22 becomes a 22000 ms countdown with 1000 ms ticks.
        // stopCountTimer runs first, so the field is always null at the check below and any
        // earlier countdown is replaced.
        stopCountTimer()
        this.isTimerCancel = false
        var countDown = diff * 1000
        if (mCountDownTimer == null) {
            mCountDownTimer = object : CountDownTimerCopyFromAPI26(countDown, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Only the local copy is updated; nothing else reads the remaining time.
                    countDown = millisUntilFinished
                }

                // 重连超时后按通话异常处理
                override fun onFinish() {
                    // Because of the isTimerCancel check, a cancelled countdown never reaches
                    // errorCallEvent.
                    if (!isTimerCancel) {
                        MessageManager.get().errorCallEvent(true, videoParams)
                    }
                }
            }
            mCountDownTimer?.start()
        }
    }

    /**
     * 停止计时
     */
    fun stopCountTimer() {
        if (mCountDownTimer != null) {
            // The flag is set before cancel so that a finish which still fires is ignored.
            isTimerCancel = true
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * TRTC SDK 监听视频/音频状态以及其他事件的回调主要有以下功能：
     * 1. 错误和警告事件回调，SDK 运行时的错误和警告信息。
     * 2. 事件回调，比如成功或失败的加入房间、有新的主播进入或退出房间、某个主播开启或关闭摄像头等。
     * 3. 状态统计，当前的音视频统计数据。
     */
    class TRTCCloudListenerImpl(context: VideoCallView) :
        TRTCCloudListener() {
        /**
         * Each callback does nothing that needs the view once it has been collected.
         */
        private var mWefContext: WeakReference<VideoCallView>? = null
        /**
         * Last stored uplink quality and first-entry downlink quality, both starting at 0;
         * updateNetwordQualityHint compares new reports with them.
         */
        var localQualityValue = 0
        var remoteQualityValue = 0

        init {
            mWefContext = WeakReference(context)
        }

        /**
         * 网络信息统计回调
         */
        override fun onStatistics(statics: TRTCStatistics?) {
        }

        /**
         * 错误回调
         *
         * @param errCode 错误码
         * @param errMsg  错误信息
         * @param extraInfo 额外信息
         */
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)

            // Every SDK error, whatever its code, is reported as a call error. The view's params
            // are passed, or null if the view is gone.
            MessageManager.get().errorCallEvent(true, mWefContext?.get()?.videoParams)
        }

        /**
         * 加入房间的事件回调
         *
         * @param result 大于 0 表示进房耗时（ms），小于 0 表示进房失败的错误码
         */
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
        }

        /**
         * 离开房间的事件回调
         *
         * @param reason 离开房间原因
         */
        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
        }

        /**
         * 连接断开，开始重连超时计时
         */
        override fun onConnectionLost() {
            super.onConnectionLost()

            mWefContext?.let {
                // Starts a 22 second reconnect window. If onConnectionRecovery does not stop it
                // first, onFinish reports a call error.
                it.get()?.startCountTimer(22L)
            }
        }

        /**
         * 尝试重新连接
         */
        override fun onTryToReconnect() {
            super.onTryToReconnect()
        }

        /**
         * 断线重连成功，停止计时
         */
        override fun onConnectionRecovery() {
            super.onConnectionRecovery()
            mWefContext?.let {
                it.get()?.stopCountTimer()
            }
        }

        /**
         * 用户进入房间
         *
         * @param userId 用户标识
         */
        override fun onUserEnter(userId: String?) {
            super.onUserEnter(userId)
        }

        /**
         * 用户离开当前房间
         *
         * @param userId 标识
         * @param reason 离开原因
         */
        override fun onUserExit(userId: String?, reason: Int) {
            super.onUserExit(userId, reason)
        }

        /**
         * 远端用户进入房间
         *
         * @param userId 标识
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        /**
         * 远端用户退出房间
         *
         * @param userId 用户标识
         * @param reason 离开原因
         */
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            // An empty userId is ignored; otherwise the peer leaving sends "Close" to the peer and
            // posts typeCallFinish, which makes onMessageEvent finish the activity.
            if (!TextUtils.isEmpty(userId)) {
                mWefContext?.let {
                    it.get()?.videoParams?.userId?.let { peerId ->
                        MessageManager.get().sendQuickVideoMessage("Close",
                            peerId,
                            it.get()?.videoParams?.diagnoseId,
                            null)
                    }
                }

                EventBus.getDefault()
                    .post(CallEventModel(CallEventConstant.typeCallFinish, true))
            }
        }

        /**
         * 渲染首帧视频的事件回调
         *
         * @param userId     用户标识
         * @param streamType 视频流类型：大画面、小画面、辅流画面
         * @param width      画面宽度
         * @param height     画面高度
         */
        override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
            super.onFirstVideoFrame(userId, streamType, width, height)

            mWefContext?.let {
                it.get()?.apply {

                }
            }
        }

        /**
         * 某个用户是否开启了摄像头
         *
         * @param userId    用户标识
         * @param available 该用户是否开启了摄像头
         */
        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            // Only available == true is handled; false leaves the remote render in place. When the
            // peer's video arrives, this stops the ring, marks the call CALLING and enables clicks
            // on the small window. It then moves the local preview out of the big container,
            // starts the timer and renders the remote video in the big one.
            super.onUserVideoAvailable(userId, available)
            if (available) {
                mWefContext?.let {
                    it.get()?.apply {
                        MediaPlayHelper.get().stop()
                        FHCallConstant.videoCallStatus = VideoCallStatus.CALLING
                        // 允许小窗进行点击事件
                        findViewById<FrameLayout>(R.id.rtcContainerSmall)?.isClickable = true;
                        // If the local preview is in the big container, it moves into the small
                        // one here, leaving the big container for startRemoteSDKRender to fill
                        // with the remote view.
                        if ((findViewById<FrameLayout>(R.id.rtcContainerBig)?.getChildAt(0) as? TRTCVideoLayout)?.role == TRTCCloudDef.TRTCRoleAnchor) {
                            toggleScreen()
                        }
                        // Acts only when FHCallConstant.isFloatVideo is set, since the status is
                        // already CALLING here.
                        updateLocalVideoLayout()

                        showTimer()
                        startRemoteSDKRender(userId, available)
                        // Recomputed after the remote render, so with the status now CALLING the
                        // float window gets the remote layout.
                        FHCallConstant.videoLayout = getTaregetFloatview()     //设置悬浮参数

                        // Other listeners are told through typeCallFloatViewChange that the call is
                        // now connected.
                        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFloatViewChange,true))
                    }
                }
            }
        }

        /**
         * 某个用户的辅流视频是否可用
         *
         * @param userId    用户标识
         * @param available 是否开启了摄像头
         */
        override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
            super.onUserSubStreamAvailable(userId, available)
        }

        /**
         * 某个用户是否开启了麦克风采集
         *
         * @param userId    用户标识
         * @param available 该用户是否开启了麦克风采集
         */
        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
        }

        /**
         * 用户音量大小回调，需配合 [enableAudioVolumeEvaluation] 生效
         *
         * @param userVolumes 用户数组
         * @param totalVolume 音量
         */
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
        }

        /**
         * 网络质量：统计当前网络的上行和下行质量
         * @param localQuality 上行网络质量
         * @param remoteQuality 下行网络质量
         */
        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality?,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
            super.onNetworkQuality(localQuality, remoteQuality)

            updateNetwordQualityHint(localQuality, remoteQuality)
        }

        /**
         * 根据网络状态，显示网络不佳提示
         * @param localQuality
         * @param remoteQuality
         */
        private fun updateNetwordQualityHint(
            localQuality: TRTCCloudDef.TRTCQuality?,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
            // A report counts as changed when the new uplink quality or the first downlink quality
            // differs from the stored value. A null local report counts as changed, while a null
            // or empty remote list does not.
            var isLocalNetworkChanged = true
            var isRemoteNetworkChanged = true
            if (localQuality != null && localQualityValue == localQuality.quality) {
                isLocalNetworkChanged = false
            }
            if (remoteQuality == null || remoteQuality.size <= 0 || (remoteQuality[0] != null && remoteQualityValue == remoteQuality[0].quality)) {
                isRemoteNetworkChanged = false
            }

            if (isLocalNetworkChanged || isRemoteNetworkChanged) {
                if (localQuality != null) {
                    // Stored values update only inside this branch, so a null local report keeps
                    // the previous local value for the message.
                    localQualityValue = localQuality.quality
                }
                if (remoteQuality != null && remoteQuality.size > 0) {
                    remoteQualityValue = remoteQuality[0].quality
                }

                var message = ""
                // Values above 3 count as poor here. For example, local 4 with remote 2 shows the
                // message about your own network, and both above 3 shows the call-quality message.
                // With neither above 3 the message is empty and the hint is hidden.
                if (localQualityValue > 3 && remoteQualityValue <= 3) {
                    message = "当前您的网络不佳"
                } else if (remoteQualityValue > 3 && localQualityValue <= 3) {
                    message = "当前对方网络不佳"
                } else if (remoteQualityValue > 3 && localQualityValue > 3) {
                    message = "当前通话质量不佳"
                } else {
                    message = ""
                }

                mWefContext?.get()?.findViewById<TextView>(R.id.tvMsgHint)?.text = message
                mWefContext?.let {
                    it.get()?.findViewById<TextView>(R.id.tvMsgHint)?.visibility =
                        if (TextUtils.isEmpty(message)) View.GONE else View.VISIBLE
                }
            } else {
                // When nothing changed the hint is hidden, so a warning stays visible only until
                // the next report with the same values.
                mWefContext?.get()?.findViewById<TextView>(R.id.tvMsgHint)?.visibility = View.GONE
            }
        }
    }
}
