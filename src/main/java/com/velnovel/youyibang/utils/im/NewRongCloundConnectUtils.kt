/*
 * Keeps a RongCloud IM connection going from a token cached in shared preferences, and requests a
 * new token through the IM user-register call when none is stored. connect() is the entry point:
 * an empty cache sends control to getIMToken(), whose success stores the token and calls connect()
 * again, so the second pass reaches RongIMClient.connect. Progress goes out over EventBus as
 * CONNECTING and then SUC or FAIL. A failure while still disconnected clears the cached token and
 * hands off to retryConnect(), which waits longer after each consecutive failure before calling
 * the whitelist helper; timeDiff carries that count across calls and onSuccess resets it. A single
 * shared instance is reached through get().
 */
package com.velnovel.youyibang.utils.im

import android.content.Context
import android.text.TextUtils
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseApplication
import com.dratezo.common.base.BaseHttpRequestUtils
import com.dratezo.common.base.BaseLocalstr
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastHelper
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.im.constant.IMNetConstant
import com.velnovel.youyibang.App
import com.velnovel.youyibang.EventBusBean.RongConnectStatus
import com.velnovel.youyibang.base.Localstr
import io.rong.imlib.RongIMClient
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.JvmStatic
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * describe：融云 —— Connect 帮助类
 */

class NewRongCloundConnectUtils {

    /**
     * Counts consecutive failures for retryConnect() to size its delay; it stays between 0 and 4
     * and goes back to 0 in onSuccess.
     */
    var timeDiff: Int = 0

    /**
     * Rong connection state.
     * true 为已连接状态
     */
    fun rongConnectStatus(): Boolean {
        // Compares the SDK's current connection status value with 0, which this class treats as
        // connected; onError uses it to decide whether to tear down and retry.
        return RongIMClient.getInstance().currentConnectionStatus.value == 0
    }

    /**
     * Connect to the server and receive as a Token return value.
     * Callback()：Connect to the callback success
     */
    fun connect() {
        // The token is read with an empty-string default, so both a first launch and a token
        // cleared by onError take the getIMToken() path.
        val cacheToken = SharePreferenceUtils.get(App.getAppContext(), Localstr.mIMTokenTAG, "") as String
        if (TextUtils.isEmpty(cacheToken)) {
            // Returns at once; the connection attempt happens later, when getIMToken() succeeds
            // and calls connect() again.
            getIMToken()
            return
        }

        // typeRongConnectStatus carries the connection state; listeners get CONNECTING before the SDK
        // call and SUC or FAIL afterwards.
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
                // The user id that the SDK returns is saved under mRongUserID, where other code
                // reading preferences can find it.
                SharePreferenceUtils.putString(BaseApplication.getInstance() as Context, BaseLocalstr.mRongUserID, s)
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
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "RongIMClient.connect:融云连接失败--连接status:${rongConnectStatus()}")

                // Status is checked again after the error; only when the SDK does not report a
                // connection is the session torn down and the token dropped.
                if (!rongConnectStatus()) {
                    RongCloundConnectUtils.get().disconnect()
                    // With the token cleared, the next connect() requests a fresh one instead of
                    // reusing the token that just failed.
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
        // The counter is capped at 4, so the delay grows 3 s, 6 s, 9 s, 12 s and then stays at 12
        // s.
        if (timeDiff < 4) {
            timeDiff++
        }
        val timeInterval = (1000 * timeDiff * 3).toLong()
        val retryTimer = Timer()
        // Each retry uses its own Timer; cancelling it inside the task ends that timer's thread
        // after its single run.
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

        val userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "")
        // userId is sent as both the id and the display name, with an empty avatar URL; an empty
        // stored userId is sent unchanged.
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = userId
        param["name"] = userId
        param["avatarImgUrl"] = ""
        param["masterCode"] = "DALBEVIO_HEALTH"
        param["consultSource"] = "DALBEVIO_HEALTH"
        param["accountType"] = "INTERNAL"
        // The same IMNetConstant value is passed as both of the first two arguments of
        // toMapRequest.
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.imCoreUserRegister, IMNetConstant.imCoreUserRegister, param, object : BaseCifCallBack<Any?>() {
            override fun onResponse(response: BaseDto<Any?>?, id: Int) {
                super.onResponse(response, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "getIMToken，调用toGetRongIMToken接口成功：${GsonTools.createGsonString(response)}")
                // A usable reply must be a success with a non-null result; the result is turned
                // back into a JSON string with Gson and parsed with JSONObject to look for the
                // token key.
                if (response != null && response.isSuccess() && response.result != null) {
                    val json = JSONObject(GsonTools.createGsonString(response.result))
                    if (json.has("token")) {
                        val token = json.get("token")?.toString()
                        SharePreferenceUtils.put(App.getAppContext(), Localstr.mIMTokenTAG, token)
                        // The token is now cached, so this recursive connect() skips the fetch and
                        // opens the SDK connection.
                        connect()
                    } else {
                        ToastHelper.show("获取Token异常")
                    }
                } else {
                    ToastHelper.show(response?.msg ?: "获取IM Token异常")
                }
            }

            // A network failure is only logged to analytics; no toast, status event or retry
            // follows, so the connection stays down until connect() is called again.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-首页", "getIMToken，调用toGetRongIMToken接口失败：${if (e != null) e.localizedMessage else ""}")
            }

        })
    }

    /**
     * -------------------------------------------接口请求 END-----------------------------------------
     */

    /**
     * ------------------单例 START-----------------------------------
     */


    companion object {
        /**
         * The custom getter creates the instance the first time it is read, so get() always finds
         * a non-null value.
         */
        private var instance: NewRongCloundConnectUtils? = null
            get() {
                if (null == field) {
                    field = NewRongCloundConnectUtils()
                }
                return field
            }

        @JvmStatic
        fun get(): NewRongCloundConnectUtils {
            return instance!!
        }
    }
    /**
     * ------------------单例 END-----------------------------------
     */

}
