/*
 * Fetches data for the "me" page through HttpEngine and returns each result as a fresh LiveData.
 * Each method builds a small JSON body, gets the MeApiService proxy from HttpEngine and sends the
 * request with a CommonObserver that posts the outcome. The returned Disposable is then handed to
 * BaseViewModel through addDisposable. Every call creates its own LiveData, so callers must
 * observe the instance returned by that call.
 */
package com.velnovel.youyibang.meModule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.CosultStatisticsBean

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class MeUserModel : BaseViewModel() {
    /**
     * 获取我的页面展位数据
     */
    fun getHomeBoothsData(): LiveData<BaseDto<Booth>> {
        val mBoothsInfoLiveData = MutableLiveData<BaseDto<Booth>>()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("code", "bpdoctor-person-enterprise")

        } catch (e: Exception) {
        }
        val requestBody = RequestBody.create(getContentType_JSON().toMediaTypeOrNull(), jsonObject.toString())
        // getApiService can yield null, so the Observable is nullable and goes to sendRequest as
        // is.
        val boothsDataObserver: Observable<BaseDto<Booth>>? = HttpEngine.getEngineInstance().getApiService(MeApiService::class.java)?.getHealthHelperInfoMe(requestBody)
        val dispopsable = HttpEngine.getEngineInstance().sendRequest(boothsDataObserver, object : CommonObserver<BaseDto<Booth>>() {
            override fun onResponse(response: BaseDto<Booth>?) {
                // postValue works from any thread, and here the whole BaseDto is posted, not just
                // its result.
                mBoothsInfoLiveData.postValue(response)
            }
            override fun onFailed(e: Throwable) {
                // Failure posts null, so observers cannot tell it apart from a null response.
                mBoothsInfoLiveData.postValue(null)
            }
        })
        // sendRequest may return null; only a real Disposable is registered.
        dispopsable?.let { addDisposable(it) }

        // The LiveData is returned before the request finishes and fills in later.
        return mBoothsInfoLiveData
    }

    /**
     * 获取咨询统计数据
     * url：/api/consult-product/consult-supplement/statistics
     */
    fun getConsultStatisticsNumRequest(doctorId: String): LiveData<CosultStatisticsBean> {
        val mMedicineCategoryListLiveData = MutableLiveData<CosultStatisticsBean>()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("doctorId", doctorId)

        } catch (e: Exception) {
        }
        val requestBody = RequestBody.create(getContentType_JSON().toMediaTypeOrNull(), jsonObject.toString())
        // The same engine path as the booth request, but with the statistics endpoint.
        val obtainHomeInfoObserver: Observable<BaseDto<CosultStatisticsBean>>? = HttpEngine.getEngineInstance().getApiService(MeApiService::class.java)?.getConsultStatistics(requestBody)
        val dispopsable = HttpEngine.getEngineInstance().sendRequest(obtainHomeInfoObserver, object : CommonObserver<BaseDto<CosultStatisticsBean>>() {
            override fun onResponse(response: BaseDto<CosultStatisticsBean>?) {
                // Only the result payload is posted, so a null response or a null result reaches
                // observers as null, just like a failure.
                mMedicineCategoryListLiveData.postValue(response?.result)
            }

            override fun onFailed(e: Throwable) {
                mMedicineCategoryListLiveData.postValue(null)
            }

        })
        dispopsable?.let { addDisposable(it) }

        return mMedicineCategoryListLiveData
    }
}
