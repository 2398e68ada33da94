/*
 * Tracks the app's activities and whether it is in the foreground, so that a ringing or ongoing
 * call screen can be brought back into view. A set of lifecycle callbacks keeps a list of created
 * activities and a count of started minus stopped activities. On each switch between foreground
 * and background, the callbacks post a CallEventModel on the default EventBus. On returning to the
 * foreground they also query the calling list and may start FHVideoCallActivity. register or
 * initLifecycle must first supply the Application; register also starts TencentManager, and both
 * install a network receiver. The one shared instance comes from get().
 */
package com.dratezo.call.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoRoleType
import com.dratezo.call.receiver.NetWorkChangReceiver
import com.dratezo.call.ui.FHVideoCallActivity
import com.dratezo.call.utils.VideoCallUtils
import com.dratezo.call.utils.permison.FloatWindowManager

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

class CallVideoManager {
    /**
     * Activity count saved by markVideoIndex; validateVideoEvent compares the live count against
     * it.
     */
    var videoIndex = 0
    /**
     * 是否在后台
     */
    var isRunInBackground = false
    /**
     * Stays null until register, registerTM or initLifecycle runs; while null,
     * initActivityLifecycle does nothing and receiver registration is skipped by the safe calls.
     */
    private var appContext: Application? = null

    /**
     *  标记当前通信角色
     */
    var roleType: VideoRoleType? = null

    /**
     * 保存所有的Activity
     */
    var activities = LinkedList<Activity>()
    /**
     * 用来判断应用是否处于后台
     */
    var account = 0

    /**
     * 网络监听
     */
    private var netWorkChangReceiver: NetWorkChangReceiver? = null

    /**
     * 生命周期回调
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * 标记音视频数据当前下标
     */
    fun markVideoIndex() {
        // Example: with three activities open, videoIndex becomes 3; once later activities are
        // destroyed and three remain, validateVideoEvent may reopen the call screen.
        videoIndex = activities.size
    }

    /**
     * 初始化生命收集器
     *
     * @param appContext application
     */
    fun initLifecycle(appContext: Application) {
        this.appContext = appContext
        initActivityLifecycle()
        initNetWorkReceiver()
    }

    /**
     * 仅拉起腾讯通信服务
     */
    fun registerTM(appContext: Application, roleType: VideoRoleType) {
        // Sets the context and role but installs no lifecycle callbacks or network receiver, so
        // background tracking stays off unless initLifecycle is also called.
        this.appContext = appContext
        this.roleType = roleType
        TencentManager.get().register(appContext)
    }

    /**
     * 注册全局单例
     *
     * @param appContext 全局context
     */
    fun register(appContext: Application, roleType: VideoRoleType) {
        this.appContext = appContext
        this.roleType = roleType
        initActivityLifecycle()
        initNetWorkReceiver()
        TencentManager.get().register(appContext)
    }

    private fun initActivityLifecycle() {
        if (null != appContext) {
            // The counter is reset before the callbacks are registered, so started and stopped
            // events are counted from zero. Calling register or initLifecycle again replaces the
            // earlier set of callbacks.
            account = 0
            val callbacks = object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    activities.add(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    account++
                    if (isRunInBackground) {
                        // Only the first start after being in the background posts the event;
                        // starts while already in the foreground just raise the count.
                        isRunInBackground = false
                        EventBus.getDefault().post(
                            CallEventModel(
                                CallEventConstant.typeCallAppRunState,
                                isRunInBackground
                            )
                        )
                        changeAppStateNotification(isRunInBackground)
                        VideoCallUtils.get().queryCallingList(activity, null)
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    // The last resumed activity is what resetTencentCloudView uses to start the
                    // call screen.
                    FHCallConstant.currentActivity = activity
                }

                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {
                    // Example: one visible activity (count 1) stops, the count drops to 0, and the
                    // app is reported as running in the background.
                    account--
                    if (account <= 0) {
                        isRunInBackground = true
                        EventBus.getDefault().post(
                            CallEventModel(
                                CallEventConstant.typeCallAppRunState,
                                isRunInBackground
                            )
                        )
                        changeAppStateNotification(isRunInBackground)
                    }
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    bundle: Bundle
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    activities.remove(activity)
                    // Each destroy re-checks whether the stack is back at videoIndex, so leaving
                    // pages opened above the call can restore it.
                    validateVideoEvent()
                }
            }
            lifecycleCallbacks?.let { appContext?.unregisterActivityLifecycleCallbacks(it) }
            lifecycleCallbacks = callbacks
            appContext?.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    /**
     * The first activity in creation order whose simple class name is exactly "MainActivity", or
     * null if none is open.
     */
    private val mainActivity: Activity?
        private get() {
            for (activity in activities) {
                if ("MainActivity" == activity.javaClass.simpleName) {
                    return activity
                }
            }
            return null
        }

    /**
     * 反注册全局单例
     */
    fun unRegister() {
        // Both steps share one try, so an exception from TencentManager skips unregistering the
        // receiver and is discarded.
        try {
            TencentManager.get().unRegister()
            appContext?.unregisterReceiver(netWorkChangReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * 判断是否需要拉起音视频通话页面
     */
    fun validateVideoEvent() {
        // All four conditions must hold: the activity count equals videoIndex, neither floating
        // flag is set, and the status is RING or CALLING.
        if (videoIndex == activities.size && !FHCallConstant.isFloatCallingView && !FHCallConstant.isFloatVideo && (FHCallConstant.videoCallStatus == VideoCallStatus.RING || FHCallConstant.videoCallStatus == VideoCallStatus.CALLING)) {
            resetTencentCloudView()
        }
    }

    /**
     * 应用前后台切换时处理音视频消息
     *
     * @param isBackground true 处于后台
     */
    private fun changeAppStateNotification(isBackground: Boolean) {
        if (isBackground) {
            // 切换到后台
        } else {
            // A floating call view or floating video takes precedence, and nothing is started;
            // otherwise the screen is reopened only for RING or CALLING.
            if (FHCallConstant.isFloatCallingView || FHCallConstant.isFloatVideo) {
            } else if (FHCallConstant.videoCallStatus === VideoCallStatus.RING || FHCallConstant.videoCallStatus === VideoCallStatus.CALLING) {
                //拉起音视频通信页面
                resetTencentCloudView()
            } else if (FHCallConstant.isFloatCallingView) {
            } else if (FHCallConstant.isFloatVideo) {
            }
        }
    }

    /**
     * 拉起多人音视频通话窗口。唤起后台
     */
    private fun resetTencentCloudView() {
        // Starts the call activity only when applyOrShowFloatWindow returns false and
        // FHVideoCallActivity is not already on top of currentActivity.
        if (!FloatWindowManager.getInstance()
                .applyOrShowFloatWindow(FHCallConstant.currentActivity) && !VideoCallUtils.get().isActivityTop(
                FHVideoCallActivity::class.java,
                FHCallConstant.currentActivity
            )
        ) {
            val intent = Intent(FHCallConstant.currentActivity, FHVideoCallActivity::class.java)
            // The activity is started in a new task from currentActivity; if currentActivity is
            // null, the safe call skips startActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            FHCallConstant.currentActivity?.startActivity(intent)
        }
    }

    private fun initNetWorkReceiver() {
        // Any earlier receiver is unregistered first, ignoring errors, so repeated registration
        // leaves a single receiver.
        netWorkChangReceiver?.let {
            try {
                appContext?.unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
        netWorkChangReceiver = NetWorkChangReceiver()
        val filter = IntentFilter()
        filter.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // The receiver gets the two WifiManager actions plus this connectivity action string.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        appContext?.registerReceiver(netWorkChangReceiver, filter)
    }

    companion object {
        /**
         * 单例详情
         */
        private var instance: CallVideoManager? = null
            get() {
                // Created on first access and reused afterwards, so the !! in get() does not
                // throw.
                if (field == null) {
                    field = CallVideoManager()
                }
                return field
            }

        @JvmStatic
        fun get(): CallVideoManager {
            return instance!!
        }
    }
}
