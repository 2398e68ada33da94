/*
 * Handles the reply to a user-info query. A successful reply is parsed into a UserInfoDto and
 * posted to model.queryUserInfoByUserNo. Transport failures and unsuccessful replies only show a
 * toast and send an analytics event with the url. onBefore and onAfter open and close the wait
 * dialog only when showLoading is exactly true, so null behaves like false.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context

import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.beans.login.UserInfoDto
import com.velnovel.youyibang.net.ServerError

import okhttp3.Call
import okhttp3.Request

class QueryUserInfoCallback(
    private val url: String,
    private val showLoading: Boolean?,
    private val context: Context?,
    private val otherContext: Context?,
    private val model: LoginNewModel
) : BaseCifCallBack<UserInfoDto>() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        // The exception is not shown to the user; its message goes only into the analytics event
        // below.
        val err = ServerError(null, null, "网络异常")
        LoginNewModel.showToast(context, err.msg ?: "用户信息获取失败")
        SendSensorsDataUtils.getInstance().sendEvent("请求错误", "url:$url,error:${e?.message}")
    }

    override fun onBefore(request: Request?, id: Int) {
        if (showLoading == true) WaitDialogManager.showWaitDialog()
    }

    override fun onAfter(id: Int) {
        if (showLoading == true) WaitDialogManager.hideWaitDialog()
    }

    override fun onResponse(response: BaseDto<UserInfoDto>?, id: Int) {
        // A null body and a body whose isSuccess() is false take the same path. The message is the
        // first non-null of message, errorMsg and msg, else a fixed fallback text.
        if (response == null || !response.isSuccess()) {
            val serverError = ServerError(
                response?.code,
                response?.errorCode,
                response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"
            )
            LoginNewModel.showToast(context, serverError.msg ?: "用户信息获取失败")
            SendSensorsDataUtils.getInstance()
                .sendEvent("请求错误", "url:$url,error:${response?.message ?: response?.errorMsg ?: response?.msg ?: "数据异常"}")
            return
        }
        // Parsing can still yield null on a successful reply; that case toasts through
        // otherContext rather than context.
        val entity = response.getResultParse(UserInfoDto::class.java)
        if (entity == null) {
            LoginNewModel.showToast(otherContext, response?.msg ?: "用户信息获取失败")
        } else {
            // postValue hands the entity to observers of queryUserInfoByUserNo.
            model.queryUserInfoByUserNo.postValue(entity)
        }
    }
}
