/*
 * Carries a one-to-one video call signalling protocol over Tencent IM custom messages whose bodies
 * are JSON-serialized VideoParams. Incoming custom messages are decoded, kept only when callType
 * is "1", and routed by their action string to handlers that stop the ringtone, update the shared
 * FHCallConstant.videoCallStatus and post CallEventModel events on EventBus. Outgoing messages are
 * built from VideoParams, sent with an offline push payload, and when no caller callback is given,
 * a successful send stamps the params with sender and receiver accounts and posts them to the
 * syncCallStatus endpoint. A single lazily created instance is reached through get().
 */
package com.dratezo.call.common

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.dratezo.call.constant.CallEventConstant
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.listener.FHV2TIMAdvancedMsgListener
import com.dratezo.call.model.CallEventModel
import com.dratezo.call.model.ExtendData
import com.dratezo.call.model.VideoParams
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoCallType
import com.dratezo.call.net.BaseDto
import com.dratezo.call.net.CallApiService
import com.dratezo.call.utils.CallFloatUtils
import com.dratezo.call.utils.MediaPlayHelper
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.dratezo.model_toast.FHToast
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class MessageManager {

    /**
     * One listener instance is kept so that removeMessageListener unregisters exactly the object
     * addMessageListener registered; no shown code sets it to null.
     */
    private var advancedMsgListener: FHV2TIMAdvancedMsgListener? = FHV2TIMAdvancedMsgListener()

    //添加监听器
    fun addMessageListener() {
        advancedMsgListener?.also {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(it)
        }
    }

    //移除监听器
    fun removeMessageListener() {
        advancedMsgListener?.also {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(it)
        }
    }

    /**
     * 接收消息
     */
    fun receiveMessage(msg: V2TIMMessage?) {
        // A null message is ignored.
        msg?.also { message ->
            val toUserId = message.userID
            if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // The custom element bytes are the JSON produced by GsonUtils.toJson in the send
                // methods below.
                val text = String(message.customElem.data)
                Log.i("onRecvNewMessage", "text:$text")
                val videoParams = GsonUtils.fromJson(text, VideoParams::class.java)
                // A null parse result is still dispatched; dispatchCustomMessageEvent drops it
                // because its callType check uses a safe call.
                videoParams?.also {
                    it.userId = toUserId
                }
                dispatchCustomMessageEvent(videoParams)
            } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // Plain text messages are only logged and never reach the call handlers.
                val text = message.textElem.text
                Log.i("onRecvNewMessage", "text:$text")
            }
        }
    }

    /**
     * 接收群聊消息
     */
    fun receiveGroupMessage(msg: V2TIMMessage?) {

    }

    /**
     * 发送快捷视频通话消息
     */
    fun sendQuickVideoMessage(
        action: String,
        receiverUserId: String,
        diagnoseId: String?,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): String {
        // Returns whatever sendMessage returns, or an empty string if building or sending the
        // message throws.
        return try {
            val videoParams = VideoParams()
            videoParams.action = action
            // callType "1" is the only value dispatchCustomMessageEvent accepts on the receiving
            // side.
            videoParams.callType = "1"
            videoParams.roleType = CallVideoManager.get().roleType?.type
            videoParams.diagnoseId = diagnoseId
            val videoParamsJson = GsonUtils.toJson(videoParams)
            val message: V2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(videoParamsJson?.toByteArray())
            // When the caller supplies its own callback, the default one is not installed, so no
            // call status sync is posted for that send.
            var sendCallback: V2TIMSendCallback<V2TIMMessage>? = callback
            if (sendCallback == null) {
                sendCallback = object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {}
                    override fun onError(code: Int, desc: String) {}
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        // fromAcc and toAcc are set only after a successful send, so the message
                        // body already sent never contains them; only the synced JSON does.
                        videoParams.fromAcc = TencentManager.get().videoInitParams?.userImAcc
                        videoParams.toAcc = receiverUserId
                        val callStatusJson = GsonUtils.toJson(videoParams)
                        callStatusJson?.also {
                            //同步通话状态
                            sendSyncCallStatus(it)
                        }
                    }
                }
            }
            // The push ext carries the same JSON as the message body.
            val pushInfo = V2TIMOfflinePushInfo()
            pushInfo.ext = videoParamsJson?.toByteArray()
            pushInfo.androidOPPOChannelID = "defaultchannel"
            pushInfo.title = "视频来电中.."
            pushInfo.desc = "请前往接诊"
            // Sends one-to-one to receiverUserId with a null group ID and priority 0.
            V2TIMManager.getMessageManager()
                .sendMessage(message, receiverUserId, null, 0, true, pushInfo, sendCallback)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 发送快捷视频消息
     */
    fun sendQuickVideoMessage(
        videoParams: VideoParams?,
        callback: V2TIMSendCallback<V2TIMMessage>?
    ): String {
        // Unlike the overload above, the whole VideoParams comes from the caller and the target is
        // videoParams.userId.
        return try {
            val videoParamsJson = GsonUtils.toJson(videoParams)
            var sendCallback: V2TIMSendCallback<V2TIMMessage>? = callback
            if (sendCallback == null) {
                sendCallback = object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {}
                    override fun onError(code: Int, desc: String) {
                        //呼叫操作失败
                        if (videoParams?.action == "Call") {
                            // Only a failed outgoing "Call" posts typeCallErrorEvent. Failures of
                            // other actions, such as Timeout or Error replies, are silently ignored.
                            EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallErrorEvent, true))
                        }
                    }

                    // Mutates the caller's VideoParams object: fromAcc becomes the local IM
                    // account and toAcc becomes userId, before the params are re-serialized for
                    // the sync request.
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        videoParams?.also {
                            it.fromAcc = TencentManager.get().videoInitParams?.userImAcc
                            it.toAcc = videoParams?.userId
                        }
                        val callStatusJson = GsonUtils.toJson(videoParams)
                        callStatusJson?.also {
                            //同步通话状态
                            sendSyncCallStatus(it)
                        }
                    }
                }
            }
            val pushInfo = V2TIMOfflinePushInfo()
            pushInfo.ext = videoParamsJson?.toByteArray()
            pushInfo.androidOPPOChannelID = "defaultchannel"
            pushInfo.title = "视频来电中.."
            pushInfo.desc = "请前往接诊"
            val message: V2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(videoParamsJson?.toByteArray())
            V2TIMManager.getMessageManager()
                .sendMessage(
                    message,
                    videoParams?.userId,
                    null,
                    0,
                    true,
                    pushInfo,
                    sendCallback
                )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 分发自定义消息事件
     */
    private fun dispatchCustomMessageEvent(videoParams: VideoParams?) {
            // Messages with any other callType, or with unparseable JSON, are dropped without any
            // event.
            if ("1" == videoParams?.callType) {
                //视频问诊消息
                videoCustomMessageEvent(videoParams)
            }
    }

    /**
     * 视频自定义消息事件处理
     */
    private fun videoCustomMessageEvent(videoParams: VideoParams) {
        // A null action or an action not listed below is ignored; "CallReceived" and "Offline"
        // change no state, and "Close" and "End" share endCallEvent but only "End" shows a toast.
        videoParams.action?.also { action ->
            when (action) {
                //发起通话
                "Call" -> receiveCallEvent(videoParams)
                //开始通话
                "Accept" -> acceptCallEvent(videoParams)
                //对方接收通话
                "CallReceived" -> {}
                //拒接接听
                "Reject" -> rejectCallEvent()
                //关闭通话
                "Close" -> endCallEvent(action)
                //取消通话
                "Cancel" -> cancleCallEvent()
                //忙线
                "Linebusy" -> linebusyCallEvent()
                //超时
                "Timeout" -> timeoutCallEvent(false, videoParams)
                //挂断
                "End" -> endCallEvent(action)
                //通话异常，连接失败
                "Error" -> errorCallEvent(false, videoParams)
                //离线
                "Offline" -> offlineCallEvent()
                //提示
                "Tips" -> {showContent(videoParams?.showContent) }

            }
        }

    }

    /**
     * 连接超时
     */
    fun timeoutCallEvent(isSelf:Boolean, targetVideoParams: VideoParams?) {
        // isSelf is true when the local side detected the timeout and must notify the peer; false
        // when the peer's "Timeout" message arrived.
        showContent("连接超时")
        MediaPlayHelper.get().stop()
        if (isSelf){
            val videoParams = VideoParams()
            videoParams.action = "Timeout"
            videoParams.callType = "1"
            videoParams.roleType = CallVideoManager.get().roleType?.type
            videoParams.userId = targetVideoParams?.userId
            videoParams.diagnoseId = targetVideoParams?.diagnoseId
            val extendData = ExtendData()
            // timeOutUserId is the peer's ID, the same value the reply is addressed to.
            extendData.timeOutUserId = targetVideoParams?.userId
            videoParams.extendData = extendData
            // Sent with a null callback, so the default callback runs; it syncs status on success
            // and, since the action is not "Call", ignores failure.
            sendQuickVideoMessage(videoParams, null)
        }
        // Setting HANGUP before posting typeCallFinish lets the next incoming "Call" pass the busy
        // check in receiveCallEvent.
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 连接失败
     */
    fun errorCallEvent(isSelf:Boolean, targetVideoParams: VideoParams?) {
        // Mirrors timeoutCallEvent with action "Error", but shows no toast.
        MediaPlayHelper.get().stop()
        if (isSelf){
            val videoParams = VideoParams()
            videoParams.action = "Error"
            videoParams.callType = "1"
            videoParams.roleType = CallVideoManager.get().roleType?.type
            videoParams.userId = targetVideoParams?.userId
            videoParams.diagnoseId = targetVideoParams?.diagnoseId
            val extendData = ExtendData()
            extendData.timeOutUserId = targetVideoParams?.userId
            videoParams.extendData = extendData
            sendQuickVideoMessage(videoParams, null)
        }
        // Resets the status so a later incoming "Call" is not answered with Linebusy.
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 通话忙线事件
     */
    private fun linebusyCallEvent() {
        // Each peer-initiated ending below follows one pattern: toast, stop the ringtone, set
        // HANGUP, then post typeCallFinish.
        showContent("对方忙")
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 取消通话事件
     */
    private fun cancleCallEvent() {
        showContent("对方已取消")
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 通话结束事件
     */
    private fun endCallEvent(action: String) {
        // "Close" reaches here too and ends the call without a toast.
        if (action == "End") {
            showContent("对方已挂断")
        }
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 通话拒绝事件
     */
    private fun rejectCallEvent(){
        showContent("对方已拒绝")
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.HANGUP
        //结束SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallFinish, true))
    }

    /**
     * 离线事件
     */
    private fun offlineCallEvent() {

    }

    /**
     * 通话接受事件
     */
    private fun acceptCallEvent(videoParams: VideoParams) {
        // Unlike the ending handlers, acceptance sets CALLING and posts typeCallStatusChange
        // instead of typeCallFinish.
        MediaPlayHelper.get().stop()
        FHCallConstant.videoCallStatus = VideoCallStatus.CALLING
        //开始呼叫SDK相关呼叫操作
        EventBus.getDefault().post(CallEventModel(CallEventConstant.typeCallStatusChange, true))
    }

    /**
     * 通话接收事件
     */
    fun receiveCallEvent(videoParams: VideoParams) {
        // Busy check: while ringing or already in a call, the new caller gets "Linebusy" and the
        // current state is left alone. Example: status CALLING, a "Call" from user B arrives, so
        // Linebusy goes to B and the ongoing call continues.
        if (FHCallConstant.videoCallStatus == VideoCallStatus.RING || FHCallConstant.videoCallStatus == VideoCallStatus.CALLING) {
            videoParams.userId?.let {
                sendQuickVideoMessage("Linebusy", it, videoParams.diagnoseId, null)
            }
            return
        }
        // Marks this side as the called party and moves to RING before acknowledging with
        // "CallReceived".
        FHCallConstant.videoCallType = VideoCallType.CALLED
        FHCallConstant.videoCallStatus = VideoCallStatus.RING
        // With a null userId no acknowledgement is sent, but the state has already become RING.
        videoParams.userId?.let {
            sendQuickVideoMessage("CallReceived", it, videoParams.diagnoseId, null)
        }
        // With no current activity the state stays RING but no floating call window is shown.
        FHCallConstant.currentActivity?.also {
            CallFloatUtils.get().show(it, videoParams)
        }
    }

    /**
     * 显示消息
     */
    private fun showContent(showContent: String?) {
       // A null argument is passed straight to FHToast.
       FHToast.showToast(showContent)
    }

    companion object {

        /**
         * Created on the first get() call and reused afterwards.
         */
        private var instance: MessageManager? = null

        private fun getInstance(): MessageManager? {
            if (null == instance) {
                instance = MessageManager()
            }
            return instance
        }

        @JvmStatic
        fun get(): MessageManager {
            // The !! cannot fail, since getInstance assigns instance before returning it.
            return getInstance()!!
        }

    }

    internal fun sendSyncCallStatus(customMessage: String) {
        // The JSON string is sent unchanged as an application/json body.
        val body: RequestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), customMessage)
        // The response and any failure are both ignored, so a failed sync has no effect on the
        // call state.
        HttpEngine.getEngineInstance()
            .sendRequest(HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)
                ?.syncCallStatus(body),
                object : CommonObserver<BaseDto<Any>>() {
                    override fun onResponse(response: BaseDto<Any>) {
                    }

                    override fun onFailed(throwable: Throwable) {
                    }
                }
            )
    }

}
