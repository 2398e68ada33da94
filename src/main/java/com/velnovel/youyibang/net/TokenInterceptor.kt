/*
 * Sends each request and checks the HTTP status. When the status is 106, it posts synchronously to
 * url for a new token. If a token comes back, it stores the token in shared preferences and
 * resends the original request once with fresh authorization, signing and device headers. An empty
 * token, whether from a failed call, a non-200 body code or a missing key, returns the first
 * response unchanged.
 */
package com.velnovel.youyibang.net

import android.text.TextUtils
import com.google.gson.Gson
import com.velnovel.youyibang.App
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.utils.EncryptUtils
import com.velnovel.youyibang.utils.GsonUtil
import com.dratezo.common.utils.ManifestUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.utils.log.KLog
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * 校验后台token及添加header拦截器
 */
class TokenInterceptor : Interceptor {
  /**
   * Address that getNewToken posts to.
   */
  var url: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        // 通过返回内容校验token
        val response = chain.proceed(chain.request())
        KLog.d("response.code=${response.code}")

        // This is the HTTP status, not a code inside the body.
        if (isTokenExpired(response)) {
            val newToken = getNewToken()
            // A failed refresh leaves the stored token untouched and returns the original response.
            if (newToken.isEmpty()) {
                return response
            }
            // The token is saved under Localstr.mTokenTAG before the retry is built.
            SharePreferenceUtils.putString(App.getAppContext(), Localstr.mTokenTAG, newToken)

            val currentTimeMillis = System.currentTimeMillis()
            val randomString = EncryptUtils.getRandomString()

            // This fixed device id is sent when the CurrentIsAgree flag is off, or when the
            // request is the splash or run-status URL.
            var deviceNumber = "wb123456"

            // The flag defaults to false. While it is false, system_version is sent empty.
            val isCurrentIsAgree = SharePreferenceUtils.getBool(App.getAppContext(), "CurrentIsAgree", false)

            val requestUrl = chain.request().url.toString()
            var splash = false
            // The full URL string must match exactly, so a URL with extra query parameters is not
            // treated as splash.
            if (!TextUtils.isEmpty(requestUrl) && ((NetConstant.splashUrl == requestUrl) || (NetConstant.updateRunStatus == requestUrl))) {
                splash = true
            }
            var systemVersion = ""
            if (isCurrentIsAgree) {
                if (splash) {
                    deviceNumber = "wb123456"
                } else {
                    // 设备id
                    deviceNumber = EncryptUtils.getDeviceIdBase64()
                }

                // 设备型号,系统版本号
                systemVersion = "${android.os.Build.MODEL},${android.os.Build.VERSION.SDK_INT},${android.os.Build.VERSION.RELEASE}"
            }


            //新建流，添加header，重试
            val mRetryRequest = chain.request().newBuilder()
            // header() replaces any existing value, so the old authorization is overwritten.
            // Timestamp and nonce are new for this retry, and sign is computed from both.
            mRetryRequest.header("authorization", newToken)
                .header("appkey", if (NetConstant.isDebug) "YOUR_TEST_APPKEY" else "YOUR_PRO_APPKEY")
                .header("timestamp", "$currentTimeMillis")
                .header("sign", EncryptUtils.getShaSignEncrypt(currentTimeMillis, randomString))// 校验sign签名
                .header("nonce", randomString)
                .header("app_version", ManifestUtils.getVersionName(App.getAppContext()))// 版本号
                .header("device_id", deviceNumber)// 设备id
                .header("device_type", "android")// 设备类型
                .header("system_version", systemVersion)// 系统版本号
            // The first response is closed before the retry proceeds.
            response.close()
            // The retry is made only once. Its response is returned as is, even if it is 106
            // again.
            return chain.proceed(mRetryRequest.build())
        }

      return  response
    }

    /**
     * 是否需要刷新token
     * 根据返回码判断
     */
    private fun isTokenExpired(response: Response): Boolean {
        // For example, a 106 status triggers a refresh, while 401 or 200 do not.
        return response.code == 106
    }

    /**
     * 刷新token
     */
    private fun getNewToken(): String {
        // 同步请求方式，获取最新的Token
        val newRequest = Request.Builder()
                .url(url)
                .post(RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtil.mapToJsonStr(ConcurrentHashMap<String?, String?>())))
                .build()
        // A separate client is used, so the refresh call does not pass through this interceptor.
        // Its read timeout is 10 seconds.
        val getTokenClient = OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        val call = getTokenClient.newCall(newRequest)
        try {
            val response = call.execute()
            val st = response.body?.string()
            // A null or non-JSON body throws here. The exception is caught below and the method
            // returns "".
            val rootJson = JSONObject(st)
            val code = rootJson.optInt("code")
            // This is the code field in the body. optInt gives 0 when the field is missing, which
            // also yields "".
            return if (code == 200) {
                //成功
                val fromJson = Gson().fromJson(st, com.velnovel.youyibang.beans.login.TokenDto::class.java)
                // The new token is the baseCifSessionKey field; a missing key gives "".
                fromJson?.baseCifSessionKey ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            // After the stack trace is printed, the method falls through to return "".
            e.printStackTrace()
        }
        return ""
    }

}
