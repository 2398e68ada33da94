/*
 * Wraps a request whose result is not consumed. Success returns without further work, and both a
 * network error and an unsuccessful reply only send a request-error analytics event with the url
 * and a message. Unlike the other login callbacks, it takes no model, so nothing is posted to
 * loginError.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

/**
 * 获取旧token的
 *
 */
class OldTokenCallback(private val url: String?,
                       private val showLoading: Boolean?
) : BaseCifCallBack<Any>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val errorMsgBean = ServerError(
                msg = "网络异常"
        )
        SendSensorsDataUtils.getInstance().sendEvent("请求错误","url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        if (showLoading == true) {
            WaitDialogManager.showWaitDialog()
        }
    }

    /**
     * onAfter hides the dialog under the same showLoading check as onBefore, so it hides a dialog
     * only when this callback showed one.
     */
    override fun onAfter(id: Int) {
        if (showLoading == true) {
            WaitDialogManager.hideWaitDialog()
        }
    }

    override fun onResponse(response: BaseDto<Any>?, id: Int) {
        if (response?.isSuccess() == true) {
            return
        }
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常")
        SendSensorsDataUtils.getInstance()
            .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
