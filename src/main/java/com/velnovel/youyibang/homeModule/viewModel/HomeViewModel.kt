/*
 * Drives the doctor home screen by sending JSON POST requests through HttpEngine with
 * CommonObserver callbacks. These fetch the booth template, the live and course list, the doctor
 * and consult room header, consult orders, schedule, TW support, consult message and room lists,
 * and single booth info. Most methods return a new MutableLiveData at once and fill it with
 * postValue, while the schedule and TW checks report through a BaseCallback. The course list and
 * the doctor header keep an MMKV JSON cache that is read when NetworkUtils reports no connection.
 * Once booth data arrives, praseHomeBoothData reorders it, stores the common tool entries in
 * AppStaticConfig and flattens supported booths into BaseHomeDataBean rows, recording the
 * positions of special booths in the index fields.
 */
package com.velnovel.youyibang.homeModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.dratezo.common.base.BaseApplication
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.beans.config.BindingDataBean
import com.dratezo.common.net.BaseCallback
import com.dratezo.common.net.BaseDto
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppStaticConfig
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.tencent.mmkv.MMKV
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean
import com.velnovel.youyibang.beans.home.HomePageRoot
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleInfoBetweenDateBean
import com.velnovel.youyibang.homeModule.apiService.HomeApiService
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.HomeBoothsDataBean
import com.velnovel.youyibang.homeModule.model.HomeClassRoomCount
import com.velnovel.youyibang.homeModule.model.HomeConsultRoomDataBean
import com.velnovel.youyibang.homeModule.model.HomeConsultingDataBean
import com.velnovel.youyibang.homeModule.model.SupportTWBean
import com.velnovel.youyibang.meModule.MeApiService

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Booth template codes; praseHomeBoothData, handleHomeBoothsData and initHomeBoothsConfig compare
 * against the same strings written as literals, so a code changed here must also be changed in
 * those literals.
 */
const val HOME_BANNER_CODE : String = "tresource-slide-banners"
const val HOME_COSULT_NUNBER_CODE : String = "tspecial-condult-count"
const val HOME_CONSULT_MSG_CODE : String = "tresource-condult-msg"
const val HOME_NEW_AUTH_CODE : String = "tresource-doctor-authentication"
const val HOME_PATIENT_ABNORMAL_CODE : String = "tresource-text-banner"
const val HOME_SMALL_CORE_CODE : String = "tresource-common-tool"


const val HOME_FEVER_CLINIC_CODE : String = "tcommon-fast-consult"

class HomeViewModel : BaseViewModel() {
    /**
     * MMKV keys for cached responses; the doctor info key is suffixed with the doctorId, so each
     * doctor gets a separate cache entry.
     */
    val KDrateZoHomeBoothKey = "KDrateZoHomeBoothKey"
    val KDrateZoDoctorInfoKey = "KDrateZoDoctorInfoKey"
    val KDrateZoLiveAndCourseKey = "KDrateZoLiveAndCourseKey"

    /**
     * Maps each supported template code to its view type; booths whose template is missing from it
     * are dropped by praseHomeBoothData.
     */
    private var supportBoothMap: HashMap<String,Int>? = initHomeBoothsConfig()

    /**
     * Positions in the list built by praseHomeBoothData, or -1 when that booth is absent; all four
     * are reset at the start of every parse.
     */
    var consultNumberBoothIndex = -1
    var newAuthBoothIndex = -1
    var consultMsgBoothIndex = -1
    var patientAbnormalBoothIndex = -1

    fun getHomeDataRequest(): LiveData<HomeBoothsDataBean> {
        val listData = MutableLiveData<HomeBoothsDataBean>()

        val json = JSONObject()
        try {
            // put declares JSONException; the catch only discards it, and the request is still
            // sent with whatever the object holds.
            json.put("code", "pplatform-doctor-app-newhome")//template code
        } catch (e: Exception) {
        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.getHomeBoothsData(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<HomeBoothsDataBean>>() {
            override fun onFailed(throwable: Throwable) {
                listData.postValue(null)
            }

            override fun onResponse(response: BaseDto<HomeBoothsDataBean>) {
                listData.postValue(response.data)
            }

        })
        if (disposable != null) addDisposable(disposable)

        return listData
    }

    fun getHomeLiveAndCourseRequest(pageIndex: Int,doctorId:String): LiveData<KnowLedgeHomeListNewBean> {
        val listData = MutableLiveData<KnowLedgeHomeListNewBean>()

        // When offline, no request is made and the cached first page is posted instead; a missing
        // or empty cache posts null.
        if (!NetworkUtils.isConnected()){
            val json = MMKV.defaultMMKV().decodeString(KDrateZoLiveAndCourseKey)
            if (json.isNullOrEmpty()){
                listData.postValue(null)
            }else{
                listData.postValue(GsonTools.changeGsonToBean(json,KnowLedgeHomeListNewBean::class.java))
            }
            return listData
        }

        val json = JSONObject()
        try {
            json.put("pageNum", pageIndex)
            json.put("pageSize", "10")
            json.put("doctorId", doctorId)
            json.put("tabId", "2")
            json.put("subTabId", "0")
        } catch (e: Exception) {
        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.getHomeLiveAndCourseData(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<KnowLedgeHomeListNewBean>>() {
            // A failed request falls back to the same cache as the offline path, so whatever
            // pageIndex was asked for, the fallback is the cached first page.
            override fun onFailed(throwable: Throwable) {
                var json = MMKV.defaultMMKV().decodeString(KDrateZoLiveAndCourseKey)
                if (json.isNullOrEmpty()){
                    listData.postValue(null)
                }else{
                    listData.postValue(GsonTools.changeGsonToBean(json,KnowLedgeHomeListNewBean::class.java))
                }
            }

            override fun onResponse(response: BaseDto<KnowLedgeHomeListNewBean>) {
                listData.postValue(response.data)

                response.data?.let {
                    // Only page 1 is written to the cache, which keeps the stored list the first
                    // page.
                    if (pageIndex == 1){
                        MMKV.defaultMMKV().encode(KDrateZoLiveAndCourseKey, GsonTools.getJsonStringFromBean(it))
                    }
                }
            }

        })
        if (disposable != null) addDisposable(disposable)

        return listData
    }

    fun getHomeDoctorAndConsultRoomRequest(doctorId: String,isStartApp:Int): LiveData<HomePageRoot> {
        val listData = MutableLiveData<HomePageRoot>()

        // When offline, the cached header for this doctorId is parsed; a parse exception leaves
        // bean null, so an unreadable cache posts null instead of throwing.
        if (!NetworkUtils.isConnected()){
            val json = MMKV.defaultMMKV().decodeString(KDrateZoDoctorInfoKey + doctorId)
            if (json.isNullOrEmpty()){
                listData.postValue(null)
            }else{
                var bean:HomePageRoot? = null
                try {
                    bean = GsonTools.changeGsonToBean(json,HomePageRoot::class.java)
                }catch (_:Exception){

                }

                listData.postValue(bean)
            }
            return listData
        }

        val json = JSONObject()
        try {
            // isStartApp is passed through unchanged as first_after_startup.
            json.put("first_after_startup", isStartApp)
            json.put("start_idx", "0")
            json.put("pageSize", "10")
            json.put("doctorId", doctorId)
        } catch (e: Exception) {
        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.getHomeDoctorAndConsultRoomData(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<HomePageRoot>>() {
            override fun onFailed(throwable: Throwable) {
                // Unlike the offline path, a failed request does not consult the cache and posts
                // null.
                listData.postValue(null)
            }

            override fun onResponse(response: BaseDto<HomePageRoot>) {
                listData.postValue(response.data)

                // The shared doctor fields in Localstr are cleared on every successful response,
                // so one without a doctor leaves them empty rather than holding the previous
                // values; Has_Enter_Knowledge is not cleared and keeps its last value.
                Localstr.HOME_DOCTOR_NAME = ""
                Localstr.HOME_DOCTOR_ClASS = ""
                Localstr.HOME_DOCTOR_HOSPITAL = ""
                Localstr.mIsRecord = 0

                response.data?.let {
                    // Cached under the doctorId-suffixed key so the offline branch above can
                    // restore this doctor's header.
                    MMKV.defaultMMKV().encode(KDrateZoDoctorInfoKey + doctorId, GsonTools.getJsonStringFromBean(it))
                }
                response.data?.doctor?.let {

                    Localstr.HOME_DOCTOR_NAME = it.getName()
                    Localstr.HOME_DOCTOR_ClASS = it.getDepartment()
                    Localstr.HOME_DOCTOR_HOSPITAL = it.getHospital()
                    Localstr.mIsRecord = it.getIsRecord()
                    Localstr.Has_Enter_Knowledge = it.getIsEnterKnowledge().toString()
                }
            }

        })
        if (disposable != null) addDisposable(disposable)
        return listData
    }


    fun getConsultOrdersRequest(doctorId: String): LiveData<HomeClassRoomCount> {
        val listData = MutableLiveData<HomeClassRoomCount>()

        val json = JSONObject()
        try {
            json.put("masterCode", "DALBEVIO_HEALTH")
            json.put("consultSource", "20220103002")
            json.put("doctorId", doctorId)
        } catch (e: Exception) {

        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.queryConsultOrdersData(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<HomeClassRoomCount>>() {
            override fun onFailed(throwable: Throwable) {
                listData.postValue(null)
            }

            override fun onResponse(response: BaseDto<HomeClassRoomCount>?) {
                // Posts the result field; a null response, a null result and a failure all reach
                // the observer as null.
                listData.postValue(response?.result)
            }

        })
        if (disposable != null) addDisposable(disposable)
        return listData
    }

    /**
     * 查询医生排班信息
     */
    fun queryDoctorScheduleInfo(callBack: BaseCallback<HomeDeparmentScheduleInfoBetweenDateBean>) {
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.queryScheduleInfo()
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean>>() {
            override fun onFailed(throwable: Throwable) {
                // Failure is reported as onError with no message and code -1, while success is
                // passed as onResponse with code 0.
                callBack.onError(null, null, -1)
            }

            override fun onResponse(response: BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean>) {
                callBack.onResponse(response, 0)
            }
        })
        if (disposable != null) addDisposable(disposable)
    }

    /**
     * 检查医生是否支持 TW
     */

    fun checkoutDoctorSupportTwRequest(doctorId: String, callBack: BaseCallback<SupportTWBean>) {
        val json = JSONObject()
        try {
            json.put("doctorId", doctorId)
        } catch (e: Exception) {
        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.checkDoctorSupportTw(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseResponseBean<SupportTWBean>>() {
            override fun onFailed(throwable: Throwable) {
                callBack.onError(null, null, -1)
            }

            override fun onResponse(response: BaseResponseBean<SupportTWBean>) {
                callBack.onResponse(response, 0)
            }
        })
        if (disposable != null) addDisposable(disposable)
    }

    /**
     * 查询首页问诊消息列表
     */

    fun queryHomeConsultMessageListRequest(pageNum: Int): LiveData<HomeConsultingDataBean> {
        val listData = MutableLiveData<HomeConsultingDataBean>()

        // The doctor id comes from the stored mUserID preference rather than a parameter; the !!
        // below throws if the helper returns null.
        val doctorId = SharePreferenceUtils.getString(BaseApplication.getInstance(), "mUserID", "")
        val params: HashMap<String, Any> = HashMap()
        params["doctorId"] = doctorId!!
        params["currentPage"] = pageNum
        // Page size is fixed at 20, while currentPage is taken from pageNum.
        params["pageSize"] = 20
        val paramsString = GsonTools.createGsonString(params)

        val requestBody = paramsString.toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )

        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.queryHomeConsultList(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<HomeConsultingDataBean>>() {
            override fun onFailed(throwable: Throwable) {
                listData.postValue(null)
            }

            override fun onResponse(response: BaseDto<HomeConsultingDataBean>?) {
                listData.postValue(response?.result)
            }
        })
        if (null != disposable) addDisposable(disposable)
        return listData
    }

    /**
     * 查询问诊室列表
     */
    fun queryConsultRoomList(pageNum: Int, consultStatus: String): LiveData<HomeConsultRoomDataBean> {
        val listData = MutableLiveData<HomeConsultRoomDataBean>()
        val doctorId = SharePreferenceUtils.getString(BaseApplication.getInstance(), "mUserID", "")

        // Filter fields are nested under req, with paging at the top level, e.g. {req:{appType,
        // doctorId, ..., consultStatus}, currentPage:1, pageSize:20} for page 1.
        val reqMap = HashMap<String, Any>()
        reqMap["appType"] = "android"
        reqMap["doctorId"] = doctorId
        reqMap["entranceSource"] = "DALBEVIO_HEALTH"
        reqMap["masterCode"] = "DALBEVIO_HEALTH"
        reqMap["consultStatus"] = consultStatus

        val params = HashMap<String, Any>()
        params["req"] = reqMap
        params["currentPage"] = pageNum
        params["pageSize"] = 20

        val json = GsonTools.createGsonString(params)
        val requestBody = json.toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )
        val api = HttpEngine.getEngineInstance().getApiService<HomeApiService>(HomeApiService::class.java)
        val req = api?.queryConsultRoomListApi(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<BaseDto<HomeConsultRoomDataBean>>() {
            override fun onFailed(throwable: Throwable) {
                listData.postValue(null)
            }

            override fun onResponse(response: BaseDto<HomeConsultRoomDataBean>?) {
                listData.postValue(response?.result)
            }
        })
        if (null != disposable) addDisposable(disposable)
        return listData
    }



    fun queryBoothInfoRequest(boothCode: String): LiveData<Booth> {
        val listData = MutableLiveData<Booth>()

        val json = JSONObject()
        try {
            json.put("code", boothCode)
        } catch (e: Exception) {
        }

        val requestBody = json.toString().toRequestBody(
                getContentType_JSON().toMediaTypeOrNull()
        )

        //数据返回为Booth meModule
        val api = HttpEngine.getEngineInstance().getApiService<MeApiService>(MeApiService::class.java)
        val req = api?.getHealthHelperInfoMe(requestBody)
        // This call uses the model_network BaseDto and reads its data field, not result.
        val disposable = HttpEngine.getEngineInstance().sendRequest(req, object : CommonObserver<com.dratezo.model_network.BaseDto<Booth>>() {
            override fun onFailed(throwable: Throwable) {
                listData.postValue(null)
            }

            override fun onResponse(response: com.dratezo.model_network.BaseDto<Booth>?) {
                listData.postValue(response?.data)
            }
        })
        if (disposable != null) addDisposable(disposable)

        return listData
    }

    /**
     * Given the full booth response, this first reorders the booths and records tool entries
     * through handleHomeBoothsData, then rebuilds mDataList from scratch. Each booth with a
     * supported template becomes one row, and its boothsIndex is its position in mDataList. Booths
     * with a null or unsupported template are skipped and do not advance the position. Example:
     * [condult-count, condult-msg, common-tool, X] is reordered to [condult-count, common-tool, X,
     * condult-msg]. Count gets row 0 and tool row 1, X is skipped, and the message booth records 2
     * without being added.
     */
    fun praseHomeBoothData(mDataList: MutableList<BaseHomeDataBean>, data: HomeBoothsDataBean?){
        handleHomeBoothsData(data)

        mDataList.clear()

        consultNumberBoothIndex = -1
        consultMsgBoothIndex = -1
        newAuthBoothIndex = -1
        patientAbnormalBoothIndex = -1

        // 位置按已加入列表的展位计数
        var index = 0
        data?.booths?.forEach { booth ->
            if (booth.template != null) {
                supportBoothMap?.also {
                    if (!it.keys.contains(booth.template)) return@forEach
                }

                // The consult message booth is never added as a row; its index is the position the
                // next row would take, which after the reorder is the end of the list.
                if (booth.template == "tresource-condult-msg"){
                    consultMsgBoothIndex = index
                    return@forEach
                }

                if (booth.template == "tspecial-condult-count") consultNumberBoothIndex = index
                if (booth.template == "tresource-doctor-authentication") newAuthBoothIndex = index
                if (booth.template == "tresource-text-banner") patientAbnormalBoothIndex = index

                val dataBean = BaseHomeDataBean()
                dataBean.boothsIndex = index
                booth.needRefreshBooth = false
                // The row name prefers the resource module name, then the booth name, then an
                // empty string.
                dataBean.boothsName = if (booth.resourceModule?.name != null) booth.resourceModule?.name!! else {
                    if (booth.name!= null) booth.name else ""
                }
                // 10001 is reached only when supportBoothMap is null, because otherwise
                // unsupported templates were already skipped above.
                dataBean.typeHolder = supportBoothMap?.get(booth.template) ?: 10001
                dataBean.wrapBean = booth
                mDataList.add(dataBean)
                index++
            }
        }
    }

    /**
     * Mutates the booth list in place, moving the consult message booth to the end, and replaces
     * the small core binding data in the shared AppStaticConfig with the entries of the common
     * tool booth.
     */
    private fun handleHomeBoothsData(data: HomeBoothsDataBean?){
        var consultMsgBooth: Booth?= null
        // This local shadows the field of the same name; it holds the position in the raw booth
        // list and leaves the field set by praseHomeBoothData untouched.
        var consultMsgBoothIndex = -1
        data?.booths?.forEachIndexed { index, booth ->
            //记录咨询消息展位及其位置
            if (booth.template == "tresource-condult-msg") {
                consultMsgBooth = booth
                consultMsgBoothIndex = index
            } else if (booth.template == "tresource-common-tool") {
                //保存四个咨询的入口信息
                AppStaticConfig.getCurrentConfig().clearSmallCoreBindingData()
                // Only the first four resources are read; getOrNull skips absent positions, so a
                // module with two resources adds two entries.
                listOf(0,1,2,3).forEach { index->
                    booth.resourceModule?.apply {
                        resources?.getOrNull(index)?.let {
                            // A blank or unparsable binding falls back to an empty
                            // BindingDataBean, so every present resource still adds an entry
                            // carrying its name.
                            val bindingBean = try {
                                if (it.binding.isNullOrEmpty()) null else {
                                    GsonTools.changeGsonToBean(it.binding,BindingDataBean::class.java)
                                }
                            }catch (e:Exception){
                                null
                            }

                            val mBindBeanNew = bindingBean ?: BindingDataBean()
                            mBindBeanNew.guideName = it.name

                            AppStaticConfig.getCurrentConfig().addSmallCoreBindingData(mBindBeanNew)
                        }
                    }
                }

            }
        }

        //移除并重新排序
        if (consultMsgBoothIndex > 0 && consultMsgBoothIndex < (data?.booths?.size?:0) -1){
            // Reached only when the message booth is neither first nor last. With four booths and
            // the booth at index 1, 1 > 0 and 1 < 3, so it is removed and appended, giving the
            // original order 0, 2, 3, 1. At index 0 or 3 the list is left unchanged.
            data?.booths?.apply {
                consultMsgBooth?.also {
                    remove(it)
                }
            }
            consultMsgBooth?.also {
                data?.booths?.add(it)
            }
        }
    }

    /**
     * Builds the template-to-view-type table: common tool maps to 3 and the other five templates
     * to 8 through 12; a template absent here never reaches the home list.
     */
    private fun initHomeBoothsConfig():HashMap<String,Int>{
        val boothTypeMap = HashMap<String,Int>()
        boothTypeMap["tspecial-condult-count"] = 8
        boothTypeMap["tresource-common-tool"] = 3
        boothTypeMap["tresource-doctor-authentication"] = 9
        boothTypeMap["tresource-condult-msg"] = 10
        boothTypeMap["tresource-text-banner"] = 11
        boothTypeMap["tcommon-fast-consult"] = 12

        return boothTypeMap
    }

}
