/*
 * Handles the reply to a password update. A transport error or an unsuccessful body posts a
 * message to model.loginError and logs an analytics event with the url. On success it stores the
 * mobile number under "phoneNum" in SPSingleton, then sets model.updatePassword to true. When
 * showLoading is true, the shared wait dialog wraps the call.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.beans.login.UpdatePwdDto
import com.velnovel.youyibang.net.ServerError
import com.velnovel.youyibang.utils.SPSingleton

import okhttp3.Call
import okhttp3.Request

class UpdatePasswordCallback(
    private val url: String,
    private val showLoading: Boolean?,
    private val model: LoginNewModel,
    private val mobile: String?,
    comp: LoginNewModel
) : BaseCifCallBack<UpdatePwdDto>() {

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

    override fun onResponse(response: BaseDto<UpdatePwdDto>?, id: Int) {
        // Same fallback order as the other callbacks: message, errorMsg, msg, then a fixed text.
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
        // The number is saved before the flag is posted; a null mobile is passed to putString
        // unchanged.
        SPSingleton.get().putString("phoneNum", mobile)
        model.updatePassword.postValue(true)
    }
}
