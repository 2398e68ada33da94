/*
 * Issues the main screen's network calls through HttpEngine and registers each returned disposable
 * with the view model through addDisposable. The app-update and office-account checks return their
 * results as LiveData and post null on failure. The static-config request starts a chain instead:
 * the parsed config is applied to AppStaticConfig, then its domain is probed, and the domains are
 * saved to MMKV only if the probe returns data. MMKV also holds per-user timestamps that throttle
 * the office-account check.
 */
package com.velnovel.youyibang.mainPage.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.beans.config.AppStaticConfigBean
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.ManifestUtils
import com.dratezo.common.utils.TimeUtil
import com.dratezo.common.utils.config.AppStaticConfig
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.velnovel.youyibang.App
import com.velnovel.youyibang.mainPage.apiService.MainApiService
import com.velnovel.youyibang.mainPage.bean.AppVersionBean

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel : BaseViewModel() {

    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000, which still fits in an Int.
     */
    private val KSevenDaysTime = 7 * 24 * 60 * 60 * 1000 //七天时间

    fun checkAppUpdateRequest(): LiveData<AppVersionBean> {

        // Each call creates a fresh LiveData; callers observe this instance and receive either the
        // response data or null after a failure.
        val data = MutableLiveData<AppVersionBean>()


        // The request body is the JSON {"source":101}, sent with the content type from
        // getContentType_JSON.
        val jsonObject = JsonObject()
        try {
            jsonObject.addProperty("source", 101)
        } catch (e: Exception) {
        }
        val requestBody: RequestBody =
                jsonObject.toString().toRequestBody(getContentType_JSON().toMediaTypeOrNull())
        val observable1 = HttpEngine.getEngineInstance()
                .getApiService(MainApiService::class.java)
                ?.checkAPPUpdateRequest(requestBody)
        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable1, object : CommonObserver<BaseResponseBean<AppVersionBean>>() {
                    override fun onResponse(response: BaseResponseBean<AppVersionBean>) {

                        data.postValue(response.data)
                    }

                    override fun onFailed(throwable: Throwable) {
                        data.postValue(null)
                    }
                })

        // sendRequest may return null, so a disposable is registered for clearing only when one
        // exists.
        disposable?.let {
            addDisposable(it)
        }

        return data
    }


    /**
     * Fetches the config stored under appDefaultConfig for this app version; the data arrives as a
     * JSON string and is parsed here. A null body or a parse failure ends the chain silently, and
     * so does a network failure.
     */
    fun getAppStaticConfigRequest() {

        var observable: Observable<BaseResponseBean<String>>? =
                HttpEngine.getEngineInstance()
                        .getApiService(MainApiService::class.java)
                        ?.getAppStaticConfigInfo(ManifestUtils.getVersionName(App.getAppContext()), "appDefaultConfig")

        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable, object : CommonObserver<BaseResponseBean<String>>() {
                    override fun onResponse(response: BaseResponseBean<String>) {

                        if (response.data == null) {
                            return
                        }

                        var bean: AppStaticConfigBean? = null
                        try {
                            bean = GsonUtils.fromJson(response.data, AppStaticConfigBean::class.java)
                        } catch (e: Exception) {
                        }
                        if (bean == null) {
                            return
                        }
                        // The config is applied before the domain probe, so it takes effect even
                        // if the probe later fails.
                        AppStaticConfig.getCurrentConfig().updateStaticConfigBean(bean)

                        sendVertifyDomainNameRequest(bean)
                    }

                    override fun onFailed(throwable: Throwable) {

                    }
                })

        disposable?.let {
            addDisposable(it)
        }

    }


    /**
     * Probes the configured domain by requesting the same static config from it, at the domain
     * followed by a fixed path. Nothing is saved unless the probe returns non-empty data. In that
     * case the main domain is always stored, and each optional domain or URL is stored only when
     * non-empty, so empty values never overwrite ones saved earlier.
     */
    private fun sendVertifyDomainNameRequest(configBean: AppStaticConfigBean) {


        if (configBean.dalbevioDomain.isEmpty()) {
            return
        }

        val params = HashMap<String, String>()
        params["key"] = "appDefaultConfig"
        params["versionCode"] = ManifestUtils.getVersionName(App.getAppContext())

        var observable: Observable<BaseDto<String>>? =
                HttpEngine.getEngineInstance()
                        .getApiService(MainApiService::class.java)
                        ?.verificationConfigDomainName(configBean.dalbevioDomain + "be/api/octopus-service/api/static/queryStaticConfigInfo", params)

        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable, object : CommonObserver<BaseDto<String>>() {
                    override fun onResponse(response: BaseDto<String>) {

                        if (response.data == null || response.data.isEmpty()) {
                            return
                        }

                        MMKV.defaultMMKV().encode("DrateZo_DomainNameKey", configBean.dalbevioDomain)
                        if (configBean.dalbevioVideoDomain.isNotEmpty()) {
                            MMKV.defaultMMKV().encode("DrateZo_VideoDomainNameKey", configBean.dalbevioVideoDomain)
                        }
                        if (configBean.dalbevioYybappDomain.isNotEmpty()) {
                            MMKV.defaultMMKV().encode("DrateZo_YybappDomainNameKey", configBean.dalbevioYybappDomain)
                        }
                        if (configBean.saServerUrl.isNotEmpty()) {
                            MMKV.defaultMMKV().encode("DrateZo_SaServerUrlNameKey", configBean.saServerUrl)
                        }
                    }

                    override fun onFailed(throwable: Throwable) {

                    }
                })

        disposable?.let {
            addDisposable(it)
        }

    }

    /**
     * Asks whether userNo is bound to the office account, at most once per seven days after a
     * false answer. Only a definite false from isTodayFirstOpenOfficeAccount skips the call; null
     * (no stored time) and true both let it through.
     */
    fun sendGetBindOfficeAccountRequest(userNo: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        if (isTodayFirstOpenOfficeAccount(userNo) == false) {
            //七天内已经请求过
            data.postValue(null)
            return data
        }

        var observable: Observable<BaseDto<Boolean>>? =
                HttpEngine.getEngineInstance()
                        .getApiService(MainApiService::class.java)
                        ?.isBindOfficeAccountApi(userNo)

        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable, object : CommonObserver<BaseDto<Boolean>>() {
                    override fun onResponse(response: BaseDto<Boolean>?) {
                        data.postValue(response?.data)
                        // Only a false result records the time, so a true or missing answer is
                        // checked again on the next call.
                        if (response?.data == false) {
                            MMKV.defaultMMKV().encode("LastUpdateBindOfficeAccountTime" + userNo, TimeUtil.getStringDate())
                        }
                    }

                    override fun onFailed(throwable: Throwable) {

                        data.postValue(null)
                    }
                })

        disposable?.let {
            addDisposable(it)
        }
        return data
    }

    /// 判断是否是今天第一次进行升级
    private fun isTodayFirstUpdateAppVersion(doctorId: String): Boolean {
        // Compares the stored date string with today's date formatted as yyyy-MM-dd; a missing
        // value or any other day yields true, and only an exact match yields false.
        val lastTime = MMKV.defaultMMKV().decodeString("LastUpdateAppVersionTime" + doctorId)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val date = Date()
        val currentTime = formatter.format(date)

        if (lastTime.isNullOrEmpty() || lastTime != currentTime) {
            return true
        }

        return false
    }

    //判断是否是是将近七天第一次请求
    private fun isTodayFirstOpenOfficeAccount(doctorId: String): Boolean? {

        // Returns null when no time was stored, false while the current time is less than seven
        // days past the stored one, and true after that.
        val lastTime = MMKV.defaultMMKV().decodeString("LastUpdateBindOfficeAccountTime" + doctorId)

        if (lastTime.isNullOrEmpty()) {
            return null
        }

        //当前时间
        val currentTime = TimeUtil.getLongTime(TimeUtil.getStringDate())
        //上一次请求时候的时间
        val lastTime1 = TimeUtil.getLongTime(lastTime)

        // Example: with stored time T and now T+6 days, T+6d < T+7d holds, so false is returned;
        // at exactly T+7 days the check fails and true is returned.
        if (currentTime < lastTime1 + KSevenDaysTime) {
            return false
        }
        return true
    }
}
