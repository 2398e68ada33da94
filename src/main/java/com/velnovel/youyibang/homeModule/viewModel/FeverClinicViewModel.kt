/*
 * Sends four fever clinic requests, each built the same way. A string map with a fixed
 * consultSource is serialized by GsonTools into a JSON OkHttp body. That body goes to a
 * FeverClinicApiService method obtained from HttpEngine and is sent through HttpEngine.sendRequest
 * with a CommonObserver. Each call creates its own MutableLiveData, returns it at once and fills
 * it later with postValue from the observer. The methods differ mainly in what a failure posts:
 * null, null, false or 0.
 */
package com.velnovel.youyibang.homeModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.velnovel.youyibang.homeModule.apiService.FeverClinicApiService
import com.velnovel.youyibang.homeModule.model.FeverClinicDoctorInfoBean

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FeverClinicViewModel : BaseViewModel() {

    /**
     * 查询发热门诊信息
     */
    fun sendQueryFeverClinicRequest(
        doctorId: String
    ): LiveData<FeverClinicDoctorInfoBean?> {
        // A new LiveData per call means an observer sees only this request's outcome; calling
        // again never updates instances returned earlier.
        val data = MutableLiveData<FeverClinicDoctorInfoBean?>()
        var requestMap = hashMapOf<String, Any>()
        requestMap["doctorId"] = doctorId
        requestMap["consultSource"] = "ec00081"
        var requestBody = GsonTools.createGsonString(requestMap)
            .toRequestBody(contentType_JSON.toMediaTypeOrNull())
        var observable = HttpEngine.getEngineInstance()
            .getApiService(FeverClinicApiService::class.java)?.queryFeverClinicDoctorInfo(
            requestBody)
        var disposable = HttpEngine.getEngineInstance()
            .sendRequest(observable,
                object : CommonObserver<BaseDto<FeverClinicDoctorInfoBean>>() {
                    override fun onResponse(response: BaseDto<FeverClinicDoctorInfoBean>?) {
                        // Only the result payload is forwarded, so a failed request and a response
                        // whose result is null both reach the observer as null.
                        data.postValue(response?.result)
                    }

                    override fun onFailed(throwable: Throwable?) {
                        data.postValue(null)
                    }
                })
        // sendRequest may return null, in which case nothing is registered; otherwise the
        // subscription is handed to the base view model's disposable tracking.
        disposable?.let { addDisposable(it) }
        return data
    }

    /**
     * 修改发热门诊 门诊数量
     */
    fun sendModifyClinicNumberRequest(
        doctorId: String,
        treatmentNum: Int
    ): LiveData<BaseDto<Boolean>?> {
        // Unlike the query, this exposes the whole BaseDto, so the caller can inspect more than
        // the Boolean result; failure still posts null.
        val data = MutableLiveData<BaseDto<Boolean>?>()
        var requestMap = hashMapOf<String, Any>()
        requestMap["doctorId"] = doctorId
        requestMap["consultSource"] = "ec00081"
        requestMap["treatmentNum"] = treatmentNum
        var requestBody = GsonTools.createGsonString(requestMap)
            .toRequestBody(contentType_JSON.toMediaTypeOrNull())
        var observable = HttpEngine.getEngineInstance()
            .getApiService(FeverClinicApiService::class.java)
            ?.modifyFeverClinicDoctorInfo(
            requestBody)
        var disposable = HttpEngine.getEngineInstance().sendRequest(observable,
            object : CommonObserver<BaseDto<Boolean>>() {
                override fun onResponse(response: BaseDto<Boolean>?) {
                    data.postValue(response)
                }

                override fun onFailed(throwable: Throwable?) {
                    data.postValue(null)
                }

            })
        disposable?.let { addDisposable(it) }
        return data
    }

    /**
     * 修改发热门诊 在线/离线
     */
    fun sendModifyClinicOnlineRequest(
        doctorId: String,
        isOnline: Boolean
    ): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        var requestMap = hashMapOf<String, Any>()
        requestMap["doctorId"] = doctorId
        requestMap["consultSource"] = "ec00081"
        // isOnline true sends onlineStatus ON_LINE and false sends OFF_LINE; no other status value
        // is produced.
        if (isOnline) {
            requestMap["onlineStatus"] = "ON_LINE"
        } else {
            requestMap["onlineStatus"] = "OFF_LINE"
        }
        var requestBody = GsonTools.createGsonString(requestMap)
            .toRequestBody(contentType_JSON.toMediaTypeOrNull())
        // Uses the same modify endpoint as the clinic number change; the two bodies differ only in
        // carrying onlineStatus instead of treatmentNum.
        var observable = HttpEngine.getEngineInstance()
            .getApiService(FeverClinicApiService::class.java)
            ?.modifyFeverClinicDoctorInfo(requestBody)
        var disposable = HttpEngine.getEngineInstance()
            .sendRequest(observable, object : CommonObserver<BaseDto<Boolean>>() {
                override fun onResponse(response: BaseDto<Boolean>?) {
                    data.postValue(response?.result)
                }

                override fun onFailed(throwable: Throwable?) {
                    // A failed call posts false, the same value that a successful response with
                    // result false posts.
                    data.postValue(false)
                }

            })
        disposable?.let { addDisposable(it) }
        return data
    }

    /**
     * 查询待分诊快速问诊订单数量
     */
    fun sendGetQuickSettingCount(): LiveData<Int?> {
        val data = MutableLiveData<Int?>()
        var requestMap = hashMapOf<String, Any>()
        // Counts quick consult orders waiting for treatment; unlike the other three requests, no
        // doctorId is sent.
        requestMap["businessType"] = "QUICK_CONSULT"
        requestMap["consultSource"] = "ec00081"
        requestMap["consultStatus"] = "WAITING_TREATMENT"
        var requestBody = GsonTools.createGsonString(requestMap)
            .toRequestBody(contentType_JSON.toMediaTypeOrNull())
        var observable = HttpEngine.getEngineInstance()
            .getApiService(FeverClinicApiService::class.java)
            ?.quickSettingCount(requestBody)
        val disposable = HttpEngine.getEngineInstance()
            .sendRequest(observable, object : CommonObserver<BaseDto<Int>>() {
                override fun onResponse(response: BaseDto<Int>?) {
                    data.postValue(response?.result)
                }

                override fun onFailed(throwable: Throwable?) {
                    // Failure posts 0, whereas a response without a result posts null, so
                    // observers need to handle both.
                    data.postValue(0)
                }

            })
        disposable?.let { addDisposable(it) }
        return data
    }
}
