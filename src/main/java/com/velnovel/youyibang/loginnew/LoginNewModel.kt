/*
 * Drives the login flows behind LiveData fields that the screens observe; most request methods
 * post JSON through HttpRequestUtils and hand the answer to a callback class. handleLoginDto
 * parses a login answer and requests the doctor id, handleBusinessUserNo stores that id and
 * requests the role, and handleLoginSuccess stores the session in preferences and cookies and
 * reports loginSuccess. The companion holds static session helpers: opening the login screen,
 * refreshing or reading the stored token, and writing the token into web cookies for every
 * configured domain.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.net.BaseNetConstant
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppStaticConfig
import com.dratezo.model_network.okhttputils.OkHttpUtils
import com.dratezo.model_network.okhttputils.callback.Callback
import com.dratezo.model_toast.FHToast
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.smtt.sdk.CookieManager
import com.velnovel.youyibang.App
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.beans.login.TokenDto
import com.velnovel.youyibang.beans.login.UpdateTokenData
import com.velnovel.youyibang.beans.login.UpdateTokenDto
import com.velnovel.youyibang.beans.login.UserInfoDto
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.net.NetConstant
import com.velnovel.youyibang.net.ServerException
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SPSingleton

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Unified login (SMS code, password, WeChat), then the doctor id and role, then the saved session.
 */
class LoginNewModel : BaseModel() {

    /**
     * The handle methods below set these fields with postValue, which also works from background
     * threads.
     */
    var sendSms = MutableLiveData<Boolean>()
    var loginError = MutableLiveData<String>()
    var loginSuccess = MutableLiveData<Boolean>()
    var smsCodeLogin = MutableLiveData<Boolean>()
    var updatePassword = MutableLiveData<Boolean>()
    var logout = MutableLiveData<Boolean>()
    var queryUserInfoByUserNo = MutableLiveData<UserInfoDto>()

    /**
     * 发送验证码 (templateType LOGIN_SMS or RESET_PASSWORD_SMS)
     */
    fun sendSms(context: Context?, mobile: String, templateType: String) {
        // Unlike the other requests, this one is built directly on the shared OkHttp client with a
        // Gson-serialised body holding mobile and templateType, and it is tagged with the context.
        val body = Gson().toJson(mapOf("mobile" to mobile, "templateType" to templateType))
        val request = Request.Builder()
                .url(NetConstant.sendSms)
                .tag(context)
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        OkHttpUtils.getInstance().okHttpClient.newCall(request).enqueue(SendSmsCallback(this))
    }

    /**
     * 短信验证码登录
     */
    fun smsCodeLogin(context: Context?, mobile: String, verifyCode: String) {
        val url = NetConstant.smsCodeLogin
        // The callback also receives the mobile and code. handleLoginDto takes both, storing the
        // phone and keeping a non-empty code to signal an SMS login.
        post(context, url, mapOf("mobile" to mobile, "verifyCode" to verifyCode),
                SmsCodeLoginCallback(url, true, this, this, context, mobile, verifyCode))
    }

    /**
     * 账号密码登录
     */
    fun userPasswordLogin(context: Context?, loginNo: String, password: String) {
        val url = NetConstant.userPasswordLogin
        post(context, url, mapOf("loginNo" to loginNo, "password" to password),
                UserPasswordLoginCallback(url, true, this, this, context, loginNo))
    }

    /**
     * 微信App静默登录 (code from WeChat authorisation)
     */
    fun wxAppSilenceLogin(context: Context, code: String?) {
        val url = NetConstant.wxAppSilenceLogin
        post(context, url, mapOf("code" to (code ?: "")),
                WxAppSilenceLoginCallBack(url, true, this, this, context))
    }

    /**
     * 微信授权登录：绑定手机号
     */
    fun wxAppAuthLogin(context: Context, wxEncSession: String, mobile: String, verifyCode: String) {
        val url = NetConstant.wxAppAuthLogin
        post(context, url, mapOf("wxEncSession" to wxEncSession, "mobile" to mobile, "verifyCode" to verifyCode),
                WxAppAuthLoginCallBack(url, true, context, this, context, mobile, verifyCode))
    }

    /**
     * 修改/重置密码 (flag 2 reset, 3 change)
     */
    fun updatePassword(context: Context?, flag: String, mobile: String, newPassword: String?, verifyCode: String?) {
        val url = NetConstant.updatePassword
        post(context, url,
                mapOf("flag" to flag, "mobile" to mobile, "newPassword" to (newPassword ?: ""), "verifyCode" to (verifyCode ?: "")),
                UpdatePasswordCallback(url, true, this, mobile, this))
    }

    /**
     * 退出登录
     */
    fun logout(context: Context?, registerId: String?) {
        val url = NetConstant.logout
        // A null registration id is sent as an empty string; logout, deleteDevice and
        // auroraDeleteDevice all build the same body.
        post(context, url, mapOf("registrationId" to (registerId ?: "")), LogoutCallback(url, true, this, this))
    }

    /**
     * 删除推送设备后退出登录
     */
    fun deleteDevice(context: Context?, registerId: String?) {
        val url = NetConstant.deleteDevice
        post(context, url, mapOf("registrationId" to (registerId ?: "")),
                DeleteDeviceCallback(url, true, this, this, context, registerId))
    }

    /**
     * 删除极光推送设备ID信息
     */
    fun auroraDeleteDevice(context: Context?, registerId: String?) {
        val url = NetConstant.auroraDeleteDevice
        post(context, url, mapOf("registrationId" to (registerId ?: "")), AuroraDeleteDeviceCallback(url, false, this))
    }

    /**
     * 查询医护账号信息
     */
    fun queryUserInfoByUserNo(context: Context?) {
        val url = NetConstant.queryUserInfoByUserNo
        // The user number comes from the LoginDto stored by handleLoginSuccess. Before any login
        // it is empty, and the empty userNo is still sent.
        val userNo = SPSingleton.get().getObject("login_dto", LoginDto::class.java)?.userNo ?: ""
        post(context, url, mapOf("userNo" to userNo), QueryUserInfoCallback(url, false, context, context, this))
    }

    /**
     * A login answer: parse the session, then look up the doctor behind the user number.
     */
    fun handleLoginDto(context: Context?, mobile: String?, verifyCode: String?, response: BaseDto<LoginDto>, fromOneKeyLogin: Boolean = false) {
        // An answer that cannot be parsed is treated like one without a session: the exception is
        // swallowed and loginDto becomes null.
        val loginDto = try {
            response.getResultParse(LoginDto::class.java)
        } catch (e: Exception) {
            null
        }
        // In this branch no error is posted and no one-key fallback runs. With a null context
        // nothing opens and the call just ends.
        if (loginDto != null && loginDto.baseCifSessionKey.isNullOrEmpty() && !loginDto.wxEncSession.isNullOrEmpty()) {
            // a WeChat user bound to no account: bind a phone first (BindPwdActivity's WeChat mode)
            context?.startActivity(Intent(context, BindPwdActivity::class.java).putExtra("flag", 1).putExtra("wxEncSession", loginDto.wxEncSession))
            return
        }
        // Covers both a failed parse and an answer without a session key; one-key logins also fall
        // back to the login screen.
        if (loginDto == null || loginDto.baseCifSessionKey.isNullOrEmpty()) {
            loginError.postValue("登录数据获取失败")
            handleOneKeyLoginError(context, fromOneKeyLogin)
            return
        }
        // Carrying the code on the DTO is how handleLoginSuccess later knows to post smsCodeLogin.
        loginDto.verifyCode = verifyCode
        // The number the caller passed wins and the DTO's mobile is the fallback; nothing is
        // stored when both are empty.
        val phone = if (mobile.isNullOrEmpty()) loginDto.mobile else mobile
        if (!phone.isNullOrEmpty()) {
            SPSingleton.get().putString("phoneNum", phone)
        }
        val url = NetConstant.getDoctorIdByUserNo
        // A missing userNo is sent as an empty string. The DTO and the one-key flag are handed to
        // the callback.
        post(context, url, mapOf("userNo" to (loginDto.userNo ?: "")),
                DoctorIdCallback(url, true, this, context, fromOneKeyLogin, loginDto, context, fromOneKeyLogin))
    }

    /**
     * The doctor id is known: keep it and ask for the doctor's role.
     */
    fun handleBusinessUserNo(context: Context?, loginDto: LoginDto?, fromOneKeyLogin: Boolean?) {
        // businessUserNo is converted to Long and back to text. An absent one gives an empty id,
        // which is still stored and sent.
        val doctorId = loginDto?.businessUserNo?.toLong()?.toString() ?: ""
        SharePreferenceUtils.put(context, Localstr.mUserID, doctorId)
        val url = NetConstant.doctorRole
        post(context, url, mapOf("doctorId" to doctorId),
                DoctorRoleCallback(url, true, this, this, context, loginDto, fromOneKeyLogin))
    }

    /**
     * Saves the session and reports the login.
     */
    fun handleLoginSuccess(context: Context?, loginDto: LoginDto?, fromOneKeyLogin: Boolean?) {
        if (loginDto == null) {
            loginError.postValue("登录数据获取失败")
            return
        }
        val token = loginDto.baseCifSessionKey ?: ""
        val doctorId = loginDto.businessUserNo?.toLong()?.toString() ?: ""
        // The token, phone, doctor id, password-expiry values and logged-in flag go into
        // preferences first. Then the whole DTO is stored in SPSingleton under login_dto, which
        // queryUserInfoByUserNo reads back.
        SharePreferenceUtils.put(context, Localstr.mTokenTAG, token)
        SharePreferenceUtils.put(context, Localstr.mPhoneNumTAG, loginDto.mobile ?: "")
        SharePreferenceUtils.put(context, Localstr.mUserID, doctorId)
        SharePreferenceUtils.put(context, Localstr.passwordExpireFlag, loginDto.passwordExpireFlag)
        SharePreferenceUtils.put(context, Localstr.passwordExpiredHit, loginDto.passwordExpiredHit)
        SharePreferenceUtils.put(context, Localstr.LOGINSTATE, true)
        SPSingleton.get().putObject("login_dto", loginDto)
        context?.let { syncCookie(it, token) }
        if (doctorId.isNotEmpty()) {
            // The analytics SDK's user is set to the doctor id, and only when there is one.
            SensorsDataAPI.sharedInstance().login(doctorId)
        }
        // registerJiGuanToken is wrapped so any exception from it is ignored and the rest of the
        // login still runs.
        try {
            App.getInstance().registerJiGuanToken()
        } catch (e: Exception) {
        }
        if (!loginDto.verifyCode.isNullOrEmpty()) {
            smsCodeLogin.postValue(true)
        }
        // The typeReloadMainData event is posted on every successful login, before loginSuccess.
        EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeReloadMainData, null))
        // Only a one-key login starts the main screen from here; in other flows that is left to
        // whoever observes loginSuccess.
        if (fromOneKeyLogin == true) {
            stopLoading()
            dismissAuth()
            context?.let { JumpUtils.startMainAction(it) }
        }
        loginSuccess.postValue(true)
    }

    /**
     * A one-key login that failed falls back to the login screen.
     */
    fun handleOneKeyLoginError(context: Context?, fromOneKeyLogin: Boolean?) {
        // A null flag counts as false, so only an explicit one-key login goes to LoginNewActivity.
        if (fromOneKeyLogin == true) {
            stopLoading()
            dismissAuth()
            context?.let { it.startActivity(Intent(it, LoginNewActivity::class.java)) }
        }
    }

    /**
     * One-key login (carrier authorisation) is not available in this build: there is no loading to stop.
     */
    fun stopLoading() {
    }

    /**
     * One-key login is not available in this build: there is no authorisation page to close.
     */
    fun dismissAuth() {
    }

    /** A JSON POST through the app's request facade. */
    private fun post(context: Context?, url: String, params: Map<String, Any>, callback: Callback<*>) {
        // The read-only map from mapOf is copied into the HashMap that toMapRequest is given.
        HttpRequestUtils.getInstance().toMapRequest(context, url, HashMap(params), callback)
    }

    /** Receives a token, or "" when there is none, or "INVALID_SESSION". */
    fun interface TokenCallback {
        fun onToken(token: String?)
    }

    companion object {

        /** The login screen was opened to get a token for a page (back then leaves the app). */
        var fromGetToken: Boolean = false
            private set

        @JvmStatic
        fun setFromGetToken(value: Boolean) {
            fromGetToken = value
        }

        /**
         * 去登录：one-key login is not available, so the login screen opens.
         */
        @JvmStatic
        fun doLogin(context: Context?) {
            if (context == null) return
            val intent = Intent(context, LoginNewActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK, which Android otherwise rejects with an exception.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Prepares one-key login; the carrier SDK is not available in this build, so there is nothing to prepare.
         */
        @JvmStatic
        fun initOneKeyLogin(context: Context?) {
        }

        /**
         * Refreshes the session: the new token, "INVALID_SESSION" when the session has ended, or "" on failure.
         */
        @JvmStatic
        fun getNewToken(callback: TokenCallback) {
            val context = App.getAppContext()
            val token = SharePreferenceUtils.getString(context, Localstr.mTokenTAG, "")
            // Without a stored token no request is made, and the callback gets an empty string at
            // once.
            if (token.isNullOrEmpty()) {
                callback.onToken("")
                return
            }
            // Posts an empty parameter map to refreshToken, and the answer is mapped to a token
            // string in one of four cases.
            HttpRequestUtils.getInstance().toMapRequest(context, NetConstant.refreshToken, HashMap<String, Any>(),
                    object : BaseCifCallBack<TokenDto>() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            callback.onToken("")
                        }

                        override fun onResponse(response: BaseDto<TokenDto>?, id: Int) {
                            if (response == null) {
                                callback.onToken("")
                            } else if (!response.isSuccess()) {
                                // Only the invalid-session code is passed through: a failure
                                // carrying INVALID_SESSION's errorCode yields that code, and any
                                // other failure yields an empty string.
                                callback.onToken(if (response.errorCode == ServerException.INVALID_SESSION.errorCode) ServerException.INVALID_SESSION.errorCode else "")
                            } else {
                                val newToken = response.getResultParse(TokenDto::class.java)?.baseCifSessionKey ?: ""
                                // An empty new token leaves the stored one untouched but is still
                                // handed to the callback.
                                if (newToken.isNotEmpty()) {
                                    SharePreferenceUtils.put(context, Localstr.mTokenTAG, newToken)
                                }
                                callback.onToken(newToken)
                            }
                        }
                    })
        }

        /**
         * The token kept since login.
         */
        @JvmStatic
        fun getOldToken(callback: TokenCallback) {
            // Makes no request; it reads the stored token and answers synchronously, with an empty
            // string before any login.
            callback.onToken(SharePreferenceUtils.getString(App.getAppContext(), Localstr.mTokenTAG, ""))
        }

        /**
         * The answer a page gets to its token update.
         */
        @JvmStatic
        fun updateTokenBackDto(status: String, updated: Boolean, message: String): String {
            // Gson serialises the status, plus an UpdateTokenData holding the flag and message,
            // into one JSON string.
            return Gson().toJson(UpdateTokenDto(status, UpdateTokenData(updated, message)))
        }

        /**
         * Puts the session token into the web pages' cookies for the app's domains.
         */
        @JvmStatic
        fun syncCookie(context: Context?, token: String?) {
            // Without a context or token nothing changes. An empty token does not clear cookies;
            // removeCookie does that.
            if (context == null || TextUtils.isEmpty(token)) return
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (domain in cookieDomains()) {
                // Sets one cookie per domain, with value authorization=<token> and path=/, so
                // every path on that domain sends it.
                cookieManager.setCookie(domain, "authorization=$token; domain=$domain; path=/")
            }
            cookieManager.flush()
        }

        /**
         * Clears the session cookies set by syncCookie.
         */
        @JvmStatic
        fun removeCookie(context: Context?) {
            if (context == null) return
            val cookieManager = CookieManager.getInstance()
            for (domain in cookieDomains()) {
                // An empty value with Max-Age=0 expires the cookie. It uses the same domains as
                // syncCookie, so each cookie set there is removed.
                cookieManager.setCookie(domain, "authorization=; domain=$domain; path=/; Max-Age=0")
            }
            cookieManager.flush()
        }

        private fun cookieDomains(): List<String> {
            val domains = ArrayList<String>()
            // The order is the H5 and mapi domains, then the host of the configured domain URL
            // when that option is on, then any extra configured domains. A URL without a host adds
            // nothing.
            domains.add(BaseNetConstant.getH5CookiesDomain())
            domains.add(BaseNetConstant.getMapiCookiesDomain())
            val config = AppStaticConfig.getCurrentConfig()
            if (config.isConfigDrateZoDomain()) {
                Uri.parse(config.getConfigDrateZoDomainName()).host?.let { domains.add(it) }
            }
            // A null list adds nothing. Duplicates are not removed, so a domain may get the same
            // cookie twice.
            config.getConfigCookieDomains()?.let { domains.addAll(it) }
            return domains
        }

        @JvmStatic
        fun showToast(context: Context?, msg: String?) {
            // The context is not used, and null or empty messages show no toast.
            if (!msg.isNullOrEmpty()) {
                FHToast.showToast(msg)
            }
        }
    }
}
