/*
 * Fetches a patient's electronic visit card for a document id and hands it to the UI through
 * LiveData. The request goes through HttpRequestUtils with a callback. Each outcome (error,
 * unsuccessful response or success) posts one bean, so observers always get a value. On failure
 * that value is an empty bean whose fields are all null.
 */
package com.velnovel.youyibang.IMMudule.ViewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseCallback
import com.velnovel.youyibang.IMMudule.Model.PatientECardBean
import com.velnovel.youyibang.net.HttpRequestUtils

import okhttp3.Call

class ChatBottomViewModel: ViewModel() {

    /**
     * 获取患者电子就诊卡信息
     */
    fun getPatientECardInfo(mContext: Context, documentId: String): LiveData<PatientECardBean> {
        // Each call creates its own LiveData and sends its own request, so callers must observe
        // the instance this call returns.
        var cardLiveData: MutableLiveData<PatientECardBean> = MutableLiveData()
        HttpRequestUtils.getInstance().getPatientECardInfo(mContext, documentId, object : BaseCallback<PatientECardBean>() {
            override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                // postValue can be called from any thread and delivers the value on the main
                // thread.
                cardLiveData.postValue(PatientECardBean())
            }

            override fun onResponse(response: BaseResponseBean<PatientECardBean>?, id: Int) {
                var dataParse: PatientECardBean?
                if (response == null || !response.isSuccess) {
                    dataParse = PatientECardBean()
                } else {
                    dataParse = response.getDataParse(PatientECardBean::class.java) as PatientECardBean
                }
                cardLiveData.postValue(dataParse)
            }
        })

        return cardLiveData

    }
}
