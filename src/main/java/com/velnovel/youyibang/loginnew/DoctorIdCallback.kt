/*
 * Resolves the business user number for a login in progress and hands control back to
 * LoginNewModel. A successful reply with a value writes it into loginDto and continues through
 * handleBusinessUserNo. A successful reply with no value, an unsuccessful reply or a network error
 * posts a message to model.loginError and calls handleOneKeyLoginError, so the one-key login flow
 * can react. The wait dialog is shown and hidden around the request when showLoading is true.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.google.gson.Gson
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.net.ServerError
import com.velnovel.youyibang.utils.log.KLog
import okhttp3.Call
import okhttp3.Request

class DoctorIdCallback(private val url: String?,
                       private val showLoading: Boolean?, val model: LoginNewModel,
                       private val context: Context?, private val fromOneKeyLogin: Boolean?, private val loginDto: LoginDto?,
                       private val context1: Context?, private val fromOneKeyLogin1: Boolean?
) : BaseCifCallBack<Double>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val errorMsgBean = ServerError(
                msg = "网络异常"
        )
        KLog.e("patientUserId 获取失败: ${errorMsgBean.msg}")
        model.loginError.postValue(errorMsgBean.msg)
        model.handleOneKeyLoginError(context, fromOneKeyLogin)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${e?.message}")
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

    override fun onResponse(response: BaseDto<Double>?, id: Int) {
        if (response?.isSuccess() == true) {
            KLog.d("getDoctorIdByUserNo:${Gson().toJson(response)}")

            // The value is written before the null check, so a successful reply with no data
            // leaves businessUserNo set to null.
            loginDto?.businessUserNo = response.data

            if (response.data == null) {
                // This branch posts the reply's own msg, which may itself be null, rather than
                // using the fallback chain below.
                model.loginError.postValue(response.msg)
                model.handleOneKeyLoginError(context1, fromOneKeyLogin1)
            } else {
                // The success path passes context1 and fromOneKeyLogin1, while the error paths
                // pass context and fromOneKeyLogin.
                model.handleBusinessUserNo(context1, loginDto, fromOneKeyLogin1)
            }
            return
        }
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常")
        KLog.e("patientUserId 获取失败: ${errorMsgBean.msg}")
        model.loginError.postValue(errorMsgBean.msg)
        model.handleOneKeyLoginError(context, fromOneKeyLogin)

        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
