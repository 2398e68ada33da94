/*
 * Shows an in-call video preview as a small draggable overlay window that floats above other apps.
 * onCreate sets a shared floating flag, subscribes to call events, adds the overlay through the
 * WindowManager and then moves the call's live video view into it. Touch handling drags the
 * window, and on release snaps it to the nearer screen edge with an animation. A tap returns the
 * user to FHVideoCallActivity. Call events refresh the hint text and video, or stop the service
 * when the call finishes; onDestroy undoes the flag, the subscription and the overlay.
 */
package com.dratezo.call.service

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.dratezo.call.R
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoCallType
import com.dratezo.call.ui.FHVideoCallActivity
import com.dratezo.call.views.TRTCVideoLayout
import com.dratezo.model_toast.FHToast
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.renderer.TXCGLSurfaceView

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A started service that owns one overlay view for its lifetime; its touch state fields are shared
 * between FloatingListener and startScroll.
 */
class FHVideoSmallFloatService : Service() {
    private var mWindowManager: WindowManager? = null
    private var mWindowLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Root view added to the WindowManager; null once clearAll has removed it, which stops a
     * second removeView.
     */
    private var mFloatingLayout: View? = null
    private var mTXCloudVideoView: TRTCVideoLayout? = null
    private var floatSmallVideoContainer: FrameLayout?=null
    private var tvFloatTip: TextView? = null


    private var smallSizeFrameLayout: FrameLayout? = null
    /**
     * mTouchStartX/Y hold the previous move position and are advanced after every ACTION_MOVE, so
     * each move applies only the step since the last event.
     */
    private var mTouchStartX = 0
    private var mTouchStartY = 0
    private var mTouchCurrentX = 0
    private var mTouchCurrentY = 0
    /**
     * mStartX/Y keep the ACTION_DOWN position for the whole gesture and are compared with mStopX/Y
     * to tell a tap from a drag.
     */
    private var mStartX = 0
    private var mStartY = 0
    private var mStopX = 0
    private var mStopY = 0
    /**
     * Returned from onTouch: true consumes the event, so a drag does not also fire the click
     * listener.
     */
    private var mIsMove = false
    /**
     * Overlay width captured during a drag, used to compute the right-edge snap target.
     */
    private var mWidth = 0
    /**
     * Display width read once in initWindow; later rotation does not update it.
     */
    private var mScreenWidth = 0

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind returns a new FloatBinder whose only job is to hand back this service
        // instance.
        return FloatBinder()
    }

    override fun onCreate() {
        super.onCreate()
        // Global flag that the rest of the call code can read to know the floating window is
        // showing; reset in onDestroy.
        FHCallConstant.isFloatVideo = true
        EventBus.getDefault().register(this)
        // initWindow must run first: it inflates mFloatingLayout, which initFloatView then
        // searches for its child views.
        initWindow()
        initFloatView()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        FHCallConstant.isFloatVideo = false
        EventBus.getDefault().unregister(this)
        // Removes the overlay window; without it the view would stay attached after the service is
        // gone.
        clearAll();
    }

    fun clearAll() {
        if (null != mFloatingLayout) {
            if (null != mWindowManager && mFloatingLayout != null) {
                // The inner null check repeats the outer one; removing the view and clearing the
                // field together keep removeView from being called twice.
                mWindowManager!!.removeView(mFloatingLayout)
            }
            mFloatingLayout = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: CallEventModel) {
        when (baseEventBean.type) {
            // Stopping uses the shared current activity as the Context; if it is null, the service
            // keeps running.
            CallEventConstant.typeCallFinish -> {
                FHCallConstant.currentActivity?.let { FHVideoSmallFloatService.stopService(it) }
            }
            CallEventConstant.typeCallFloatViewChange -> {
                // A float change re-reads the shared call status and then moves the video view
                // again after 100 ms.
                resetHintLayout()
                Handler().postDelayed({ updateVideoView() }, 100)
            }
        }
    }

    private fun resetHintLayout() {
        // Both branches apply the same rule: the tip shows only while the status is RING, whatever
        // the call type.
        when (FHCallConstant.videoCallType) {
            VideoCallType.CALL -> {
                if (FHCallConstant.videoCallStatus == VideoCallStatus.RING) {
                    tvFloatTip?.visibility=View.VISIBLE
                } else {
                    tvFloatTip?.visibility=View.GONE
                }
            }
            else -> {
                if (FHCallConstant.videoCallStatus == VideoCallStatus.RING) {
                    tvFloatTip?.visibility=View.VISIBLE
                } else {
                    tvFloatTip?.visibility=View.GONE
                }
            }
        }
    }

    private fun initFloatView() {
        initView()
        resetHintLayout()
        // The video view is moved 100 ms later via a main-thread Handler rather than inline in
        // onCreate.
        Handler().postDelayed({ updateVideoView() }, 100)
    }

    private fun jumpTargetApp() {
        if (mFloatingLayout != null) {
            // Hides the overlay before leaving for the call screen.
            mFloatingLayout!!.visibility = View.GONE
        }

        var isJumpActivity = true

        run {
            var run_num = 0
            // Retries bring2Front while the app is not in the foreground; run_num reaches 11 on
            // the eleventh try and ends the loop, so at most 11 attempts are made.
            while (!isRunningForeground() && isJumpActivity) {
                bring2Front()
                run_num++
                if (run_num > 10) {
                    isJumpActivity = false
                }
            }
        }
        if (!isRunningForeground()) {
            // Still in the background after the retries: a toast asks the user to enable the
            // background pop-up permission.
            FHToast.showToast("请在权限中开启【后台弹出界面】以获取更佳体验")
        }

        val intent = Intent(this, FHVideoCallActivity::class.java)
        // NEW_TASK is required when starting an activity from a Service context rather than an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun isRunningForeground(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = activityManager.runningAppProcesses
        // Matches by process name, so only the app's main process counts as foreground.
        val currentPackageName = this.applicationInfo.processName
        for (appProcess in appProcessInfoList) {
            // True only when that process is reported at IMPORTANCE_FOREGROUND; visible or service
            // importance returns false.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == currentPackageName
            ) {
                return true
            }
        }
        return false
    }

    private fun bring2Front() {
        var mainTaskId: Int? = null
        var floatTaskId: Int? = null
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Scans up to 100 running tasks and keeps only those whose top activity belongs to this
        // package.
        for (task in activityManager.getRunningTasks(100)) {
            if (task.topActivity!!.packageName == packageName) {
                // Tasks topped by a class whose name contains FHVideoCallActivity go to
                // mainTaskId; any other task of this package goes to floatTaskId, and when several
                // match, the last one seen wins.
                val isFloat = task.topActivity!!.className.contains("FHVideoCallActivity")
                if (isFloat) {
                    mainTaskId = task.id
                } else {
                    floatTaskId = task.id
                }
            }
        }
        if (mainTaskId != null) {
            activityManager.moveTaskToFront(mainTaskId, ActivityManager.MOVE_TASK_WITH_HOME)
        }
        if (floatTaskId != null) {
            // This move runs second, after the call task's move.
            activityManager.moveTaskToFront(floatTaskId, ActivityManager.MOVE_TASK_WITH_HOME)
        }
    }

    private fun initView() {
        try {
            // Looks up children of the already inflated overlay, so it finds nothing if initWindow
            // has not run.
            tvFloatTip = mFloatingLayout?.findViewById(R.id.tv_float_tip)
            floatSmallVideoContainer = mFloatingLayout?.findViewById<FrameLayout>(R.id.float_small_video_container)
            smallSizeFrameLayout = mFloatingLayout?.findViewById(R.id.small_size_frame_layout)
            // Starts in the left-docked look, matching the window's initial x of 0; startScroll
            // switches between this and the right-docked look.
            smallSizeFrameLayout?.setBackgroundResource(R.drawable.trtccalling_bg_floatwindow_left)
            // The cast throws if the view is missing or its parent is not a FrameLayout; the empty
            // catch then skips the rest, including the click listener.
            val layoutParams = smallSizeFrameLayout?.layoutParams as FrameLayout.LayoutParams
            layoutParams.rightMargin = resources.getDimension(R.dimen.dp10).toInt()
            layoutParams.leftMargin = 0
            layoutParams.bottomMargin = resources.getDimension(R.dimen.dp18).toInt()
            floatSmallVideoContainer?.background=resources.getDrawable(R.mipmap.ic_call_video_small_left_bg)

//            上面是一个悬浮窗的布局
            mFloatingLayout!!.setOnClickListener { v ->
                jumpTargetApp()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 圆角
     */
    private fun setViewCorner(corner: Float, view: View?) {
        // Outlines and clipToOutline exist only from API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= 21 && view != null) {
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The rect is read from the view's size each time the outline is computed, so
                    // it follows later resizes.
                    outline.setRoundRect(0, 0, view.width, view.height, corner)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 21 && view != null) {
            // Clips the view's drawing to the rounded outline; the outline alone would only shape
            // shadows.
            view.clipToOutline = true
        }
    }

    private fun updateVideoView() {
        try {
            val currentCall = FHCallConstant.videoLayout
            if (currentCall != null) {
                // Prefers the TRTCVideoLayout's videoView child; only if it is missing or detached
                // does it fall back to the GL surface view.
                var textureVideoLy = currentCall.videoView?.videoView
                if (textureVideoLy != null && textureVideoLy.parent != null) {
                    setViewCorner(resources.getDimension(R.dimen.dp8), textureVideoLy)
                    setViewCorner(resources.getDimension(R.dimen.dp8), mTXCloudVideoView)
                    setViewCorner(resources.getDimension(R.dimen.dp8), mTXCloudVideoView?.videoView)
                    val parent = textureVideoLy.parent as ViewGroup
                    // A view can have only one parent, so it is detached from the call screen
                    // before being added here; adding first would throw IllegalStateException.
                    parent.removeView(textureVideoLy)
                    mTXCloudVideoView?.videoView?.addVideoView(textureVideoLy)
                } else {
                    var videoLy: TXCGLSurfaceView? = currentCall.videoView?.glSurfaceView
                    if (videoLy != null && videoLy.parent != null) {
                        val parent = videoLy.parent as ViewGroup
                        parent.removeView(videoLy)
                        mTXCloudVideoView?.videoView?.addVideoView(videoLy)
                    }
                    // Runs even when the surface view was null or not moved; setViewCorner ignores
                    // a null view.
                    setViewCorner(resources.getDimension(R.dimen.dp8), videoLy)
                }
            }
        } catch (e: Throwable) {

        }
    }

    private fun initWindow() {
        // mWindowManager must be set before windowParams is read, because the getter reads the
        // display height through it.
        mWindowManager = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        mWindowLayoutParams = windowParams
        // Throws if the display is unavailable, which aborts onCreate.
        mScreenWidth = mWindowManager?.defaultDisplay?.width!!
        mFloatingLayout = LayoutInflater.from(applicationContext).inflate(R.layout.float_small_video_layout, null)
        mTXCloudVideoView = mFloatingLayout?.findViewById(R.id.float_videoview)
        tvFloatTip = mFloatingLayout?.findViewById(R.id.tv_float_tip)
        if (mFloatingLayout != null) {
            if (mWindowManager != null) {
                // Adding the view with overlay params requires the draw-over-other-apps permission
                // on recent Android versions; the call is not guarded here.
                mWindowManager!!.addView(mFloatingLayout, mWindowLayoutParams)
            }
            mFloatingLayout?.setOnTouchListener(FloatingListener())
        }
    }

    /**
     * Each read builds new params and also stores them in mWindowLayoutParams as a side effect.
     */
    private val windowParams: WindowManager.LayoutParams?
        private get() {
            mWindowLayoutParams = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+ only allows TYPE_APPLICATION_OVERLAY for app overlays; older versions
                // use TYPE_PHONE.
                mWindowLayoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                mWindowLayoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
            }
            // NOT_FOCUSABLE keeps key input with the app underneath, NOT_TOUCH_MODAL passes
            // touches outside the window through, and NO_LIMITS lets the window be placed past the
            // screen edges.
            mWindowLayoutParams?.flags =
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.or(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    .or(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mWindowLayoutParams?.gravity = Gravity.LEFT or Gravity.TOP
            mWindowLayoutParams?.x = 0
            // Starts at the left edge, with the top at half the display height; for example, y =
            // 1000 on a 2000 px tall display.
            mWindowLayoutParams?.y = mWindowManager?.defaultDisplay?.height!! / 2
            mWindowLayoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
            mWindowLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            mWindowLayoutParams?.format = PixelFormat.TRANSPARENT
            return mWindowLayoutParams
        }

    internal inner class FloatingListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mIsMove = false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = event.rawX.toInt()
                    mStartY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    if (mWindowLayoutParams != null) {
                        // Adds only the step since the previous event: moving from raw x 300 to
                        // 310 shifts the window 10 px right.
                        mWindowLayoutParams!!.x = mWindowLayoutParams!!.x + (mTouchCurrentX - mTouchStartX)
                    }
                    if (mWindowLayoutParams != null) {
                        mWindowLayoutParams!!.y = mWindowLayoutParams!!.y + (mTouchCurrentY - mTouchStartY)
                    }
                    if (mFloatingLayout != null && mWindowManager != null) {
                        mWindowManager!!.updateViewLayout(mFloatingLayout, mWindowLayoutParams)
                    }
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                    mStopX = event.rawX.toInt()
                    mStopY = event.rawY.toInt()
                    // A 5 px threshold from the down point marks a drag; a finger drifting from
                    // (100,200) to (103,202) is still a tap.
                    if (abs(mStartX - mStopX) >= 5 || abs(mStartY - mStopY) >= 5) {
                        mIsMove = true
                        if (mFloatingLayout != null) {
                            mWidth = mFloatingLayout!!.width
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    mStopX = event.rawX.toInt()
                    mStopY = event.rawY.toInt()
                    if (abs(mStartX - mStopX) >= 5 || abs(mStartY - mStopY) >= 5) {
                        mIsMove = true
                        if (mFloatingLayout != null) {
                            mWidth = mFloatingLayout!!.width
                            // Snaps toward the half that holds the last move position: with
                            // mScreenWidth 1080 and x 700 > 540, the window animates to 1080 -
                            // width.
                            if (mTouchCurrentX > mScreenWidth / 2) {
                                startScroll(mWindowLayoutParams?.x ?: 0, mScreenWidth - mWidth, false)
                            } else {
                                startScroll(mWindowLayoutParams?.x ?: 0, 0, true)
                            }
                        }
                    }
                }
            }
            // ACTION_DOWN always returns false, so the view's own touch handling starts and can
            // later perform the click on a tap.
            return mIsMove
        }

    }

    /**
     * 计算悬浮框的高度，不能超过屏幕顶端或者底部
     */
    private fun calculateHeight() {
        val windowHeight = mFloatingLayout?.height
        val screenHeight = mWindowManager?.defaultDisplay?.height
        val resourceId: Int = this.getResources()
            .getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight: Int = this.getResources().getDimensionPixelSize(resourceId)
        //上方不能超出屏幕,Y是悬浮框的顶端
        if (mWindowLayoutParams!!.y < 0) {
            mWindowLayoutParams!!.y = 0
        } else if (screenHeight != null && mWindowLayoutParams!!.y > screenHeight - windowHeight!! - statusHeight) {
            mWindowLayoutParams!!.y = screenHeight - windowHeight - statusHeight //去除状态栏
        }
    }

    /**
     * 悬浮框移动动画，x坐标动画
     *
     * @param start        起始坐标
     * @param end          结束坐标
     * @param moveToLeft   飘到左边,true:向左边移动，false:向右边移动
     */
    private fun startScroll(start: Int, end: Int, moveToLeft: Boolean) {
        try {
            mWidth = mFloatingLayout?.width!!
            // The animated value itself is never read; x is derived from animatedFraction, so end
            // only sets the range the animator runs over.
            val animator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
                duration=300
                addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                    if (moveToLeft) {
                        // Scales x down to 0: from start 200 at fraction 0.25, x = 150.
                        mWindowLayoutParams?.x = (start * (1 - animation.animatedFraction)).toInt()
                        smallSizeFrameLayout?.setBackgroundResource(R.drawable.trtccalling_bg_floatwindow_left)
                        val layoutParams =smallSizeFrameLayout?.layoutParams
                        (layoutParams as FrameLayout.LayoutParams).rightMargin = resources.getDimension(R.dimen.dp10).toInt()
                        layoutParams.leftMargin = 0
                        layoutParams.bottomMargin = resources.getDimension(R.dimen.dp18).toInt()
                        floatSmallVideoContainer?.background=resources.getDrawable(R.mipmap.ic_call_video_small_left_bg)
                    } else {
                        mWindowLayoutParams?.x =
                            (start + (mScreenWidth - start - mWidth) * animation.animatedFraction).toInt()
                        
                        smallSizeFrameLayout?.setBackgroundResource(R.drawable.trtccalling_bg_floatwindow_right)
                        val layoutParams = smallSizeFrameLayout?.layoutParams
                        (layoutParams as FrameLayout.LayoutParams).rightMargin = 0
                        layoutParams.leftMargin = resources.getDimension(R.dimen.dp10).toInt()
                        layoutParams.bottomMargin = resources.getDimension(R.dimen.dp18).toInt()
                        floatSmallVideoContainer?.background=resources.getDrawable(R.mipmap.ic_call_video_small_right_bg)
                    }
                    if (mFloatingLayout != null) {
                        // Clamps y on every frame before pushing the new params to the
                        // WindowManager.
                        calculateHeight()
                        mWindowManager?.updateViewLayout(mFloatingLayout, mWindowLayoutParams)
                    }
                })
            }
            animator?.start()
        } catch (e: Exception) {

        }
    }


    companion object {
        private var mContext: Context? = null
        private var mStartIntent: Intent? = null
        fun startFloatService(context: Context) {
            // Keeps the application context, not the caller's, in the companion.
            mContext = context.applicationContext
            // The intent is remembered so that stopService can stop the same component later.
            mStartIntent = Intent(context, FHVideoSmallFloatService::class.java)
            context.startService(mStartIntent)
        }

        fun stopService(context: Context) {
            // If startFloatService was never called in this process, stopService does nothing.
            if (mStartIntent != null) {
                context.stopService(mStartIntent)
            }
        }
    }

    /**
     * Binder
     */
    inner class FloatBinder : Binder() {
        /**
         * Returns the outer service, so a bound client can call its public methods such as
         * clearAll directly.
         */
        val service: FHVideoSmallFloatService
            get() = this@FHVideoSmallFloatService
    }
}
