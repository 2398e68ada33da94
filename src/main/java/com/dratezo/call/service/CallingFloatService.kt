/*
 * Binding starts the incoming-call overlay: onBind reads the VideoParams extra, subscribes to
 * EventBus, adds the window and starts the ringtone, and onUnbind or onDestroy takes the window
 * down. The answer, hang-up and body taps hand the same VideoParams to VideoCallUtils.
 * MediaPlayHelper posts the timeout event when the ring time runs out, and this service passes it
 * on to MessageManager.
 */
package com.dratezo.call.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dratezo.call.R
import com.dratezo.call.common.MessageManager
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.VideoParams
import com.dratezo.call.utils.CallFloatUtils
import com.dratezo.call.utils.MediaPlayHelper
import com.dratezo.call.utils.VideoCallUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The incoming call drawn over other apps while bound (CallFloatUtils binds it when the overlay permission is
 * granted): it rings, answers or rejects the call, and a tap on it opens the call screen. Like CallingView, it
 * closes when the call ends and reports a ring timeout.
 */
class CallingFloatService : Service() {
    private var windowManager: WindowManager? = null
    private var floatView: View? = null
    private var videoParams: VideoParams? = null

    override fun onBind(intent: Intent?): IBinder {
        // Null when the extra is missing, and that null is then passed on to every handler.
        videoParams = intent?.getSerializableExtra("VideoParams") as VideoParams?
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showWindow()
        MediaPlayHelper.get().start()
        // A plain Binder with no methods of its own.
        return Binder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        removeWindow()
        // Returning false means onRebind will not be called for later binds.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Does nothing the second time, since floatView is null by then.
        removeWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallEventModel) {
        when (event.type) {
            CallEventConstant.typeCallFinish -> CallFloatUtils.get().close()
            CallEventConstant.typeCallTimeOut -> MessageManager.get().timeoutCallEvent(true, videoParams)
        }
    }

    private fun showWindow() {
        // Removes any earlier overlay first so two never stack.
        removeWindow()
        val view = LayoutInflater.from(this).inflate(R.layout.layout_calling_service, null)
        view.findViewById<TextView>(R.id.tv_float_tip)?.text = "邀请您视频通话…"
        view.findViewById<View>(R.id.iv_float_answer)?.setOnClickListener {
            VideoCallUtils.get().answerEvent(FHCallConstant.currentActivity, videoParams)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.iv_float_hangup)?.setOnClickListener {
            VideoCallUtils.get().refuseEvent(videoParams)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Taps on the answer and hang-up icons go to their own listeners; a tap anywhere else
        // opens the call screen.
        view.setOnClickListener {
            VideoCallUtils.get().containerEven(FHCallConstant.currentActivity, videoParams)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Full width and content height. TYPE_APPLICATION_OVERLAY is the overlay type from Android
        // O on, and TYPE_PHONE before that. FLAG_NOT_FOCUSABLE keeps key input with the app below,
        // and FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP
        // Hangs dp100 below the top of the screen.
        params.y = resources.getDimension(R.dimen.dp100).toInt()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager?.addView(view, params)
        floatView = view
    }

    private fun removeWindow() {
        floatView?.let { windowManager?.removeView(it) }
        floatView = null
    }
}
