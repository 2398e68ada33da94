/*
 * Logs this app's user into Tencent IM in three steps. register() asks the server for the IM
 * parameters. login() stores them, initializes the SDK and logs in, and a successful login adds
 * MessageManager's message listener so call messages arrive. unRegister() undoes this in reverse
 * order. One shared instance is reached through get().
 */
package com.dratezo.call.common

import android.app.Application
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.VideoInitParams
import com.dratezo.call.net.BaseDto
import com.dratezo.call.net.CallApiService
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Tencent IM login of this app's user: asks the server for the user's IM account and signature (getIntInfo),
 * logs in with them and then listens for call messages (MessageManager).
 */
class TencentManager {

    var videoInitParams: VideoInitParams? = null

    /** V2TIMManager's login status: 1 logged in, 3 logged out. */
    val loginStatus: Int
        get() = V2TIMManager.getInstance().loginStatus

    fun register(appContext: Application) {
        // The request body is the JSON {"appType":"APP_ANDROID"}.
        val body = JSONObject().put("appType", "APP_ANDROID").toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        HttpEngine.getEngineInstance().sendRequest(
            HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)?.getIntInfo(body),
            object : CommonObserver<BaseDto<VideoInitParams>>() {
                override fun onResponse(response: BaseDto<VideoInitParams>) {
                    // An unsuccessful or empty response ends here, as does a failed request, so
                    // nothing logs in until register() is called again.
                    if (!response.isSuccess || response.result == null) return
                    login(appContext, response.getResultParse(VideoInitParams::class.java) ?: return)
                }

                override fun onFailed(throwable: Throwable?) {
                }
            })
    }

    private fun login(appContext: Application, params: VideoInitParams) {
        videoInitParams = params
        // Also stored in FHCallConstant, where MediaPlayHelper reads the ring time.
        FHCallConstant.videoInitParams = params
        // A missing or non-numeric sdkAppid becomes 0.
        V2TIMManager.getInstance().initSDK(appContext, params.sdkAppid?.toIntOrNull() ?: 0,
            V2TIMSDKConfig(), object : V2TIMSDKListener() {})
        V2TIMManager.getInstance().login(params.userImAcc, params.imUserSig, object : V2TIMCallback {
            override fun onSuccess() {
                MessageManager.get().addMessageListener()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun unRegister() {
        // The listener is removed before logout; FHCallConstant.videoInitParams keeps its value.
        MessageManager.get().removeMessageListener()
        V2TIMManager.getInstance().logout(null)
        videoInitParams = null
    }

    companion object {
        private var instance: TencentManager? = null

        @JvmStatic
        fun get(): TencentManager {
            // Created on the first call and reused after that.
            return instance ?: TencentManager().also { instance = it }
        }
    }
}
