/*
 * Handles the reply to an account-and-password login. Network and server errors go to
 * model.loginError, along with an analytics event that carries the url. A successful BaseDto goes
 * to model.handleLoginDto with the login number and no verify code. The wait dialog opens and
 * closes around the request only when showLoading is true.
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

class UserPasswordLoginCallback(
    private val url: String,
    private val showLoading: Boolean?,
    private val model: LoginNewModel,
    comp0: LoginNewModel,
    private val context: Context?,
    private val loginNo: String?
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
        // A null body and isSuccess() false are handled alike; the shown message is the first
        // non-null of message, errorMsg and msg, or a fixed fallback.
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
        // Null goes in the third argument, where SmsCodeLoginCallback passes its verify code; the
        // login number goes where that class passes the mobile number.
        model.handleLoginDto(
            context,
            loginNo,
            null,
            response
        )
    }
}
