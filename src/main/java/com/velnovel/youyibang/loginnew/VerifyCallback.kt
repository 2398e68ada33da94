/*
 * Handles the reply to a verification login that returns a LoginDto. On a network error or an
 * unsuccessful body it toasts the message, calls model.stopLoading and model.dismissAuth, opens
 * LoginNewActivity from context, and sends an analytics event. On success it calls handleLoginDto
 * with otherContext, no number or code, and a fifth argument of true that the other login
 * callbacks leave out.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import android.content.Intent

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.net.ServerError

import okhttp3.Call
import okhttp3.Request

class VerifyCallback(
    private val url: String,
    private val showLoading: Boolean?,
    private val context: Context?,
    private val model: LoginNewModel,
    comp0: LoginNewModel,
    private val otherContext: Context?
) : BaseCifCallBack<LoginDto>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val err = ServerError(null, null, "网络异常")
        LoginNewModel.showToast(context, err.msg)
        model.stopLoading()
        model.dismissAuth()
        // The activity starts only when context is non-null; the toast and model cleanup above run
        // either way.
        context?.let { it.startActivity(Intent(it, LoginNewActivity::class.java)) }
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        if (showLoading == true) WaitDialogManager.showWaitDialog()
    }

    override fun onAfter(id: Int) {
        if (showLoading == true) WaitDialogManager.hideWaitDialog()
    }

    override fun onResponse(response: BaseDto<LoginDto>?, id: Int) {
        // The message uses the same fallback chain as the other callbacks: message, errorMsg, msg,
        // then fixed text.
        if (response == null || !response.isSuccess()) {
            val serverError = ServerError(
                response?.code,
                response?.errorCode,
                response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"
            )
            LoginNewModel.showToast(context, serverError.msg)
            model.stopLoading()
            model.dismissAuth()
            context?.let { it.startActivity(Intent(it, LoginNewActivity::class.java)) }
            SendSensorsDataUtils.getInstance()
                .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"}")
            return
        }
        model.handleLoginDto(otherContext, null, null, response, true)
    }
}
