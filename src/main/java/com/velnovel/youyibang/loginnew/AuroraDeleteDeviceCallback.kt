/*
 * Handles the reply to a device-deletion request for LoginNewModel: success ends silently, while a
 * network error or unsuccessful reply posts a message to model.loginError and sends a
 * request-error analytics event carrying the url. The wait dialog is shown and hidden around the
 * call when showLoading is true.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

class AuroraDeleteDeviceCallback(private val url: String?,
                                 private val showLoading: Boolean?, val model: LoginNewModel
) : BaseCifCallBack<Any>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val errorMsgBean = ServerError(
                msg = "网络异常"
        )
        model.loginError.postValue(errorMsgBean.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误","url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        // A null showLoading counts as false, because only an exact true passes this check.
        if (showLoading == true) {
            WaitDialogManager.showWaitDialog()
        }
    }

    override fun onAfter(id: Int) {
        if (showLoading == true) {
            WaitDialogManager.hideWaitDialog()
        }
    }

    override fun onResponse(response: BaseDto<Any>?, id: Int) {
        if (response?.isSuccess() == true) {
            return
        }
        // The message falls back from message to errorMsg to msg to a fixed text; with message
        // null and errorMsg set, errorMsg is used.
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg
                ?: "数据异常")
        model.loginError.postValue(errorMsgBean.msg)

        SendSensorsDataUtils.getInstance()
            .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
