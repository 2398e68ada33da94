/*
 * Wraps the prescription drug requests of the shared HttpRequestUtils client and turns each
 * callback outcome into a value posted on one of the public LiveData fields, which observers read.
 * Each public method starts one request and hands it a callback; success posts parsed data or a
 * true flag, and failures post a message string instead of throwing. Limit, detail, add and delete
 * calls all report failures on drugError. The search and used-drug calls share
 * prescriptionDrugsError and deliver into the same prescriptionDrugs list, so an observer cannot
 * tell which request produced a list. Batch delete differs: it shows failures as toasts and posts
 * only success.
 */
package com.velnovel.youyibang.prescription.chat.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseCallback
import com.dratezo.common.utils.ToastUtil
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean
import com.velnovel.youyibang.loginnew.BaseModel
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils
import okhttp3.Call

/**
 * Only the LiveData fields below are declared here; each is created empty, so observers see no
 * value until a request completes.
 */
class DrugModel : BaseModel() {

    /**
     * Receives the server's limit-check data unchanged, including null when the response carries
     * no data.
     */
    var prescriptionDrugNumLimit: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared failure channel for four methods; because postValue keeps only the latest pending
     * value, two failures posted close together may reach observers as one.
     */
    var drugError: MutableLiveData<String> = MutableLiveData()
    var prescriptionGetDrugValue: MutableLiveData<PrescriptionResultBean> = MutableLiveData()
    var prescriptionDrugsError: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled by both prescriptionDrugs and prescriptionUsedDrugs, so a late response from one
     * request replaces the list from the other.
     */
    var prescriptionDrugs: MutableLiveData<List<UsedMedComdruglist>> = MutableLiveData()
    var addCommondrugs: MutableLiveData<Boolean> = MutableLiveData()
    var deleteCommondrugs: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only ever receives true; batch-delete failures go to a toast instead of any LiveData.
     */
    var drugsBatchDelete: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 数量上限检查
     */
    fun prescriptionDrugNumLimit(context: Context?, documentId: String?) {
        HttpRequestUtils.getInstance().prescriptionDrugNumLimit(context, documentId, object : BaseCallback<Boolean>() {

            // The message depends on the connectivity check at failure time: the data-error text
            // when it reports connected, the network-error text otherwise.
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                drugError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<Boolean>?, id: Int) {
                // A null response and a response with isSuccess false both take the else branch,
                // which prefers the server's msg and falls back to the data-error text.
                if (response != null && response.isSuccess) {
                    prescriptionDrugNumLimit.postValue(response.data)
                } else {
                    drugError.postValue(response?.msg ?: "数据异常")
                }
            }

        })
    }

    /**
     * 获取处方详情
     */
    fun prescriptionGetDrugValue(context: Context?, documentId: String?) {
        HttpRequestUtils.getInstance().prescriptionGetDrugValue(context, documentId, object : BaseCallback<PrescriptionResultBean>() {

            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                drugError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<PrescriptionResultBean>?, id: Int) {
                if (response != null && response.isSuccess) {
                    // Parse exceptions are swallowed into null, so a malformed body and a null
                    // parse result both end in the same data-error message on the else branch.
                    val dataParse = try {
                        response.getDataParse(PrescriptionResultBean::class.java)
                    } catch (e: Exception) {
                        null
                    }

                    if (dataParse != null) {
                        prescriptionGetDrugValue.postValue(dataParse)
                    } else {
                        drugError.postValue("数据异常")
                    }
                } else {
                    drugError.postValue(response?.msg ?: "数据异常")
                }
            }
        })
    }

    /**
     * 获取药品列表
     */
    fun prescriptionDrugs(
            context: Context?,
            documentId: String?,
            keyWords: String?,
            pageIndex: String?,
            pageCount: String?,
            entranceCode: String?,
            longitude: String?,
            latitude: String?,
            chainId: String?
    ) {
        HttpRequestUtils.getInstance().prescriptionDrugs(context, documentId, keyWords, pageIndex, pageCount, entranceCode, longitude, latitude, chainId, object : BaseCallback<UsedMedComdruglist>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                prescriptionDrugsError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<UsedMedComdruglist>?, id: Int) {
                if (response != null && response.isSuccess) {
                    // A parse exception posts the error and returns from onResponse, so no list is
                    // posted; a null result becomes an empty list, so an empty page posts an empty
                    // list rather than an error.
                    val jsonStringToList = try {
                        response.jsonStringToList(UsedMedComdruglist::class.java)
                    } catch (e: Exception) {
                        prescriptionDrugsError.postValue("数据异常")
                        return
                    } ?: listOf()

                    prescriptionDrugs.postValue(jsonStringToList)
                } else {
                    prescriptionDrugsError.postValue(response?.msg ?: "数据异常")
                }
            }
        })
    }

    /**
     * 获取用过的药品列表
     */
    fun prescriptionUsedDrugs(
            context: Context?,
            pageIndex: String?,
            pageCount: String?
    ) {
        // Same parsing, error handling and target LiveData as prescriptionDrugs, but only the
        // paging arguments come from the caller; the other arguments are fixed literals.
        HttpRequestUtils.getInstance().prescriptionUsedDrugs(context, "", pageIndex, pageCount, "", object : BaseCallback<UsedMedComdruglist>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                prescriptionDrugsError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<UsedMedComdruglist>?, id: Int) {
                if (response != null && response.isSuccess) {
                    val jsonStringToList = try {
                        response.jsonStringToList(UsedMedComdruglist::class.java)
                    } catch (e: Exception) {
                        prescriptionDrugsError.postValue("数据异常")
                        return
                    } ?: listOf()

                    prescriptionDrugs.postValue(jsonStringToList)
                } else {
                    prescriptionDrugsError.postValue(response?.msg ?: "数据异常")
                }
            }
        })
    }

    /**
     * 添加常用药
     */
    fun addCommondrugs(context: Context?, skuId: String, supplierId: String,drugUnifyId: String) {
        HttpRequestUtils.getInstance().addCommondrugs(context, skuId, supplierId,drugUnifyId, object : BaseCallback<PrescriptionResultBean>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                drugError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<PrescriptionResultBean>?, id: Int) {
                if (response != null && response.isSuccess) {
                    // Success posts true and also shows a centred confirmation toast using the
                    // context passed to this call; failure only posts to drugError.
                    addCommondrugs.postValue(true)
                    ToastUtil.showCenter(context, "已添加至常用药品")
                } else {
                    drugError.postValue(response?.msg ?: "数据异常")
                }
            }
        })
    }

    /**
     * 删除常用药
     */
    fun deleteCommondrugs(context: Context?, documentId: String?, drugId: String, skuId: String) {
        // Mirrors addCommondrugs: success posts true to deleteCommondrugs with a removal toast,
        // failure posts to drugError.
        HttpRequestUtils.getInstance().deleteCommondrugs(context, documentId, drugId, skuId, object : BaseCallback<PrescriptionResultBean>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                drugError.postValue(if (NetworkUtils.isNetworkConnected(true)) "数据异常" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<PrescriptionResultBean>?, id: Int) {
                if (response != null && response.isSuccess) {
                    deleteCommondrugs.postValue(true)
                    ToastUtil.showCenter(context, "已从常用药品中移除")
                } else {
                    drugError.postValue(response?.msg ?: "数据异常")
                }
            }
        })
    }

    /**
     * 批量删除药品
     */
    fun drugsBatchDelete(context: Context?, skuIds: List<String>) {
        val hashMapOf = hashMapOf<String, Any>()
        // The list is converted to an array under the "skuIds" key of the request map; an empty
        // list still sends a request with an empty array.
        hashMapOf["skuIds"] = skuIds.toTypedArray()
        HttpRequestUtils.getInstance().drugsBatchDelete(context, hashMapOf, object : BaseCallback<Boolean>() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                ToastUtil.show(context, if (NetworkUtils.isNetworkConnected(true)) "删除失败" else "网络异常")
            }

            override fun onResponse(response: BaseResponseBean<Boolean>?, id: Int) {
                // The data must be exactly true; a success flag with false or null data is treated
                // as a failure and toasted with msg, or the delete-failed text when msg is null.
                if (response != null && response.isSuccess && response.data == true) {
                    drugsBatchDelete.postValue(true)
                } else {
                    ToastUtil.show(context, response?.msg ?: "删除失败")
                }
            }

        })
    }
}
