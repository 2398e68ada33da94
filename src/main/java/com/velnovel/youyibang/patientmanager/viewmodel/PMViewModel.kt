/*
 * Loads patient-manager data from the server: the filtered patient page, patient counts per tag,
 * and the patient page filtered by a time type. Each method builds a JSON body and sends it
 * through HttpEngine to the matching PMApiService call. It returns a new LiveData that receives
 * the successful response. Every failure goes instead to the shared exceptionLiveData with a
 * PMErrorType, so callers must observe both the returned LiveData and exceptionLiveData.
 */
package com.velnovel.youyibang.patientmanager.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean
import com.velnovel.youyibang.patientmanager.apiservice.PMApiService
import com.velnovel.youyibang.patientmanager.home.PMBusinesssExceptionBean
import com.velnovel.youyibang.patientmanager.home.PMErrorType

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

/**
 *
 * describe:ViewModel层
 */
class PMViewModel : BaseViewModel() {
    /**
     * Shared failure channel for all three requests, where the PMErrorType tells the sources
     * apart, though getPatitentPageShow and getPatitentPageShowByTime both report
     * PATIENT_TAG_LIST.
     */
    val exceptionLiveData: MutableLiveData<PMBusinesssExceptionBean> = MutableLiveData()

    /**
     * 获取患者列表(根据标签和姓名模糊搜索)
     * @param tagIds 标签id列表"1,2,3,4"
     * @param userName 姓名
     */
    fun getPatitentPageShow(tagIds: String?, userName: String?, pageIndex: Int): LiveData<BaseResponseBean<PatientManagerBean>> {
        // A fresh LiveData is made on each call, so callers must observe the instance returned by
        // that call; the ViewModel holds no field for it.
        var liveData = MutableLiveData<BaseResponseBean<PatientManagerBean>>()
        val obj = JSONObject()
        try {
            // JSONObject.put with a null value removes the key, so a null tagIds or userName is
            // left out of the body instead of being sent as null.
            obj.put("tagIds", tagIds)
            obj.put("userName", userName)
            obj.put("pageIndex", pageIndex)
            // Page size is fixed at 20, so callers move through results only by changing
            // pageIndex.
            obj.put("pageSize", 20)
        } catch (e: Exception) {
        }
        // With tagIds "1,2", a null userName and pageIndex 1, the body text is
        // {"tagIds":"1,2","pageIndex":1,"pageSize":20}.
        val body = RequestBody.create(getContentType_JSON().toMediaTypeOrNull(), obj.toString())
        // getApiService is called with ?., so a null service makes observable null before it
        // reaches sendRequest.
        val observable = HttpEngine.getEngineInstance().getApiService(PMApiService::class.java)?.getPatitentPageShow(body)
        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable,
                        object : CommonObserver<BaseResponseBean<PatientManagerBean>>() {
                            override fun onFailed(throwable: Throwable?) {
                                // The message passed on is null when either the throwable or its
                                // localized message is null.
                                exceptionLiveData.postValue(PMBusinesssExceptionBean.obtain(PMErrorType.PATIENT_TAG_LIST, throwable?.localizedMessage))
                            }

                            override fun onResponse(response: BaseResponseBean<PatientManagerBean>) {
                                // postValue may be called off the main thread; if several values
                                // are posted before the main thread runs, observers receive only
                                // the last one.
                                liveData.postValue(response)
                            }

                        }
                )
        // The request is registered through addDisposable with this ViewModel's disposables, and
        // only when sendRequest returned a non-null value.
        disposable?.let { this.addDisposable(it) }
        return liveData
    }

    /**
     * 获取患者总人数和各个标签人数
     * @param tagIds 标签id列表"1,2,3,4"
     */
    fun groupPatientCountByTag(tagIds: String?): LiveData<BaseResponseBean<MutableList<PatientTagBean>>> {
        var liveData = MutableLiveData<BaseResponseBean<MutableList<PatientTagBean>>>()
        val obj = JSONObject()
        try {
            // A null tagIds leaves the body as "{}".
            obj.put("tagIds", tagIds)
        } catch (e: Exception) {
        }
        val body = RequestBody.create(getContentType_JSON().toMediaTypeOrNull(), obj.toString())
        val observable = HttpEngine.getEngineInstance().getApiService(PMApiService::class.java)?.groupPatientCountByTag(body)
        val disposable = HttpEngine.getEngineInstance()
                .sendRequest(observable,
                        object : CommonObserver<BaseResponseBean<MutableList<PatientTagBean>>>() {
                            override fun onFailed(throwable: Throwable?) {
                                exceptionLiveData.postValue(PMBusinesssExceptionBean.obtain(PMErrorType.PATIENT_TAGS, throwable?.localizedMessage))
                            }

                            override fun onResponse(response: BaseResponseBean<MutableList<PatientTagBean>>) {
                                liveData.postValue(response)
                            }

                        }
                )
        disposable?.let { this.addDisposable(it) }
        return liveData
    }

    /**
     * 根据时间用户
     */
    fun getPatitentPageShowByTime(timeType: String?, pageIndex: Int): LiveData<BaseResponseBean<PatientManagerBean>> {
        var liveData = MutableLiveData<BaseResponseBean<PatientManagerBean>>()
        val obj = JSONObject()
        try {
            // The begin and end times are always sent as empty strings, so only timeType and the
            // paging fields vary between calls.
            obj.put("beginTimeStr", "")
            obj.put("endTimeStr", "")
            obj.put("timeType", timeType)
            obj.put("pageIndex", pageIndex)
            obj.put("pageSize", 20)
        } catch (e: Exception) {
        }
        val body = RequestBody.create(getContentType_JSON().toMediaTypeOrNull(), obj.toString())
        val observable = HttpEngine.getEngineInstance().getApiService(PMApiService::class.java)?.getPatitentPageShowByTime(body)
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable,
                object : CommonObserver<BaseResponseBean<PatientManagerBean>>() {
                    override fun onFailed(throwable: Throwable?) {
                        exceptionLiveData.postValue(PMBusinesssExceptionBean.obtain(PMErrorType.PATIENT_TAG_LIST, throwable?.localizedMessage))
                    }

                    override fun onResponse(response: BaseResponseBean<PatientManagerBean>) {
                        liveData.postValue(response)
                    }

                }
        )
        disposable?.let { this.addDisposable(it) }
        return liveData
    }

}
