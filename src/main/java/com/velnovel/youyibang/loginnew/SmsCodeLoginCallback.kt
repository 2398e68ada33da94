/*
 * Handles the reply to an SMS-code login. A failure of either kind becomes a message on
 * model.loginError plus an analytics event. A successful reply is handed, with the phone number
 * and code, to model.handleLoginDto, which carries on with the login. The wait dialog is shown in
 * onBefore and hidden in onAfter only when showLoading is true.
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

class SmsCodeLoginCallback(
    private val url: String,
    private val showLoading: Boolean?,
    private val model: LoginNewModel,
    comp0: LoginNewModel,
    private val context: Context?,
    private val mobileNo: String?,
    private val verifyCode: String?
) : BaseCifCallBack<LoginDto>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val err = ServerError(null, null, "网络异常")
        model.loginError.postValue(err.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        if (showLoading == true) WaitDialogManager.showWaitDialog()
    }

    override fun onAfter(id: Int) {
        if (showLoading == true) WaitDialogManager.hideWaitDialog()
    }

    override fun onResponse(response: BaseDto<LoginDto>?, id: Int) {
        // A null response and isSuccess() false share one path; the message is the first non-null
        // of message, errorMsg and msg, else a fixed fallback.
        if (response == null || !response.isSuccess()) {
            val serverError = ServerError(
                response?.code,
                response?.errorCode,
                response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"
            )
            model.loginError.postValue(serverError.msg)
            SendSensorsDataUtils.getInstance()
                .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"}")
            return
        }
        // The whole BaseDto is passed rather than a parsed LoginDto, so reading the payload is
        // left to handleLoginDto.
        model.handleLoginDto(
            context,
            mobileNo,
            verifyCode,
            response
        )
    }
}
