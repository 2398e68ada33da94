/*
 * Tracks network changes for the call module. It reads Wi-Fi state broadcasts but only logs them.
 * It also reads connectivity broadcasts. When a network connects, it calls the listener and posts
 * a CallEventModel on the default EventBus with WIFI, WIFITOGPRS or GPRS. When a network drops, it
 * waits three seconds and reports DISCONNECT only if the device is still offline. connectType and
 * isNetworkDisconnect carry over between broadcasts, so the result depends on the same instance
 * seeing them in order. The first connect after a reported disconnect also calls
 * VideoCallUtils.queryCallingList.
 */
package com.dratezo.call.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.Log

import com.blankj.utilcode.util.NetworkUtils
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.enums.NetwrokEventStatus
import com.dratezo.call.utils.VideoCallUtils

import org.greenrobot.eventbus.EventBus

@SuppressLint("MissingPermission")
class NetWorkChangReceiver : BroadcastReceiver() {
    private var onNetStateChangeListener: OnNetStateChangeListener? = null
    /**
     * Type of the network in the last connectivity broadcast, whether it was connected or not. It
     * is -1 until the first such broadcast, and it is read to tell WIFITOGPRS from GPRS.
     */
    private var connectType: Int = -1
    /**
     * Set to true only by the disconnect timer when the device is still offline. The next
     * connected broadcast clears it.
     */
    private var isNetworkDisconnect = false
    /**
     * Replaced by the context of every broadcast received.
     */
    var context: Context? = null
    /**
     * Kept so a later disconnect broadcast can cancel a check that is still pending before it
     * starts a new one.
     */
    var disconnectedCountDownTimer: CountDownTimer? = null


    interface OnNetStateChangeListener {
        fun onNetConnected()
        fun onNetDisconnected()
        fun onWifiTo4G()
        fun on4GToWifi()
    }


    /**
     * Passing null stops the callbacks. Every call site checks for null before calling.
     */
    fun setOnNetStateChangeListener(onNetStateChangeListener: OnNetStateChangeListener?) {
        this.onNetStateChangeListener = onNetStateChangeListener
    }


    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        //这个监听wifi的打开与关闭，与wifi的连接无关
        if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
            // Falls back to 0 when the extra is absent. The value is only logged.
            val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
            Log.e("TAG", "wifiState:$wifiState")
        }
        //这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val parcelableExtra =
                intent.getParcelableExtra<Parcelable>(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo?
            Log.i("网络状态", getConnectionType(parcelableExtra!!.type) + "wifi连上")
            // Counts as connected only when the NetworkInfo is both CONNECTED and available. Every
            // other state goes to the delayed disconnect check.
            if (NetworkInfo.State.CONNECTED == parcelableExtra.state && parcelableExtra.isAvailable) {
                if (parcelableExtra.type == ConnectivityManager.TYPE_WIFI) {
                    Log.i("网络状态", getConnectionType(parcelableExtra.type) + "wifi连上")
                    if (onNetStateChangeListener != null) {
                        // Called on every Wi-Fi connect, whatever network came before.
                        onNetStateChangeListener!!.on4GToWifi()
                    }
                    EventBus.getDefault().post(
                        CallEventModel(
                            CallEventConstant.typeCallNetworkChange,
                            NetwrokEventStatus.WIFI
                        )
                    )
                } else if (parcelableExtra.type == ConnectivityManager.TYPE_MOBILE) {
                    Log.i("网络状态", getConnectionType(parcelableExtra.type) + "4G连上")
                    if (onNetStateChangeListener != null) {
                        // Called on every mobile connect, not only after Wi-Fi.
                        onNetStateChangeListener!!.onWifiTo4G()
                    }
                    // Example: Wi-Fi drops and mobile data then connects. The Wi-Fi disconnect
                    // broadcast already stored TYPE_WIFI in connectType, so this connect posts
                    // WIFITOGPRS. If the stored type was mobile or -1, it posts GPRS.
                    if (connectType == ConnectivityManager.TYPE_WIFI) {
                        EventBus.getDefault().post(
                            CallEventModel(
                                CallEventConstant.typeCallNetworkChange,
                                NetwrokEventStatus.WIFITOGPRS
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            CallEventModel(
                                CallEventConstant.typeCallNetworkChange,
                                NetwrokEventStatus.GPRS
                            )
                        )
                    }
                }
                // Runs after the type-specific callback for every connected broadcast, including
                // network types that are neither Wi-Fi nor mobile.
                if (onNetStateChangeListener != null) {
                    onNetStateChangeListener!!.onNetConnected()
                }
                // Requeries the calling list only once per reported disconnect. Flipping the flag
                // back to false stops later connects from querying again.
                if (isNetworkDisconnect) {
                    isNetworkDisconnect = !isNetworkDisconnect
                    VideoCallUtils.get().queryCallingList(context, null)
                }
            } else {
                Log.i("网络状态", getConnectionType(parcelableExtra.type) + "wifi连上")
                // Cancelling first ensures only the newest three-second check can report a
                // disconnect.
                if (disconnectedCountDownTimer != null) {
                    disconnectedCountDownTimer!!.cancel()
                }
                disconnectedListener()
            }
            // Stored last, so the WIFITOGPRS check above compares against the type from the
            // previous broadcast.
            connectType = parcelableExtra.type
        }
    }


    private fun disconnectedListener() {
        // The timer runs for 3000 ms and its 1000 ms ticks do nothing. onFinish checks again with
        // NetworkUtils.isConnected, so a drop that recovers within three seconds reports nothing.
        disconnectedCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!NetworkUtils.isConnected()) {
                    if (onNetStateChangeListener != null) {
                        onNetStateChangeListener!!.onNetDisconnected()
                    }
                    isNetworkDisconnect = true
                    EventBus.getDefault().post(
                        CallEventModel(
                            CallEventConstant.typeCallNetworkChange,
                            NetwrokEventStatus.DISCONNECT
                        )
                    )
                }
            }
        }.start()
    }


    /**
     * Turns a connectivity type into a label for the logs. Types other than mobile and Wi-Fi give
     * an empty string.
     */
    private fun getConnectionType(type: Int): String {
        var connType = ""
        when (type) {
            ConnectivityManager.TYPE_MOBILE ->                 //手机网络
                connType = "手机网络数据"
            ConnectivityManager.TYPE_WIFI ->                 //WIFI网络
                connType = "WIFI网络"
            else -> {}
        }
        return connType
    }

}
