/*
 * Single shared helper that shows and hides a floating calling view for a VideoParams. show() asks
 * FloatWindowManager.applyOrShowFloatWindow which way to go. On false, it puts a CallingView in
 * the app through FloatingX and shows it after 900 ms, starting MediaPlayHelper. On true, it binds
 * CallingFloatService with the params instead. usingService records the path so close() can undo
 * it. All state lives in the instance returned by get().
 */
package com.dratezo.call.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import com.dratezo.call.R
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.VideoParams
import com.dratezo.call.service.CallingFloatService
import com.dratezo.call.service.FHServiceConnection
import com.dratezo.call.utils.permison.FloatWindowManager
import com.dratezo.call.views.CallingView
import com.gyf.immersionbar.ImmersionBar
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.Direction
import com.petterp.floatingx.impl.FxScrollImpl
import com.petterp.floatingx.impl.lifecycle.FxTagActivityLifecycleImpl

class CallFloatUtils  {

    /**
     * Set by show() and read by initFloatView and startService. It is null until the first show().
     */
    private var videoParams : VideoParams? = null

    private var context : Context?= null

    /**
     * Created fresh by each show() on the service path. closeService unbinds the one stored last.
     */
    private var serviceConnection: FHServiceConnection? = null


    /**
     * Created once and reused. Later calls only swap its params.
     */
    private var callingView : CallingView? = null

    /**
     * True when the last show() bound the service, false when it used FloatingX.
     */
    private var usingService = false

    /**
     * The Handler and Runnable of the pending delayed show. The Runnable is cleared once it runs
     * or is cancelled.
     */
    private var handler : Handler? = null

    private var showRunnable : Runnable? = null

    companion object{

        private var instance : CallFloatUtils?= null

        /**
         * Creates the instance on first access and returns the same one afterwards.
         */
        private val instanceNull : CallFloatUtils?
            get() {
                if (instance == null) {
                    instance = CallFloatUtils()
                }
                return instance
            }

        @JvmStatic
        fun get(): CallFloatUtils {
            return instanceNull!!
        }

    }

    /**
     * The first call creates the CallingView and installs FloatingX with it. Later calls skip
     * FloatingX setup and only push the current videoParams into the existing view.
     */
    public fun initFloatView(context: Context){
        if(callingView == null){
            callingView = CallingView(context,videoParams, null)
            val params =  FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            context.resources.getDimension(R.dimen.dp23)
            context?.let {
                FloatingX.init {
                    // The top border margin is dp100 minus the status bar height, and that lookup
                    // casts the context to Activity. The context passed to the first show() must
                    // therefore be an Activity.
                    this.setLayoutView(callingView!!, params)
                        .setGravity(Direction.LEFT_OR_TOP)
                        .setEnableLog(false)
                        .setEnableEdgeAdsorption(false)
                        .setEnableScrollOutsideScreen(false)
                        .setTopBorderMargin(
                            it.resources.getDimension(R.dimen.dp100) -
                                    ImmersionBar.getStatusBarHeight(context as Activity)
                        )
                        .setEnableTouch(false)
                        .setEnableAllBlackClass(true)
                        .setTagActivityLifecycle(object : FxTagActivityLifecycleImpl() {
                            override fun onCreated(activity: Activity, bundle: Bundle?) {

                            }
                        })
                        .setScrollListener(object : FxScrollImpl() {
                            // Drag callbacks are empty, and touch is turned off above with
                            // setEnableTouch(false).
                            override fun dragIng(
                                event: MotionEvent,
                                rawX: Float,
                                rawY: Float
                            ) {

                            }

                            override fun eventIng(event: MotionEvent) {

                            }

                            override fun down() {

                            }

                            override fun up() {

                            }

                        })
                        .enableFx()
                }
            }
        }else {
            // Lets a repeat show() with new params reuse the installed floating view.
            callingView?.videoParams = videoParams
        }
    }

    public fun show(context: Context, videoParams: VideoParams) {
        this.context = context.applicationContext
        this.videoParams  = videoParams
        // Set before either path runs, so the flag is true even when the service path ends up
        // binding nothing.
        FHCallConstant.isFloatCallingView = true
        if (!FloatWindowManager.getInstance().applyOrShowFloatWindow(context)) {
            usingService = false
            initFloatView(context)
            // Clears its own reference first, so a close() after it has run has nothing to cancel.
            // It then starts playback and shows the float.
            val runnable = Runnable {
                showRunnable = null
                MediaPlayHelper.get().start()
                FloatingX.control().show()
            }
            // Cancels a show still pending from an earlier call. Two show() calls within 900 ms
            // therefore show the float once.
            showRunnable?.let { handler?.removeCallbacks(it) }
            showRunnable = runnable
            // Handler() takes the calling thread's Looper, so show() must run on a thread that has
            // one, such as the main thread.
            handler = Handler()
            handler!!.postDelayed(runnable, 900)
        } else {
            usingService = true
            serviceConnection = FHServiceConnection()
            // Uses the saved application context, which closeService later uses again to unbind.
            startService(this.context!!, serviceConnection!!)
        }
    }

    public fun close() {
        FHCallConstant.isFloatCallingView = false
        // close() undoes whichever path the last show() took; context is the application context
        // saved by the last show().
        showRunnable?.let { handler?.removeCallbacks(it) }
        // Dropped even when nothing was pending, so the next show() has nothing to remove.
        showRunnable = null
        if (!usingService) {
            FloatingX.control().hide()
        } else {
            if (context != null) {
                closeService(context!!)
            }
        }
    }


    private fun startService(context: Context, serviceConnection: FHServiceConnection) {
        // Binds only when params are set. BIND_AUTO_CREATE creates the service if it is not
        // running, and the params go along as the "VideoParams" extra.
        videoParams?.let {
            val intent = Intent(context, CallingFloatService::class.java)
            intent.putExtra("VideoParams",videoParams)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun closeService(context: Context) {
        // Any exception from unbindService, such as one for a connection that was never bound, is
        // swallowed.
        try {
            if (serviceConnection != null) {
                context.unbindService(serviceConnection!!)
            }
        } catch (e: Exception) {

        }

    }

}
