/*
 * Handles the reply to a device-deletion request that leads to logout. On success it calls
 * model.logout with the stored context and registerId. Otherwise it posts an error message to
 * model.loginError and logs a request-error analytics event with the url. When showLoading is
 * true, the wait dialog brackets the request through onBefore and onAfter.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

class DeleteDeviceCallback(private val url: String?,
                           private val showLoading: Boolean?, val model: LoginNewModel, otherModel:LoginNewModel,
                            private val context: Context?, private val registerId: String?
) : BaseCifCallBack<Any>() {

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

    override fun onResponse(response: BaseDto<Any>?, id: Int) {
        if (response?.isSuccess() == true) {
            // Only a reply whose isSuccess is true reaches logout; a null response falls through
            // to the error branch and gets the fixed fallback text.
            model.logout(context, registerId)
            return
        }
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常")
        model.loginError.postValue(errorMsgBean.msg)

        SendSensorsDataUtils.getInstance()
            .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
