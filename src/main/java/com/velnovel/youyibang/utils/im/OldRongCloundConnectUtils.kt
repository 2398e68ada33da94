/*
 * Connects to RongCloud IM with a token cached in shared preferences, and obtains the token
 * through HttpRequestUtils.toGetRongIMToken when the cache is empty. connect() drives everything:
 * an empty token leads to getIMToken(), and a successful reply stores the token and calls
 * connect() again to reach RongIMClient.connect. Listeners learn the state through EventBus events
 * posted before and after the SDK call. If the SDK errors and still reports no connection, the
 * token is cleared and retryConnect() schedules a delayed call to the whitelist helper; the delay
 * grows with timeDiff, which success resets. The class is used as a lazily created singleton
 * through get().
 */
package com.velnovel.youyibang.utils.im

import android.text.TextUtils
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseCallback
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastHelper
import com.velnovel.youyibang.utils.gson.GsonTools
import com.google.gson.JsonObject
import com.velnovel.youyibang.App
import com.velnovel.youyibang.EventBusBean.RongConnectStatus
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.net.HttpRequestUtils
import io.rong.imlib.RongIMClient
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.JvmStatic
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * describe：融云 —— Connect 帮助类
 */

class OldRongCloundConnectUtils {

    /**
     * Number of failures in a row, from 0 to 4, used to lengthen the retry delay; onSuccess sets
     * it back to 0.
     */
    var timeDiff: Int = 0

    /**
     * Rong connection state.
     * true 为已连接状态
     */
    fun rongConnectStatus(): Boolean {
        // True only when the SDK status value equals 0; onError relies on it to skip teardown if a
        // connection exists.
        return RongIMClient.getInstance().currentConnectionStatus.value == 0
    }

    /**
     * Connect to the server and receive as a Token return value.
     * Callback()：Connect to the callback success
     */
    fun connect() {
        // An empty default means a missing or cleared token sends control to getIMToken().
        val cacheToken = SharePreferenceUtils.get(App.getAppContext(), Localstr.mIMTokenTAG, "") as String
        if (TextUtils.isEmpty(cacheToken)) {
            // No connection is attempted now; getIMToken() calls connect() again once it has
            // stored a token.
            getIMToken()
            return
        }

        // typeRongConnectStatus carries the connection state: CONNECTING here, then SUC or FAIL from the
        // callback.
        EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeRongConnectStatus, RongConnectStatus.RONG_CONNECT_STATUS_CONNECTING))
        /**
         * IMKit SDK调用第二步,建立与服务器的连接
         */
        RongIMClient.connect(cacheToken, object : RongIMClient.ConnectCallback() {

            /**
             * 连接融云成功
             *
             * @param s 当前用户 id
             */
            override fun onSuccess(s: String) {
                timeDiff = 0
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeRongConnectStatus, RongConnectStatus.RONG_CONNECT_STATUS_CONNECT_SUC))

                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "RongIMClient.connect:融云连接成功")
            }

            /**
             * 连接融云失败
             *
             * @param connectionErrorCode 错误码，可到官网 查看错误码对应的注释
             */
            override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeRongConnectStatus, RongConnectStatus.RONG_CONNECT_STATUS_CONNECT_FAIL))
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "RongIMClient.connect:融云连接失败")

                // The old session is torn down and the token cleared only when the SDK still
                // reports no connection after the error.
                if (!rongConnectStatus()) {
                    RongCloundConnectUtils.get().disconnect()
                    // Dropping the token makes the next connect() fetch a new one instead of
                    // retrying the token that just failed.
                    SharePreferenceUtils.put(App.getAppContext(), Localstr.mIMTokenTAG, "")
                    retryConnect()
                }
            }

            /**
             * 消息数据库打开
             */
            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {

            }

        })
    }

    private fun retryConnect() {
        // With the cap at 4, consecutive failures wait 3 s, 6 s, 9 s, then 12 s for every later
        // one.
        if (timeDiff < 4) {
            timeDiff++
        }
        val timeInterval = (1000 * timeDiff * 3).toLong()
        val retryTimer = Timer()
        // A new Timer is made for each retry and cancelled from inside its own task, so its thread
        // stops after the one run.
        retryTimer.schedule(timeInterval) {
            retryTimer.cancel()
            // 重连前重新获取白名单类型
            WhiteListUtils.get().getWhiteListType()
        }
    }


    /**
     * -------------------------------------------接口请求 START-----------------------------------------
     */

    /**
     * 获取IMToken
     */
    private fun getIMToken() {

        // The callback reads a JsonObject payload; it is built here and handed to the request at
        // the end of the method.
        val mResponse = object : BaseCallback<JsonObject>() {
            // A failed request is only reported to analytics; nothing retries it or tells the
            // user.
            override fun onError(call: Call, e: Exception, id: Int) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "getIMToken，调用toGetRongIMToken接口失败：${e.localizedMessage}")
            }

            override fun onResponse(response: BaseResponseBean<JsonObject>?, id: Int) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "getIMToken，调用toGetRongIMToken接口成功：${GsonTools.createGsonString(response)}")

                // Failure or a null response shows the server message, or a fixed text when there
                // is none.
                if (response != null && response.isSuccess) {

                    // The payload is parsed into a JsonObject, and a missing payload or a missing
                    // token key both end in the token-error toast.
                    val dataParse = response.getDataParse(JsonObject::class.java)
                    if (dataParse != null && dataParse.has("token")) {

                        val token = dataParse?.get("token")?.asString
                        SharePreferenceUtils.put(App.getAppContext(), Localstr.mIMTokenTAG, token)
                        // connect() now finds the stored token and goes straight to the SDK
                        // connection.
                        connect()
                    } else {
                        ToastHelper.show("获取Token异常")
                    }
                } else {
                    ToastHelper.show(response?.msg ?: "获取IM Token异常")
                }
            }
        }

        // The request gets the app context and the callback; the callback's handlers then decide
        // what happens next.
        HttpRequestUtils.getInstance().toGetRongIMToken(App.getAppContext(), mResponse)
    }

    /**
     * -------------------------------------------接口请求 END-----------------------------------------
     */

    /**
     * ------------------单例 START-----------------------------------
     */


    companion object {
        /**
         * The custom getter creates the instance the first time it is read, so get() never finds
         * it null.
         */
        private var instance: OldRongCloundConnectUtils? = null
            get() {
                if (null == field) {
                    field = OldRongCloundConnectUtils()
                }
                return field
            }

        @JvmStatic
        fun get(): OldRongCloundConnectUtils {
            return instance!!
        }
    }
    /**
     * ------------------单例 END-----------------------------------
     */

}
