/*
 * Fetches and saves schedule settings through IMHttpRequestUtils. Each call returns a new
 * MutableLiveData at once, and the value is posted later only when the callback reports success.
 * Network errors and unsuccessful responses only show a toast and leave the LiveData without a
 * value, so observers receive nothing. Callers must observe the returned instance, because a
 * repeated call starts another request with its own LiveData.
 */
package com.dratezo.im.fragment.fhschedule.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseCallback
import com.dratezo.common.utils.ToastHelper
import com.dratezo.im.fragment.fhschedule.model.FHScheduleBean
import com.dratezo.im.fragment.fhschedule.model.FHScheduleBeanNew
import com.dratezo.im.net.IMHttpRequestUtils

import okhttp3.Call

class ScheduleViewModel(application: Application) : AndroidViewModel(application) {
    fun getSchelduleSetting(): MutableLiveData<FHScheduleBeanNew> {
        var data: MutableLiveData<FHScheduleBeanNew> = MutableLiveData()
        IMHttpRequestUtils.getInstance().getSchelduleMap(object :
            BaseCallback<FHScheduleBeanNew>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                ToastHelper.show("网络错误")
            }

            override fun onResponse(response: BaseResponseBean<FHScheduleBeanNew>, id: Int) {
                if (response.isSuccess) {
                    // The payload is parsed into FHScheduleBeanNew with getDataParse, unlike
                    // saveSchedule, which posts response.data as it stands.
                    val result = response.getDataParse(FHScheduleBeanNew::class.java)
                    // postValue can be called from any thread, so this works whatever thread the
                    // callback runs on.
                    data.postValue(result)
                } else {
                    ToastHelper.show(response.msg)
                }
            }
        })
        // This returns before the response arrives and is still empty at this point.
        return data
    }

    fun saveSchedule(content:String):MutableLiveData<FHScheduleBean>{
        val data:MutableLiveData<FHScheduleBean> = MutableLiveData()
        IMHttpRequestUtils.getInstance().saveScheduleMap(content,object:BaseCallback<FHScheduleBean>(){
            override fun onError(call: Call, e: Exception, id: Int) {
                ToastHelper.show("保存失败,请重试")
            }

            override fun onResponse(response: BaseResponseBean<FHScheduleBean>, id: Int) {
                if (response.isSuccess){
                    data.postValue(response.data)
                }else{
                    // The server's msg is not shown here; a failed save always shows this fixed
                    // text.
                    ToastHelper.show("保存失败，请重试")
                }
            }
        })
        return data
    }

}
