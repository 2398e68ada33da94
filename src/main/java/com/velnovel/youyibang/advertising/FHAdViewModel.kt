/*
 * Requests advertisement items from the ad API and exposes the first returned item as LiveData.
 * Both methods send the same JSON body: a single placement code, validTime true and needLogin
 * false. They differ only in the code sent and in which list of the response they read. Each call
 * creates its own MutableLiveData and fires a new request.
 */
package com.velnovel.youyibang.advertising

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//广告相关接口
class FHAdViewModel : BaseViewModel(){

    /**
     * Placement codes sent in the "codes" list; they pick between the launch and the home advert.
     */
    private val KLaunchAdCode = "first-page-open-screen-docapp"
    private val KHomeAdCode = "first-page-alert-docapp"

    fun getLaunchAdData(): LiveData<FHAdItemBean> {
        val data = MutableLiveData<FHAdItemBean>()
        val map = hashMapOf<String, Any>()
        map["codes"] = listOf(KLaunchAdCode)
        map["validTime"] = true
        map["needLogin"] = false
        val gsonString = GsonTools.createGsonString(map)
        // The map becomes a JSON string, sent with the media type from getContentType_JSON.
        val requestBody: RequestBody = gsonString.toRequestBody(getContentType_JSON().toMediaTypeOrNull())
        val fhAdApiService = HttpEngine.getEngineInstance().getApiService(FHAdApiService::class.java)
        val observable = fhAdApiService?.getFHAdData(requestBody)
        // The callback may run off the main thread, so results go out through postValue.
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable, object : CommonObserver<BaseDto<FHADDataBean>>() {
            override fun onResponse(response: BaseDto<FHADDataBean>?) {
                val launchAd = response?.data?.launchAd
                // getOrNull(0) gives null when the list is absent or empty, so observers get null
                // instead of an exception.
                data.postValue(launchAd?.getOrNull(0))
            }
            override fun onFailed(throwable: Throwable?) {
                // A failure also posts null, so observers cannot tell "no ad" from a failed
                // request by the value.
                data.postValue(null)
            }
        })
        // The subscription goes to addDisposable on the base view model.
        disposable?.let {
            addDisposable(it)
        }
        return data
    }


    fun getHomeAdData(): LiveData<FHAdItemBean> {
        val data = MutableLiveData<FHAdItemBean>()
        val map = hashMapOf<String, Any>()
        map["codes"] = listOf(KHomeAdCode)
        map["validTime"] = true
        map["needLogin"] = false
        val gsonString = GsonTools.createGsonString(map)
        val requestBody: RequestBody = gsonString.toRequestBody(getContentType_JSON().toMediaTypeOrNull())
        val fhAdApiService = HttpEngine.getEngineInstance().getApiService(FHAdApiService::class.java)
        val observable = fhAdApiService?.getFHAdData(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable, object : CommonObserver<BaseDto<FHADDataBean>>() {
            override fun onResponse(response: BaseDto<FHADDataBean>?) {
                val homeAdList = response?.data?.homeAdList
                // Reads homeAdList rather than launchAd, with the same first-item rule.
                data.postValue(homeAdList?.getOrNull(0))
            }
            override fun onFailed(throwable: Throwable?) {
                data.postValue(null)
            }
        })
        disposable?.let {
            addDisposable(it)
        }
        return data
    }

}
