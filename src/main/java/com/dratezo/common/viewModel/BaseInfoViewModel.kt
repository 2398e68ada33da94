/*
 * Fetches doctor data through HttpEngine and BaseInfoApiService and stores the results in
 * AppDoctorInfoManager. Each method builds its parameters, gets an Observable, and passes it to
 * sendRequest with a CommonObserver. It then registers any returned disposable via addDisposable,
 * so the request is tied to this ViewModel. Two methods also return a per-call LiveData that their
 * callbacks post to, and the JSON-body requests serialize a map with GsonTools.
 */
package com.dratezo.common.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.common.apiservice.BaseInfoApiService
import com.dratezo.common.beans.config.DoctorInfoBean
import com.dratezo.common.beans.config.FHCloudHisInfo
import com.dratezo.common.beans.config.FHDoctorBaseInfo
import com.dratezo.common.net.BaseDto
import com.dratezo.common.net.BaseNetConstant
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @purpose 基础数据相关viewModel
 */
class BaseInfoViewModel : BaseViewModel() {

    /**
     *  获取医生基本信息
     */
    fun getDoctorInfoRequest(doctorId: String): LiveData<Boolean> {
        // Each call creates a new LiveData, so callers must observe this returned instance;
        // postValue lets the callbacks set it from any thread.
        val data: LiveData<Boolean> = MutableLiveData<Boolean>()
        val params: HashMap<String, Any> =
            HashMap<String, Any>()
        params["doctorId"] = doctorId

        // getApiService may return null, so the Observable can be null when it is handed to
        // sendRequest.
        val observable: Observable<BaseDto<DoctorInfoBean?>>? =
            HttpEngine.getEngineInstance().getApiService<BaseInfoApiService>(BaseInfoApiService::class.java)
                ?.getDoctorInfoApi(params)
        val disposable = HttpEngine.getEngineInstance().sendRequest<BaseDto<DoctorInfoBean?>>(
            observable,
            object : CommonObserver<BaseDto<DoctorInfoBean?>>() {
                // Calls updateDoctorInfo with the data, which may be null, and then posts true, so
                // any response reaching onResponse counts as success here.
                override fun onResponse(response: BaseDto<DoctorInfoBean?>?) {
                    //保存用户信息
                    AppDoctorInfoManager.getManager().updateDoctorInfo(response?.data)
                    (data as MutableLiveData<Boolean>).postValue(true)
                }

                override fun onFailed(throwable: Throwable?) {
                    (data as MutableLiveData<Boolean>).postValue(false)
                }
            })
        // sendRequest may return null, and only a non-null disposable is registered for disposal
        // with this ViewModel.
        if (disposable != null) addDisposable(disposable)
        return data
    }

    /**
     * Returns nothing: the doctor id is sent as "docOpenid" in a JSON body to the base URL plus
     * "auth/getBaseInfo", and the only effect is updateDocotorBaseInfo on a response.
     */
    fun getBaseDoctorIndoRequest(doctorId: String) {

        val params: HashMap<String, Any> =
            HashMap<String, Any>()
        params["docOpenid"] = doctorId
        val paramsString: String = GsonTools.createGsonString(params)!!
        val body: RequestBody = paramsString.toRequestBody(getContentType_JSON().toMediaTypeOrNull())

        val observable: Observable<BaseDto<FHDoctorBaseInfo?>>? =
            HttpEngine.getEngineInstance().getApiService<BaseInfoApiService>(BaseInfoApiService::class.java)
                ?.getDoctorBaseInfo(BaseNetConstant.getBaseUrl() + "auth/getBaseInfo", body)
        val disposable = HttpEngine.getEngineInstance().sendRequest<BaseDto<FHDoctorBaseInfo?>>(
            observable,
            object : CommonObserver<BaseDto<FHDoctorBaseInfo?>>() {
                override fun onResponse(response: BaseDto<FHDoctorBaseInfo?>?) {
                    AppDoctorInfoManager.getManager().updateDocotorBaseInfo(response?.data)
                }

                // A failure does nothing, so the stored base info is not touched.
                override fun onFailed(throwable: Throwable?) {

                }
            })
        if (disposable != null) addDisposable(disposable)

    }

    /**
     * Posts the response's isHisDoctor flag, which is null when the flag is missing, and posts
     * null when the request fails; the manager gets false instead of a missing flag.
     */
    fun sendGetCloudHisDoctorRequest(): LiveData<Boolean> {
        val data: LiveData<Boolean> = MutableLiveData<Boolean>()

        val params: HashMap<String, Any> =
            HashMap<String, Any>()
        params["typeList"] = listOf<String?>("hisDoctor")
        params["labelType"] = 8
        val paramsString: String = GsonTools.createGsonString(params)!!
        val body: RequestBody = paramsString.toRequestBody(getContentType_JSON().toMediaTypeOrNull())

        val observable: Observable<BaseDto<FHCloudHisInfo?>>? =
            HttpEngine.getEngineInstance().getApiService<BaseInfoApiService>(BaseInfoApiService::class.java)
                ?.getCloudHisDoctorApi(body)
        val disposable =
            HttpEngine.getEngineInstance().sendRequest<BaseDto<FHCloudHisInfo?>>(
                observable,
                object : CommonObserver<BaseDto<FHCloudHisInfo?>>() {
                    override fun onResponse(response: BaseDto<FHCloudHisInfo?>?) {
                        val isHisDoctor = response?.data?.isHisDoctor
                        (data as MutableLiveData<Boolean?>).postValue(isHisDoctor)
                        AppDoctorInfoManager.getManager()
                            .updateIsCloudHisDoctor(isHisDoctor ?: false)
                    }

                    override fun onFailed(throwable: Throwable?) {
                        (data as MutableLiveData<Boolean?>).postValue(null)
                    }
                })
        if (disposable != null) addDisposable(disposable)
        return data
    }


}
