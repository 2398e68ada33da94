/*
 * Receives the result of a silent login request that returns a LoginDto. It shows and hides a wait
 * dialog around the request when showLoading is true, in the same way as the auth callback. A
 * successful response goes to model.handleLoginDto with context and with no account or
 * verification code. Network failures and unsuccessful responses post a message to
 * model.loginError instead of showing a toast, and send a request-error event with the url.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

class WxAppSilenceLoginCallBack(
    private val url: String,
    private val showLoading: Boolean?,
    private val model: LoginNewModel,//网络处理model
    owner: LoginNewModel,
    private val context: Context
) : BaseCifCallBack<LoginDto>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val error = ServerError(null, null, "网络异常")
        // The fixed network message is posted, and the exception text is kept for the event only.
        model.loginError.postValue(error.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:${url},error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        showLoading?.let {
            if (it)
                WaitDialogManager.showWaitDialog()
        }
    }

    override fun onAfter(id: Int) {
        showLoading?.let {
            if (it)
                WaitDialogManager.hideWaitDialog()
        }
    }

    override fun onResponse(response: BaseDto<LoginDto>?, id: Int) {
        // A null response counts as a failure here.
        if (response?.isSuccess() == true) {
            model.handleLoginDto(context, null, null, response)
        } else {
            // Uses the same fallback chain as the event text below: message, then errorMsg, then
            // msg, then a fixed text.
            val error = ServerError(
                response?.code,
                response?.errorCode,
                response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"
            )
            model.loginError.postValue(error.msg)
            SendSensorsDataUtils.getInstance()
                .sendEvent("请求错误", "url:${url},error:${response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"}")
        }
    }
}
