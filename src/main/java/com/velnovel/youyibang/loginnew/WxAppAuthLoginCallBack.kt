/*
 * Receives the result of a login request that returns a LoginDto. While showLoading is true, a
 * wait dialog is shown from onBefore until onAfter. A successful response goes to
 * model.handleLoginDto with handleContext and the account and verification code that the request
 * was made with. Any other outcome shows a toast on context and sends a request-error event naming
 * the url.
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

class WxAppAuthLoginCallBack(
    private val url: String,
    private val showLoading: Boolean?,
    private val context: Context,
    private val model: LoginNewModel,
    private val handleContext: Context?,//处理最终登录的实体
    private val mobileNo: String?,//账号
    private val verifyCode: String?//验证码
) : BaseCifCallBack<LoginDto>() {

    /**
     * Transport failures show one fixed message. The exception text goes only into the event, and
     * appears as "null" when e is null.
     */
    override fun onError(call: Call?, e: Exception?, id: Int) {
        val error = ServerError(null, null, "网络异常")
        LoginNewModel.showToast(context, error.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:${url},error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        // A null showLoading acts as false, so no dialog is shown or hidden.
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
        // A null response fails this test and takes the error branch.
        if (response?.isSuccess() == true) {
            model.handleLoginDto(handleContext, mobileNo, verifyCode, response)
        } else {
            // The message is the first non-null of message, errorMsg and msg, else a fixed
            // fallback; for example, a null message with errorMsg set gives errorMsg.
            val error = ServerError(
                response?.code,
                response?.errorCode,
                response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"
            )
            LoginNewModel.showToast(context, error.msg)
            SendSensorsDataUtils.getInstance()
                .sendEvent("请求错误", "url:${url},error:${response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"}")
        }
    }
}
