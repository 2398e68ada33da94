/*
 * Fetches the doctor role as the last step of a login. On success it stores the role in shared
 * preferences and then calls model.handleLoginSuccess. On failure it sends two analytics events
 * and posts the message to model.loginError. The wait dialog brackets the request when showLoading
 * is true.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionUpdateReadBean
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.net.ServerError
import okhttp3.Call
import okhttp3.Request

class DoctorRoleCallback(private val url: String?,
                         private val showLoading: Boolean?, val model: LoginNewModel, otherModel: LoginNewModel,
                         private val context: Context?, private val loginDto: LoginDto?,
                         private val fromOneKeyLogin: Boolean?
) : BaseCifCallBack<DeparmentMessageConsultantionUpdateReadBean>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        val errorMsgBean = ServerError(
                msg = "网络异常"
        )
        SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "doctorRole: 调用接口doctorRole失败：${errorMsgBean.msg}")
        model.loginError.postValue(errorMsgBean.msg)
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

    override fun onResponse(response: BaseDto<DeparmentMessageConsultantionUpdateReadBean>?, id: Int) {
        if (response?.isSuccess() == true) {
            // The data is parsed into DeparmentMessageConsultantionUpdateReadBean through
            // getDataParse; if that yields null, no role is stored, but login still completes
            // below.
            val dataParse = response.getDataParse(DeparmentMessageConsultantionUpdateReadBean::class.java)
            if (dataParse != null) {
                SharePreferenceUtils.putInt(context, Localstr.mUserType, dataParse.doctorRole)
                // A role of 3 also sets mUserType1 to 2; any other role leaves mUserType1 as it
                // was.
                if (dataParse.doctorRole == 3) {
                    SharePreferenceUtils.putInt(context, Localstr.mUserType1, 2)
                }
            }
            // Reached on every successful reply, whether or not a role was stored, so login
            // success does not depend on the role data.
            model.handleLoginSuccess(context, loginDto, fromOneKeyLogin)
            return
        }
        val errorMsgBean = ServerError(code = response?.code,
                errorCode = response?.errorCode,
                msg = response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常")
        // The logged message uses the bean's fallback order: message, then errorMsg, then msg,
        // then a fixed text.
        SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "doctorRole: 调用接口doctorRole失败：${errorMsgBean.msg}")
        model.loginError.postValue(errorMsgBean.msg)
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg
                ?: response?.msg ?: "数据异常"}")
    }

}
