/*
 * Sends the agreement requests and hands their results to the UI. Each method serializes a small
 * map with GsonTools into a JSON body, sends it through HttpEngine, and passes the returned
 * Disposable to addDisposable. Two methods also write into the shared
 * AppStaticConfig.currentConfig: the info query and the sign check store the agreement list there,
 * and plain signing later reads requestAgreementList from it. The check, labor-alert and
 * labor-sign methods return LiveData filled through postValue, with null standing for "nothing to
 * show" or failure. The labor flow needs sendGetLaborAgreementRequest to produce a
 * LaborAgreementDataBean before signLaborAgreementRequest can use it.
 */
package com.velnovel.youyibang.loginnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratezo.common.beans.config.AgreementChannelRequestDTO
import com.dratezo.common.beans.config.AgreementInfoBean
import com.dratezo.common.beans.config.AgreementRequestDTO
import com.dratezo.common.net.BaseDto
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppStaticConfig
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.velnovel.youyibang.App
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.login.AgreementDataBean
import com.velnovel.youyibang.beans.login.LaborAgreementDataBean
import com.velnovel.youyibang.homeModule.apiService.HomeApiService
import com.velnovel.youyibang.homeModule.model.HomeBoothsDataBean
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 协议相关的viewModel，（目前主要是用户服务协议）
 */
class AgreementViewModel : BaseViewModel() {
    /**
     * A home booth must carry this template value to be picked as the labor agreement alert; if
     * several booths match, the last one is used.
     */
    private val KLaborAlertTemplate = "tresource-flexible-employment" // 协议弹窗类型


    /**
     *  获取协议列表，缓存协议数据
     */
    fun sendGetAgreementInfoRequest() {
        val paramsMap = HashMap<String, Any>()
        // The map holds only the channel from AppStaticConfig, so the list that comes back belongs
        // to the current channel.
        paramsMap["agreementChannel"] = AppStaticConfig.currentConfig.getAgreementChannel()

        var okRequestBody =
            RequestBody.create(
                getContentType_JSON().toMediaTypeOrNull(),
                GsonTools.createGsonString(paramsMap)
            )
        // sendRequest returns a nullable Disposable, which is why the result is checked before
        // addDisposable.
        var disposable = HttpEngine.engineInstance.sendRequest(
            HttpEngine.engineInstance.getApiService(AgreementApiService::class.java)
                ?.queryAgreementInfo(okRequestBody), object :
                CommonObserver<BaseDto<List<AgreementInfoBean>>>() {
                override fun onResponse(response: BaseDto<List<AgreementInfoBean>>) {
                    // A null result is passed on to updateAgreementList unchanged.
                    val resultDto = response.result
                    //保存协议信息
                    AppStaticConfig.currentConfig.updateAgreementList(resultDto?.toMutableList())
                }

                // Failures are ignored here, so nothing is written to the agreement list when the
                // query fails.
                override fun onFailed(throwable: Throwable?) {
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     *  检查用户是否签署了最新协议
     */
    fun checkUserIsSignAgreementRequest(): LiveData<AgreementDataBean?> {
        val resultLiveData = MutableLiveData<AgreementDataBean?>()
        // Holds the boolean login flag stored under Localstr.LOGINSTATE, which defaults to false
        // when absent.
        var userId =
            SharePreferenceUtils.get(App.getAppContext(), Localstr.LOGINSTATE, false)
                    as Boolean
        // Logged-out users skip the network call, and observers get null right away.
        if (!userId) {//未登录
            resultLiveData.postValue(null)
            return resultLiveData
        }

        val paramsMap = HashMap<String, Any>()
        paramsMap["agreementChannel"] = AppStaticConfig.currentConfig.getAgreementChannel()
        paramsMap["signSource"] = "Android"

        val okRequestBody =
            RequestBody.create(
                getContentType_JSON().toMediaTypeOrNull(),
                GsonTools.createGsonString(paramsMap)
            )

        val disposable = HttpEngine.engineInstance.sendRequest(
            HttpEngine.engineInstance.getApiService(AgreementApiService::class.java)
                ?.checkUserIsSignAgreementInfo(okRequestBody),
            object : CommonObserver<BaseDto<AgreementDataBean>>() {
                override fun onFailed(throwable: Throwable?) {
                    resultLiveData.postValue(null)
                }

                // The check response also carries the agreement list, so the cached list is
                // refreshed before the result is posted.
                override fun onResponse(response: BaseDto<AgreementDataBean>) {
                    //保存协议信息
                    AppStaticConfig.currentConfig.updateAgreementList(response.result?.queryAgreementInfoResDTOList?.toMutableList())

                    // postValue lets this callback set the value from whatever thread it runs on.
                    resultLiveData.postValue(response.result)
                }
            }
        )
        if (disposable != null) {
            addDisposable(disposable)
        }

        return resultLiveData
    }

    /**
     *  用户签署协议
     */
    fun signAgreementRequest() {
        val paramsMap = HashMap<String, Any>()
        paramsMap["agreementChannel"] = AppStaticConfig.currentConfig.getAgreementChannel()
        paramsMap["signSource"] = "Android"
        // The agreements to sign come from requestAgreementList; when that is null the key is left
        // out, and the body holds only channel and source.
        if (AppStaticConfig.currentConfig.requestAgreementList != null) {
            paramsMap["agreementInfoReqDTOS"] =
                AppStaticConfig.currentConfig.requestAgreementList!!
        }
        val okRequestBody =
            RequestBody.create(
                getContentType_JSON().toMediaTypeOrNull(),
                GsonTools.createGsonString(paramsMap)
            )

        var disposable = HttpEngine.engineInstance.sendRequest(
            HttpEngine.engineInstance.getApiService(AgreementApiService::class.java)
                ?.signAgreement(okRequestBody), object :
                CommonObserver<BaseDto<ResponseBody>>() {
                // Both outcomes are ignored, so callers get no signal that signing succeeded or
                // failed.
                override fun onResponse(response: BaseDto<ResponseBody>) {

                }

                override fun onFailed(throwable: Throwable?) {
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     *  查询劳务协议弹窗数据
     */
    fun sendGetLaborAgreementRequest(): LiveData<HomeBoothsResource?> {
        val resultLiveData = MutableLiveData<HomeBoothsResource?>()

        val paramsMap = HashMap<String?, Any>()
        // Reuses the home booths endpoint from HomeApiService, with this code, to fetch the alert
        // content.
        paramsMap["code"] = "pplatform-doctor-app-alert"

        // Same JSON body as the other requests.
        val okRequestBody =
            RequestBody.create(
                getContentType_JSON().toMediaTypeOrNull(),
                GsonTools.createGsonString(paramsMap)
            )
        val disposable = HttpEngine.engineInstance.sendRequest(
            HttpEngine.engineInstance.getApiService(HomeApiService::class.java)
                ?.getHomeBoothsData(okRequestBody), object :
                CommonObserver<BaseDto<HomeBoothsDataBean>>() {
                override fun onFailed(throwable: Throwable?) {
                    resultLiveData.postValue(null)
                }

                override fun onResponse(response: BaseDto<HomeBoothsDataBean>?) {
                    // Example: booths with templates [x, tresource-flexible-employment,
                    // tresource-flexible-employment] give the third one; if none match, booth is
                    // null.
                    val booth =
                        response?.data?.booths?.filter { it.template == KLaborAlertTemplate }
                            ?.lastOrNull()

                    // Only the first resource of the matched booth is used; a missing module or
                    // empty list gives null.
                    val resource = booth?.resourceModule?.resources?.getOrNull(0)
                    // binding holds JSON text. Null, empty or unparsable text leaves
                    // laborAgreementData null rather than throwing out of the callback.
                    resource?.laborAgreementData = try {
                        if (resource?.binding == null || (resource.binding?.length ?: 0) <= 0) {
                            null
                        } else
                            GsonTools.changeGsonToBean(
                                resource.binding,
                                LaborAgreementDataBean::class.java
                            )
                    } catch (e: Exception) {
                        null
                    }
                    // A resource is posted only when its agreement data parsed, so a non-null
                    // value seen by observers has laborAgreementData set.
                    if (resource?.laborAgreementData != null) {
                        resultLiveData.postValue(resource)
                    } else {
                        resultLiveData.postValue(null)
                    }
                }
            }
        )
        if (disposable != null) {
            addDisposable(disposable)
        }
        return resultLiveData
    }

    /**
     *  签署劳务协议
     */
    fun signLaborAgreementRequest(laborAgreementDataBean: LaborAgreementDataBean): LiveData<BaseDto<ResponseBody>?> {
        val dataLiveData = MutableLiveData<BaseDto<ResponseBody>?>()
        // Without an agreement number no request is sent, and null is posted at once.
        if (laborAgreementDataBean.agreementNo.isNullOrEmpty()) {
            dataLiveData.postValue(null)
            return dataLiveData
        }


        // Reads the stored user id from Localstr.mUserID and sends it as the doctorId field.
        var doctorId =
            SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "")

        // Wraps the single agreement number and version in the channel DTO shape, nested under
        // userSignAgreement in the outer body.
        val agreementChannelRequestDTO = AgreementChannelRequestDTO()
        val agreementRequestDTO = AgreementRequestDTO()
        agreementRequestDTO.agreementNo = laborAgreementDataBean.agreementNo
        agreementRequestDTO.agreementVersion = laborAgreementDataBean.agreementVersion
        agreementChannelRequestDTO.agreementChannel = laborAgreementDataBean.agreementChannel
        agreementChannelRequestDTO.agreementInfoReqDTOS = listOf(agreementRequestDTO)

        val requestBody = HashMap<String, Any>()
        requestBody["bizType"] = "bzs"
        requestBody["doctorId"] = doctorId
        requestBody["userSignAgreement"] = agreementChannelRequestDTO

        var okRequestBody =
            RequestBody.create(
                getContentType_JSON().toMediaTypeOrNull(),
                GsonTools.createGsonString(requestBody)
            )

        val disposable = HttpEngine.engineInstance.sendRequest(
            HttpEngine.engineInstance.getApiService(AgreementApiService::class.java)
                ?.signLaborAgreement(okRequestBody),
            object : CommonObserver<BaseDto<ResponseBody>>() {
                override fun onFailed(throwable: Throwable?) {
                    dataLiveData.postValue(null)
                }

                override fun onResponse(response: BaseDto<ResponseBody>?) {
                    // The whole BaseDto is posted, and callers read its status themselves; because
                    // failures and a missing agreement number both post null, null does not tell
                    // them which of the two happened.
                    dataLiveData.postValue(response)
                }
            }
        )
        if (disposable != null) {
            addDisposable(disposable)
        }

        return dataLiveData
    }

}
