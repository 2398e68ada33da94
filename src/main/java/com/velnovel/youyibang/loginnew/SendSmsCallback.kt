/*
 * Plain OkHttp callback for the SMS-code request. It reads a JSON body and reports the outcome
 * through two model fields: sendSms is set to true on success, and loginError carries a message
 * otherwise.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.model_toast.FHToast

import java.io.IOException
import java.net.HttpURLConnection

import org.json.JSONObject

class SendSmsCallback(
    private val model: LoginNewModel
) : okhttp3.Callback {

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        model.loginError.postValue(e.message ?: "网络异常")
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val body = response.body
        // Only HTTP 200 is parsed; any other status closes the body unread and posts the HTTP
        // reason phrase.
        if (response.code == HttpURLConnection.HTTP_OK) {
            val jsonObject = JSONObject(body?.string() ?: "")
            val success = jsonObject["success"] as Boolean
            if (success) {
                model.sendSms.postValue(true)
                FHToast.showToast("验证码已发送")
            } else {
                model.loginError.postValue((jsonObject.opt("errorMsg") ?: "网络异常") as String)
            }
        } else {
            body?.close()
            model.loginError.postValue(response.message ?: "网络异常")
        }
    }
}
