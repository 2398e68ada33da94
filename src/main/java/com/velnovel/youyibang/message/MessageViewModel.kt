/*
 * Each method builds a message-center request, sends it through the shared HttpEngine and returns
 * a new LiveData that receives the result by postValue when the callback runs. A non-null
 * subscription handle is handed to addDisposable so the base view model can dispose it. On failure
 * the list and detail calls post null and read-all posts false, so observers see the same value as
 * for an empty server reply.
 */
package com.velnovel.youyibang.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 *    功能描述：消息中心
 */
class MessageViewModel : BaseViewModel() {

    //消息首页
    fun getMessageList(): LiveData<MutableList<MessageDataBean>?> {
        // A new LiveData per call means each caller observes only its own request; postValue works
        // from any thread.
        val data: MutableLiveData<MutableList<MessageDataBean>?> = MutableLiveData()

        val apiService = HttpEngine.getEngineInstance().getApiService(MessageApiService::class.java)
        val observable = apiService?.queryMsgType()
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable, (object :
                CommonObserver<BaseDto<MutableList<MessageDataBean>>>() {
            override fun onResponse(response: BaseDto<MutableList<MessageDataBean>>?) {
                data.postValue(response?.data)
            }

            override fun onFailed(throwable: Throwable?) {
                data.postValue(null)
            }
        }))

        // sendRequest may return null, and only a non-null handle is registered for disposal.
        disposable?.let {
            addDisposable(it)
        }

        return data
    }

    //点击进入消息中心详情
    fun getMessageTypeDetailList(msgType: Int, pageNum: Int): LiveData<MessageTypeDetailDataBean?> {
        val data: MutableLiveData<MessageTypeDetailDataBean?> = MutableLiveData()

        val queryMap = HashMap<String, Any>()
        queryMap["type"] = msgType//消息类型
        queryMap["pageNum"] = pageNum
        // Page size is fixed at 20, so pageNum 2 asks the server for the block after the first 20
        // items.
        queryMap["pageSize"] = 20

        val apiService = HttpEngine.getEngineInstance().getApiService(MessageApiService::class.java)
        val observable = apiService?.getMsgListWithType(queryMap)
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable, (object :
                CommonObserver<BaseDto<MessageTypeDetailDataBean?>>() {
            override fun onResponse(response: BaseDto<MessageTypeDetailDataBean?>?) {
                data.postValue(response?.data)
            }

            override fun onFailed(throwable: Throwable?) {
                data.postValue(null)
            }
        }))
        disposable?.let {
            addDisposable(it)
        }

        return data
    }

    //一键已读
    fun readAllWithMsgType(msgType: Int): LiveData<Boolean> {
        val data: MutableLiveData<Boolean> = MutableLiveData()

        val jsonObject = JSONObject()
        try {
            // The body becomes {"type":msgType}; for example, msgType 3 gives {"type":3}.
            jsonObject.put("type", msgType)
        } catch (e: Exception) {
        }
        val jsonString = jsonObject.toString()
        // If contentType_JSON does not parse, toMediaTypeOrNull returns null and the body is sent
        // without a content type.
        val requestBody = jsonString.toRequestBody(contentType_JSON.toMediaTypeOrNull())

        val apiService = HttpEngine.getEngineInstance().getApiService(MessageApiService::class.java)
        val observable = apiService?.readAllMsgWithType(requestBody)
        val disposable = HttpEngine.getEngineInstance().sendRequest(observable, (object :
                CommonObserver<BaseDto<Boolean>>() {
            override fun onResponse(response: BaseDto<Boolean>?) {
                // Null data counts as false, so true is posted only when the server returns true.
                data.postValue(response?.data ?: false)
            }

            override fun onFailed(throwable: Throwable?) {
                data.postValue(false)
            }
        }))
        disposable?.let {
            addDisposable(it)
        }

        return data
    }
}
