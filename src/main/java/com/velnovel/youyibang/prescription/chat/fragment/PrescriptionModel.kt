/*
 * Holds the network requests and shared state behind the prescription screens. Each request method
 * passes its arguments to HttpRequestUtils with a BaseCallback, then posts the parsed result to
 * the MutableLiveData field that shares its name. Transport failures go to prescriptionError
 * through postErrorMsg, and failed responses post the server msg there. The companion object holds
 * pure helpers that turn diagnosis and drug lists into strings and Record objects, plus
 * drugTempList, which hasExistDrugId and removeTempDrugId read and change. Sending a prescription
 * shows a success dialog, then after one second routes back to where the flow started, and for
 * video consultations it also calls updateRpId.
 */
package com.velnovel.youyibang.prescription.chat.fragment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCallback
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastUtil
import com.velnovel.youyibang.IMMudule.ChatActivity
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.PrescribingDetailBean
import com.velnovel.youyibang.beans.PrescriptionBottomInfo
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.prescription.Ill
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.beans.prescription.RpInfo
import com.velnovel.youyibang.beans.prescription.RpInfos
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.loginnew.BaseModel
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.prescription.PrescriptionHomeActivity
import com.velnovel.youyibang.utils.log.KLog
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils
import io.reactivex.rxjava3.core.Observable
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import okhttp3.Call
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Request methods return nothing, so callers must observe the LiveData fields. postValue lets the
 * callbacks publish from any thread, and observers receive the value on the main thread.
 */
class PrescriptionModel : BaseModel() {

    companion object {
        const val DRUGID_CHANGE = "drugId_change"
        const val DELETE_DRUG_CHAT = "delete_drug_in_list"
        @JvmStatic
        fun combineIllList(ids: List<String>, illNames: List<String>): List<Ill> {
            val list = arrayListOf<Ill>()
            // Both lists must be non-empty and the same size. Otherwise nothing is paired and an
            // empty list comes back instead of a partial match.
            if (ids.isEmpty() || illNames.isEmpty() || ids.size != illNames.size) {
                return emptyList()
            }
            ids.forEachIndexed { index, id ->
                list.add(Ill(id.toInt(), illNames[index]))
            }

            // Returns a read-only copy of the working list.
            return list.toList()
        }

        @JvmStatic
        fun combineDrugIdList(ids: List<PrescriptionDrugDto>): List<String> {
            val list = arrayListOf<String>()
            if(ids.isEmpty()) {
                return arrayListOf()
            }
            ids.forEach {
                list.add(it.drugId.toString())
            }
            return list
        }

        /**
         * 判断drugid在老的list中有没有值
         */
        @JvmStatic
        fun hasExistDrugId(id: String?): Boolean {
            if (drugTempList.isEmpty()) return false
            if (id.isNullOrEmpty()) return false

            return drugTempList.any {
                it.drugId == id
            }
        }

        /**
         * 清除临时list里指定的id
         */
        @JvmStatic
        fun removeTempDrugId(id: String?) {
            if (drugTempList.isEmpty() || id.isNullOrEmpty()) return

            // -1 means no match was found.
            var deleteItem = -1
            drugTempList.forEachIndexed { index, prescriptionDrugDto ->
                if (prescriptionDrugDto.drugId == id) deleteItem = index
            }

            if (deleteItem != -1) {
                drugTempList.removeAt(deleteItem)
            }
        }

        /**
         * 用于诊断展示
         */
        @JvmStatic
        fun listToString(list: List<Ill>?): String {
            var text = ""
            list?.forEachIndexed { index, ill ->
                text += ill.illName + if (index != list.size - 1) "," else ""
            }
            return text
        }

        /**
         * 诊断横向排列
         */
        @JvmStatic
        fun listToNameString(list: List<Ill>?): String {
            var text = ""
            list?.reversed()?.forEachIndexed { index, ill ->
                text += ill.illName + if (index != list.size - 1) "," else ""
            }
            return text
        }

        /**
         * 诊断id横向排列
         */
        @JvmStatic
        fun listToIdString(list: List<Ill>?): String {
            var text = ""
            list?.reversed()?.forEachIndexed { index, ill ->
                text += ill.id.toString() + if (index != list.size - 1) "," else ""
            }
            return text
        }

        /**
         * 拼接第一个药品的用法
         */
        @JvmStatic
        fun rpinfoUseage(list: List<RpInfo>?): String {
            if (list.isNullOrEmpty()) return ""
            val info = list[0]
            return "${info.unitValue}${info.unit},${info.rate},${info.usageName}"
        }

        /**
         * 处方数据处理
         */
        @JvmStatic
        fun combineTemplate(dto: PrescribingDetailBean): Record {
            val record = Record()
            val ill = dto.sickInfo?.illIds ?: ""
            val illName = dto.sickInfo?.illNames ?: ""

            // Ids and names are split on commas, e.g. "12,34" gives ["12","34"]. A string with no
            // comma becomes a single-item list, and an empty id string an empty list.
            val illIds: MutableList<String> = if (ill.contains(",")) {
                ill.split(",").toMutableList()
            } else if (ill.isEmpty()) {
                mutableListOf()
            } else {
                mutableListOf(ill)
            }

            // Names have no empty-string branch, so an empty name string becomes [""].
            // combineIllList then returns nothing, because the matching id list is empty or
            // differs in size.
            val illNames: MutableList<String> = if (illName.contains(",")) {
                illName.split(",").toMutableList()
            } else {
                mutableListOf(illName)
            }

            // doctorId is null when docInfo is null.
            record.doctorId = dto.docInfo?.doctorId
            // A count mismatch drops all diagnoses: ids "1,2" with names "Cough" give an empty
            // illList.
            record.illList = combineIllList(illIds, illNames)

            // Drugs keep the order of dto.rpInfos. A null rpInfos leaves rps empty, so
            // record.rpInfos is an empty list rather than null.
            val rps = arrayListOf<RpInfo>()
            dto.rpInfos?.map {
                val info = RpInfo()
                info.commonName = it.rpCommonDrugName
                // Prefers rpCommonDrugName and falls back to commonName when it is null or empty.
                if (it.rpCommonDrugName.isNullOrEmpty()) {
                    info.commonName = it.commonName
                }
                // Every drug takes the documentId from sickInfo, which is null when sickInfo is
                // missing.
                info.documentId = dto.sickInfo?.documentId
                info.drugId = it.drugId
                info.drugQuantity = it.count
                info.price = try {
                    it.rpCommonPrice?.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                info.rate = it.pingCi
                info.rateId = it.rateId
                info.remark = it.remark
                info.skuId = it.skuId
                info.stock = it.rpDrugStock
                // jiLiang fills both unit and unitValue.
                info.unit = it.jiLiang
                info.unitId = it.unitId
                info.unitValue = it.jiLiang
                info.usageId = it.usageId
                info.usageName = it.useType
                rps.add(info)
            }
            record.rpInfos = rps
            return record
        }

        /**
         * Lives in the companion object, so every PrescriptionModel instance and every static
         * helper sees the same entries. Because it is a var, assigning a new list replaces it for
         * all of them.
         */
        var drugTempList = mutableListOf<PrescriptionDrugDto>()

        var hasNoData = MutableLiveData<Boolean>()
    }

    //发送成功弹窗
    var confirmSuccessDialog: ConfirmSuccessDialog? = null

    //请求失败时的提示信息
    var prescriptionError = MutableLiveData<String>()

    /**
     * Called on transport failures. It posts the network message when NetworkUtils reports no
     * connection, and the data message otherwise.
     */
    fun postErrorMsg() {
        prescriptionError.postValue(if (!NetworkUtils.isNetworkConnected(true)) "网络异常" else "数据异常")
    }

    //常用处方列表
    var getRpTemplateList = MutableLiveData<RpInfos>()

    /**
     * 处方模板列表请求
     */
    fun getRpTemplateList(context: Context?, keyWord: String?, pageIndex: Int) {
        // The page size is fixed at 10 and sent as text, along with pageIndex.
        HttpRequestUtils.getInstance().getRpTemplateList(
            context,
            keyWord,
            pageIndex.toString(),
            "10",
            object : BaseCallback<RpInfos>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                // Success with data that parses posts the RpInfos and returns. A parse exception,
                // null data or failed response falls through and posts the server msg, or the data
                // message when msg is null. The detail, delete, join, use-type and checkRpInfo
                // callbacks follow the same flow.
                override fun onResponse(response: BaseResponseBean<RpInfos>?, id: Int) {
                    if (response?.isSuccess == true) {
                        try {
                            response.getDataParse(RpInfos::class.java)?.run {
                                getRpTemplateList.postValue(this)
                                return
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    /**
     * Holds the limit status. 1 is posted whenever the status can't be read, on transport errors
     * and on unreadable responses alike.
     */
    var needLimitPrescribe = MutableLiveData<Int>()

    /**
     * 查询是否限制开方
     */
    fun needLimitPrescribe(context: Context?) {
        HttpRequestUtils.getInstance().needLimitPrescribe(
            context,
            object : BaseCallback<Map<Any, Any>>() {
                // A transport error posts both an error message and status 1.
                override fun onError(call: Call, e: Exception, id: Int) {
                    postErrorMsg()
                    needLimitPrescribe.postValue(1)
                }

                override fun onResponse(response: BaseResponseBean<Map<Any, Any>>?, id: Int) {
                    if (response?.isSuccess == true) {
                        val data = response.data
                        // A success without a status key skips parsing and reaches the default 1
                        // below, with no error message.
                        if (data?.containsKey("status") == true) {
                            try {
                                // Going through text and Double accepts both 2 and 2.0, since
                                // "2.0" becomes 2. A non-numeric value throws, is caught, and
                                // falls through to the default.
                                needLimitPrescribe.postValue(data["status"]?.toString()?.toDouble()?.toInt() ?: 1)
                                return
                            } catch (e: Exception) {

                            }
                        }
                    }else{
                        // A failed response posts its msg and then still reaches the default
                        // status 1 below.
                        prescriptionError.postValue(
                            response?.msg ?: "数据异常"
                        )
                    }

                    /**
                     * 特殊处理，接口有问题时默认值1
                     */
                    needLimitPrescribe.postValue(1)
                }
            })
    }

    //添加药品返回数据
    var prescriptionJoinDrug = MutableLiveData<PrescriptionResultBean>()

    /**
     * 添加药品
     */
    fun prescriptionJoinDrug(
        context: Context?,
        drugDto: UsedMedComdruglist?,
        documentId: String,
        drugId: String?,
        drugQuantity: String,
        usageId: String,
        usageName: String,
        unitId: String,
        unit: String,
        unitValue: String,
        rate: String,
        rateId: String,
        remark: String
    ) {
        // A null or empty drugId argument falls back to drugDto's drugId, and to 0 when drugDto or
        // its id is null. For example, drugId "" with drugDto.drugId 57 sends "57". skuId always
        // comes from drugDto and is null when drugDto is.
        HttpRequestUtils.getInstance().prescriptionJoinDrug(
            context,
            documentId,
            if(drugId.isNullOrEmpty()) (drugDto?.drugId ?: 0).toString() else drugId,
            drugDto?.skuId,
            drugQuantity,
            usageId,
            usageName,
            unitId,
            unit,
            unitValue,
            rate,
            rateId,
            remark,
            object : BaseCallback<PrescriptionResultBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                override fun onResponse(
                    response: BaseResponseBean<PrescriptionResultBean>?,
                    id: Int
                ) {
                    if (response?.isSuccess == true) {
                        try {
                            response.getDataParse(PrescriptionResultBean::class.java)?.run {
                                // The result's drugId is the drugId argument when given, else the
                                // one from drugDto, and defaults to 0. isJoinRp marks the result as
                                // coming from an add.
                                this.drugId = drugId?.toIntOrNull() ?: drugDto?.drugId ?: 0
                                this.isJoinRp = true
                                prescriptionJoinDrug.postValue(this)
                                return
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    //删除药品返回
    var prescriptionDeleteDrug = MutableLiveData<PrescriptionResultBean>()

    /**
     * 删除药品
     */
    fun prescriptionDeleteDrug(
        context: Context?,
        documentId: String,
        drugId: String,
        skuId: String
    ) {
        // The wait dialog stays up from onBefore to onAfter for this call. The template, check,
        // delete-template and send calls repeat the same pair.
        HttpRequestUtils.getInstance().prescriptionDeleteDrug(
            context,
            documentId,
            drugId,
            skuId,
            object : BaseCallback<PrescriptionResultBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                // Shows the wait dialog unless the request id is -2. Outside taps are turned off
                // in every case, including when no dialog is shown here.
                override fun onBefore(request: Request?, id: Int) {
                    super.onBefore(request, id)
                    if (id != -2) {
                        WaitDialogManager.showWaitDialog()
                    }
                    WaitDialogManager.setOutClickable(false)
                }

                // Uses the same id test as onBefore, so a -2 request neither shows nor hides the
                // dialog.
                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    if (id != -2) {
                        WaitDialogManager.hideWaitDialog()
                    }
                }

                override fun onResponse(
                    response: BaseResponseBean<PrescriptionResultBean>?,
                    id: Int
                ) {
                    if (response?.isSuccess == true) {
                        try {
                            response.getDataParse(PrescriptionResultBean::class.java)?.run {
                                prescriptionDeleteDrug.postValue(this)
                                return
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    //获取处方详情数据
    var prescriptionRpDetail = MutableLiveData<PrescribingDetailBean>()

    /**
     * 得到处方详情
     */
    fun prescriptionRpDetail(context: Context?, documentId: String) {
        // Loads one prescription by documentId with no wait dialog. The posted bean is the type
        // that combineTemplate converts into a Record.
        HttpRequestUtils.getInstance().prescriptionRpDetail(context, documentId,
            object : BaseCallback<PrescribingDetailBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                override fun onResponse(
                    response: BaseResponseBean<PrescribingDetailBean>?,
                    id: Int
                ) {
                    if (response?.isSuccess == true) {
                        try {
                            response.getDataParse(PrescribingDetailBean::class.java)?.run {
                                prescriptionRpDetail.postValue(this)
                                return
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    /**
     * 按修改后的用法重新获取处方信息
     */
    var getRpInfoByUpdateUseType = MutableLiveData<PrescribingDetailBean>()
    /**
     * Asks the server to recompute prescription details after a usage change. Every argument is
     * nullable and is passed through unchanged.
     */
    fun getRpInfoByUpdateUseType(
        context: Context?,
        specId: String?,
        count: String?,
        jiLiang: String?,
        pingCi: String?,
        useType: String?,
        countUnit: String?,
        useDrugDay: String?,
        isDelete: String?
    ) {
        HttpRequestUtils.getInstance().getRpInfoByUpdateUseType(
            context,
            specId,
            count,
            jiLiang,
            pingCi,
            useType,
            countUnit,
            useDrugDay,
            isDelete,
            object : BaseCallback<PrescribingDetailBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                override fun onResponse(
                    response: BaseResponseBean<PrescribingDetailBean>?,
                    id: Int
                ) {
                    // Success here is judged by code 0 rather than isSuccess, unlike every other
                    // call in this class.
                    if (response?.code == 0) {
                        try {
                            response.getDataParse(PrescribingDetailBean::class.java)?.run {
                                getRpInfoByUpdateUseType.postValue(this)
                                return
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    //添加或修改模板处方
    var addRpTemplate = MutableLiveData<Boolean>()

    /**
     * 添加模板
     */
    fun addOrEditRpTemplate(
        context: Context?,
        templateId: Int?,
        isEdit: Boolean,
        title: String?,
        documentId: Int?,
        diagnosisList: List<Ill>?,
        rpInfos: List<PrescriptionDrugDto>?
    ) {
        // The title is checked before the payload is built and the drug list after it. Either one
        // empty shows a toast and returns without a request.
        if (title.isNullOrEmpty()) {
            ToastUtil.show(context, "请输入模板名称")
            return
        }
        val kv = hashMapOf<String, Any?>()
        // -1 is sent as null. Any other value, including null, passes through unchanged.
        kv["templateId"] = if (templateId == -1) null else templateId
        // doctorId is null when homePageRoot or its doctor is null.
        kv["doctorId"] = HomeFragment.homePageRoot?.doctor?.doctorId
        kv["templateTitle"] = title
        kv["illList"] = diagnosisList

        if (rpInfos.isNullOrEmpty()) {
            ToastUtil.show(context, "请添加药品")
            return
        }

        val drugs = arrayListOf<RpInfo>()
        rpInfos.map {
            // When drugname is null or empty, the common name is goodsName alone. Otherwise
            // goodsName and drugname are joined with no separator, so "Aspirin" and "100mg" give
            // "Aspirin100mg". The two branches differ only in commonName.
            val info = if (it.drugDto?.drugname.isNullOrEmpty()) {
                RpInfo(
                    commonName = it.drugDto?.goodsName ?: "",
                    documentId = documentId,
                    drugId = it.drugDto?.drugId,
                    drugQuantity = it.drugQuantity?.toInt(),
                    price = it.drugDto?.price?.toDouble() ?: 0.0,
                    rate = it.rate,
                    rateId = it.rateId?.toInt(),
                    remark = it.remark,
                    skuId = it.drugDto?.skuId,
                    stock = it.drugDto?.stock,
                    unit = it.unit,
                    unitId = it.unitId?.toInt(),
                    unitValue = it.unitValue,
                    usageId = it.usageId?.toInt(),
                    usageName = it.usageName
                )
            } else {
                RpInfo(
                    commonName = (it.drugDto?.goodsName ?: "") + (it.drugDto?.drugname ?: ""),
                    documentId = documentId,
                    drugId = it.drugDto?.drugId,
                    drugQuantity = it.drugQuantity?.toInt(),
                    price = it.drugDto?.price?.toDouble() ?: 0.0,
                    rate = it.rate,
                    rateId = it.rateId?.toInt(),
                    remark = it.remark,
                    skuId = it.drugDto?.skuId,
                    stock = it.drugDto?.stock,
                    unit = it.unit,
                    unitId = it.unitId?.toInt(),
                    unitValue = it.unitValue,
                    usageId = it.usageId?.toInt(),
                    usageName = it.usageName
                )
            }
            drugs.add(info)
        }

        // The payload gets a read-only copy of the converted drugs under rpInfos.
        kv["rpInfos"] = drugs.toList()

        // isEdit only chooses between the edit and add endpoints. Both send the same payload,
        // handle the wait dialog the same way, and post to addRpTemplate.
        if (isEdit) {
            HttpRequestUtils.getInstance().editRpTemplate(
                context,
                kv,
                object : BaseCallback<Boolean>() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        postErrorMsg()
                    }

                    override fun onBefore(request: Request?, id: Int) {
                        super.onBefore(request, id)
                        if (id != -2) {
                            WaitDialogManager.showWaitDialog()
                        }
                        WaitDialogManager.setOutClickable(false)
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        if (id != -2) {
                            WaitDialogManager.hideWaitDialog()
                        }
                    }

                    override fun onResponse(response: BaseResponseBean<Boolean>?, id: Int) {
                        if (response?.isSuccess == true) {
                            // The Boolean data is posted as received, without getDataParse.
                            addRpTemplate.postValue(response.data)
                            return
                        }
                        prescriptionError.postValue(
                            response?.msg ?: "数据异常"
                        )
                    }
                })
        } else {
            HttpRequestUtils.getInstance().addRpTemplate(
                context,
                kv,
                object : BaseCallback<Boolean>() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        postErrorMsg()
                    }

                    override fun onBefore(request: Request?, id: Int) {
                        super.onBefore(request, id)
                        if (id != -2) {
                            WaitDialogManager.showWaitDialog()
                        }
                        WaitDialogManager.setOutClickable(false)
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        if (id != -2) {
                            WaitDialogManager.hideWaitDialog()
                        }
                    }

                    override fun onResponse(response: BaseResponseBean<Boolean>?, id: Int) {
                        if (response?.isSuccess == true) {
                            // A successful add posts to the same addRpTemplate field as an edit,
                            // so observers can't tell which endpoint replied.
                            addRpTemplate.postValue(response.data)
                            return
                        }
                        prescriptionError.postValue(
                            response?.msg ?: "数据异常"
                        )
                    }
                })
        }

    }

    /**
     * 检查模板配置信息
     */
    var checkRpInfo = MutableLiveData<Record>()
    /**
     * Sends only templateId and posts the returned Record, the same type that combineTemplate
     * builds.
     */
    fun checkRpInfo(context: Context?, templateId: Int?) {
        val kv = hashMapOf<String, Any?>()
        kv["templateId"] = templateId
        HttpRequestUtils.getInstance().checkRpInfo(context, kv, object :
            BaseCallback<Record>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                postErrorMsg()
            }

            override fun onBefore(request: Request?, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog()
                }
                WaitDialogManager.setOutClickable(false)
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog()
                }
            }

            override fun onResponse(response: BaseResponseBean<Record>?, id: Int) {
                if (response?.isSuccess == true) {
                    try {
                        response.getDataParse(Record::class.java)?.run {
                            checkRpInfo.postValue(this)
                            return
                        }
                    } catch (exception: Exception) {
                    }
                }
                prescriptionError.postValue(
                    response?.msg ?: "数据异常"
                )
            }
        })
    }

    //删除处方后返回值
    var delRpTemplate = MutableLiveData<Boolean>()

    /**
     * 删除模板
     */
    fun delRpTemplate(context: Context?, templateId: Int?) {
        // Deletes by templateId and posts the server's Boolean data as received.
        val kv = hashMapOf<String, Any?>()
        kv["templateId"] = templateId
        HttpRequestUtils.getInstance().delRpTemplate(context, kv, object : BaseCallback<Boolean>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                postErrorMsg()
            }

            override fun onBefore(request: Request?, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog()
                }
                WaitDialogManager.setOutClickable(false)
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog()
                }
            }

            override fun onResponse(response: BaseResponseBean<Boolean>?, id: Int) {
                if (response?.isSuccess == true) {
                    delRpTemplate.postValue(response.data)
                    return
                }
                prescriptionError.postValue(
                    response?.msg ?: "数据异常"
                )
            }
        })
    }

    //选择的模板设置处方后返回值
    var setRpInfoForPatient = MutableLiveData<PrescribingDetailBean>()

    /**
     * 选择的模板设置处方
     */
    fun setRpInfoForPatient(context: Context?, documentId: String, templateId: Int) {
        // Applies a template to the patient's document, then writes the given templateId onto the
        // returned detail so observers know its source.
        HttpRequestUtils.getInstance().setRpInfoForPatient(context, documentId,
            templateId, object : BaseCallback<PrescribingDetailBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                override fun onResponse(
                    response: BaseResponseBean<PrescribingDetailBean>?,
                    id: Int
                ) {
                    if (response?.isSuccess == true) {
                        response.getDataParse(PrescribingDetailBean::class.java)?.run {
                            this.templateId = templateId
                            setRpInfoForPatient.postValue(this)
                            return
                        }
                    }
                    prescriptionError.postValue(
                        response?.msg ?: "数据异常"
                    )
                }
            })
    }

    //发送处方 遗嘱等信息后返回值
    var prescriptionSendRpInfo = MutableLiveData<Boolean>()

    /**
     * 发送处方
     */
    fun prescriptionSendRpInfo(
        context: Context?,
        documentId: String,
        templateId: String,
        sendType: String
    ) {
        // Both values default to empty strings when Localstr.consultOrderDetailBean is null, and
        // its null fields also become empty.
        var entranceCode = ""
        var orderIds = ""

        if (Localstr.consultOrderDetailBean != null) {
            entranceCode = Localstr.consultOrderDetailBean.entranceCode ?: ""
            orderIds = Localstr.consultOrderDetailBean.orderIds ?: ""
        }

        HttpRequestUtils.getInstance().prescriptionSendRpInfo(
            context,
            documentId,
            templateId,
            sendType,
            entranceCode,
            orderIds,
            object : BaseCallback<String>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    postErrorMsg()
                }

                override fun onBefore(request: Request?, id: Int) {
                    super.onBefore(request, id)
                    if (id != -2) {
                        WaitDialogManager.showWaitDialog()
                    }
                    WaitDialogManager.setOutClickable(false)
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    if (id != -2) {
                        WaitDialogManager.hideWaitDialog()
                    }
                }

                override fun onResponse(response: BaseResponseBean<String>?, id: Int) {
                    if (response?.isSuccess == true) {
                        // The dialog is kept in confirmSuccessDialog so the timer below can
                        // dismiss it. A dim amount of 0 leaves the screen behind it undimmed, and
                        // setCancelable(false) stops back from closing it.
                        confirmSuccessDialog = ConfirmSuccessDialog(context, "发送成功")
                        confirmSuccessDialog?.window?.setDimAmount(0f)
                        confirmSuccessDialog?.setCancelable(false)
                        confirmSuccessDialog?.show()

                        //一秒后关闭弹窗并返回来源页面
                        Observable.timer(1, TimeUnit.SECONDS)
                            .subscribe {
                                confirmSuccessDialog?.dismiss()

                                // Exactly one route runs, checked in order: video consultation,
                                // then IM chat, then the prescription home screen. Each from-flag
                                // is reset once its route is taken.
                                if (PrescriptionBottomInfo.isFromVideoConsultation) {
                                    PrescriptionBottomInfo.isFromVideoConsultation = false
                                    // Non-empty response data is passed to updateRpId with
                                    // PrescriptionBottomInfo.orderId. Null or empty data skips
                                    // that call.
                                    if (response.data?.isNotEmpty() == true) {
                                        updateRpId(
                                            context,
                                            PrescriptionBottomInfo.orderId.toString(),
                                            response.data
                                        )
                                    }

                                    // Posts a typeVideoFull event that carries an empty Message.
                                    // It then reopens the stored sourceActivity's class with
                                    // CLEAR_TOP, which closes the activities above it when it is
                                    // already in the task.
                                    val message = Message()
                                    val event = BaseEventBean(EventTypeConstant.typeVideoFull, message)
                                    EventBus.getDefault().post(event)
                                    val intent = Intent(context, PrescriptionBottomInfo.sourceActivity.javaClass)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context?.startActivity(intent)
                                } else if (PrescriptionBottomInfo.isFromIM) {
                                    val intent = Intent(context, ChatActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context?.startActivity(intent)
                                    PrescriptionBottomInfo.isFromIM = false
                                    val event = BaseEventBean(BaseEventTypeConstant.typeRefreshChatListElec, null)
                                    EventBus.getDefault().post(event)
                                } else {
                                    // Clears the two stored illness strings before returning to
                                    // PrescriptionHomeActivity.
                                    SharePreferenceUtils.putString(context, "PRE_ILLNESSARR", "")
                                    SharePreferenceUtils.putString(context, "PRE_ILLNESSIDARR", "")
                                    val intent =
                                        Intent(context, PrescriptionHomeActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context?.startActivity(intent)
                                }

                                // Posted from the timer callback after navigation, whichever route
                                // ran.
                                prescriptionSendRpInfo.postValue(true)
                            }

                    } else {
                        prescriptionError.postValue(
                            response?.msg ?: "数据异常"
                        )
                    }
                }
            })
    }


    /**
     * Sends orderId and number to the server, and posts no result to any LiveData field. Errors
     * are logged through KLog before being reported like other failures.
     */
    fun updateRpId(context: Context?, orderId: String?, number: String?) {
        HttpRequestUtils.getInstance().updateRpId(context, orderId, number,
            object : BaseCallback<Any>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    KLog.d("updateRpId:" + e?.message)
                    postErrorMsg()
                }

                // A successful response needs no action; only a failure is logged and reported
                // through prescriptionError.
                override fun onResponse(response: BaseResponseBean<Any>?, id: Int) {
                    if (response?.isSuccess != true) {
                        KLog.d("updateRpId:" + response?.msg)
                        prescriptionError.postValue(response?.msg ?: "数据异常")
                    }
                }
            })
    }

}
