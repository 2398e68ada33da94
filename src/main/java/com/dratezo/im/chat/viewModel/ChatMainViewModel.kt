/*
 * Reports the chat page state to the server for one-to-one and group chats, and repeats the
 * in-page report every 10 seconds while a consult is in the RECEIVING status. Each report builds a
 * JSON body, sends it through HttpEngine using IMApiService, and registers the subscription with
 * addDisposable. The caller gets back a fresh LiveData that receives true only when the response
 * result is true. The polling timer lives in mTimer: startIMStatusTimer cancels any earlier timer
 * before making a new one, and stopIMStatusTimer cancels it and clears the field.
 */
package com.dratezo.im.chat.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratezo.im.apiservice.IMApiService
import com.dratezo.im.chat.model.ChatTimerTask
import com.dratezo.im.chat.model.enums.ConsultStatus
import com.dratezo.model_network.BaseDto
import com.dratezo.model_network.BaseViewModel
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine

import io.reactivex.Observable

import java.util.Timer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChatMainViewModel : BaseViewModel() {

    /**
     * Null when no polling is scheduled.
     */
    private var mTimer: Timer? = null //改变im状态时间轮询

    /*
    * 发送im页面状态判断轮询ping接口
    * */
    fun sendNotifyIMMsgReadStatusRequest(
        diagnoseId: String?,
        status: IM_PAGE_STATUS
    ): LiveData<Boolean> {
        // A new LiveData per call, so each caller sees only its own request. postValue works from
        // any thread, which matters because the timer calls this from its own thread.
        val isSent: MutableLiveData<Boolean> = MutableLiveData()

        // A null or empty diagnoseId skips the request and posts false at once.
        if (diagnoseId.isNullOrEmpty()) {
            isSent.postValue(false)
            return isSent
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("diagnoseId", diagnoseId)
            // Maps the enum to the imStatus string; for example, IN_IM_PAGE becomes IN_IM. All
            // three enum values are covered, so imStatus is always set.
            if (status == IM_PAGE_STATUS.ENTER_IM_PAGE) {
                jsonObject.put("imStatus", "ENTER_IM")
            } else if (status == IM_PAGE_STATUS.EXIT_IM_PAGE) {
                jsonObject.put("imStatus", "EXIT_IM")
            } else if (status == IM_PAGE_STATUS.IN_IM_PAGE) {
                jsonObject.put("imStatus", "IN_IM")
            }
        } catch (e: Exception) {

        }
        val body = jsonObject.toString().toRequestBody(
            getContentType_JSON().toMediaTypeOrNull()
        )
        val apiService = HttpEngine.getEngineInstance().getApiService(IMApiService::class.java)
        // apiService is nullable, so the observable may be null as well; it is passed to
        // sendRequest as it is.
        val observable: Observable<BaseDto<Boolean>>? =
            apiService?.sendNotifyIMStatusRequest(body)
        val subscribe = HttpEngine.getEngineInstance().sendRequest(observable, object :
            CommonObserver<BaseDto<Boolean>>() {
            override fun onResponse(response: BaseDto<Boolean>?) {
                // A null response or a null result both count as false.
                isSent.postValue(response?.result ?: false)
            }

            override fun onFailed(throwable: Throwable?) {
                isSent.postValue(false)
            }
        })
        subscribe?.let { addDisposable(it) }
        return isSent

    }

    /**
     * 正在咨询状态下轮询，每隔10s发送一次在im页面的状态
     */
    fun startIMStatusTimer(diagnoseId: String?, consultStatus: String?) {
        // Polling starts only when consultStatus is non-empty and ConsultStatus.getType maps it to
        // RECEIVING. Any other status leaves an already running timer untouched.
        if (!consultStatus.isNullOrEmpty() && ConsultStatus.getType(consultStatus!!)?.equals(ConsultStatus.RECEIVING) == true) {
            // Cancels an earlier timer first, so repeated calls never stack timers. This leaves
            // mTimer null, so the check below always passes.
            stopIMStatusTimer()
            if (mTimer == null) {
                mTimer = Timer()
                var timerTask = ChatTimerTask {
                    sendNotifyIMMsgReadStatusRequest(diagnoseId, IM_PAGE_STATUS.IN_IM_PAGE)
                }
                // The first ping comes after 10 000 ms and then one every 10 000 ms, always with
                // the diagnoseId captured here. The returned LiveData is not observed.
                mTimer?.schedule(timerTask, 10 * 1000L, 10 * 1000L)
            }
        }
    }

    /**
     * 关闭定时器
     */
    fun stopIMStatusTimer() {
        // Timer.cancel drops any pending runs. A cancelled Timer cannot schedule again, so the
        // field is cleared to let the next start create a new one.
        mTimer?.cancel()
        mTimer = null
    }

    /*
  * 发送群聊im页面状态判断轮询ping接口
  * */
    fun sendNotifyGroupIMMsgReadStatusRequest(
        groupId: String?, memberId: String?,
        status: IM_PAGE_STATUS
    ): LiveData<Boolean> {
        val isSent: MutableLiveData<Boolean> = MutableLiveData()

        // Same flow as the one-to-one request, but it is keyed by groupId, and only an empty
        // groupId short-circuits.
        if (groupId.isNullOrEmpty()) {
            isSent.postValue(false)
            return isSent
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("groupId", groupId)
            // A null memberId leaves the key out, since JSONObject.put with a null value removes
            // the name. userType is always sent as DOCTOR.
            jsonObject.put("memberId", memberId)
            jsonObject.put("userType", "DOCTOR")
            if (status == IM_PAGE_STATUS.ENTER_IM_PAGE) {
                jsonObject.put("imStatus", "ENTER_IM")
            } else if (status == IM_PAGE_STATUS.EXIT_IM_PAGE) {
                jsonObject.put("imStatus", "EXIT_IM")
            } else if (status == IM_PAGE_STATUS.IN_IM_PAGE) {
                jsonObject.put("imStatus", "IN_IM")
            }
        } catch (e: Exception) {

        }
        val body = jsonObject.toString().toRequestBody(
            getContentType_JSON().toMediaTypeOrNull()
        )
        val apiService = HttpEngine.getEngineInstance().getApiService(IMApiService::class.java)
        val observable: Observable<BaseDto<Boolean>>? =
            apiService?.sendNotifyGroupIMStatusRequest(body)
        val subscribe = HttpEngine.getEngineInstance().sendRequest(observable, object :
            CommonObserver<BaseDto<Boolean>>() {
            override fun onResponse(response: BaseDto<Boolean>?) {
                // As before, a null response or result posts false.
                isSent.postValue(response?.result ?: false)
            }

            override fun onFailed(throwable: Throwable?) {
                isSent.postValue(false)
            }
        })
        subscribe?.let { addDisposable(it) }
        return isSent
    }
}
