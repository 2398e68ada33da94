/*
 * Handles the reply to a logout request. A successful reply sets model.logout to true, while an
 * unsuccessful reply or a network error posts a message to model.loginError and sends a
 * request-error analytics event containing the url. When showLoading is true, the wait dialog is
 * shown before the request and hidden after it.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

class LogoutCallback(private val url: String?,
                     private val showLoading: Boolean?, val model: LoginNewModel, otherModel: LoginNewModel
) : BaseCifCallBack<Boolean>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val errorMsgBean = ServerError(
                msg = "网络异常"
        )
        model.loginError.postValue(errorMsgBean.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误","url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        if (showLoading == true) {
            WaitDialogManager.showWaitDialog()
        }
    }

    override fun onAfter(id: Int) {
        if (showLoading == true) {
            WaitDialogManager.hideWaitDialog()
        }
    }

    override fun onResponse(response: BaseDto<Boolean>?, id: Int) {
        if (response?.isSuccess() == true) {
            // Only the success branch touches model.logout; failures leave it unchanged, so it
            // becomes true only after a successful reply.
            model.logout.postValue(true)
            return
        }
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常")
        model.loginError.postValue(errorMsgBean.msg)

        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
