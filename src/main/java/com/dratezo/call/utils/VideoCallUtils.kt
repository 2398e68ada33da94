package com.dratezo.call.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dratezo.call.common.CallVideoManager
import com.dratezo.call.common.MessageManager
import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.constant.FHCallConstant.videoCallStatus
import com.dratezo.call.constant.FHCallConstant.videoCallType
import com.dratezo.call.model.VideoDiagnoseModel
import com.dratezo.call.model.VideoParams
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoCallType
import com.dratezo.call.model.enums.VideoRoleType
import com.dratezo.call.net.BaseDto
import com.dratezo.call.net.CallApiService
import com.dratezo.call.ui.FHVideoCallActivity
import com.dratezo.call.utils.permison.PermissonUtil
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.dratezo.model_toast.FHToast
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VideoCallUtils {

    private var videoParams: VideoParams? = null

    companion object {
        private var instance: VideoCallUtils? = null
            get() {
            // The instance is created lazily on first read, so get() never sees null. This
            // creation is not synchronized.
            field = field ?: VideoCallUtils()
            return field
        }

        @JvmStatic
        fun get(): VideoCallUtils = instance!!
    }

    fun callEvent(context: Context?, diagnoseId: String?) {
        if (!NetworkUtils.isConnected()) {
            FHCommonDialogUtil.showCommonDialog_confirm(context, "网络未连接", "请连接网络后重试", "前往设置") { view ->
                NetworkUtils.openWirelessSettings()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            return
        }

        // The context must be an Activity, otherwise this cast throws. The call only starts once
        // both camera and microphone are granted.
        PermissonUtil.getInstance().checkPermission(context as Activity?, { granted: Boolean ->
            if (granted) {
                //其他 正在通话 返回
                if (videoCallStatus == VideoCallStatus.CALLING || videoCallStatus == VideoCallStatus.RING) {
                    FHCommonDialogUtil.showCommonDialog_confirm(context, "通话进行中", "当前已有通话进行中，如需发起新通话，请先结束当前通话", "知道了") {}
                    return@checkPermission
                }
                // With a null diagnoseId, nothing happens after permission is granted.
                if (diagnoseId != null) {
                    getVideoInitParams(context, diagnoseId)
                }
            } else {
                FHToast.showFailedToast("请先获取摄像头和麦克风权限")
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    fun answerEvent(context: Context?, videoParams: VideoParams?) {
        this.videoParams = videoParams
        PermissonUtil.getInstance().checkPermission(context as Activity?, { granted: Boolean ->
            if (granted) {
                // The ringtone and floating window are cleared before the status becomes CALLING,
                // so neither stays active on the call screen.
                MediaPlayHelper.get().stop()
                CallFloatUtils.get().close()
                // 接通 发送Accept信令
                videoParams?.userId?.let {
                    MessageManager.get().sendQuickVideoMessage("Accept", it, videoParams.diagnoseId, null)
                }
                videoCallStatus = VideoCallStatus.CALLING
                val intent = Intent(context, FHVideoCallActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("VideoParams", videoParams)
                context?.startActivity(intent)
            }else{
                // Denying permission is treated as rejecting the call, so the caller gets a Reject
                // signal.
                refuseEvent(videoParams)
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    fun refuseEvent(videoParams: VideoParams?){
        this.videoParams = videoParams
        MediaPlayHelper.get().stop()
        CallFloatUtils.get().close()
        // 拒绝 发送Reject信令
        videoParams?.userId?.let {
            MessageManager.get().sendQuickVideoMessage("Reject", it, videoParams.diagnoseId, null)
        }
        FHToast.showToast("已拒绝")
        // HANGUP is set last, after the Reject signal, so the status frees the line for new calls
        // only once the rejection has gone out.
        videoCallStatus = VideoCallStatus.HANGUP
    }

    fun containerEven(context: Context?, videoParams: VideoParams?) {
        this.videoParams = videoParams
        PermissonUtil.getInstance().checkPermission(context as Activity?, { granted: Boolean ->
            (context as Activity?)?.runOnUiThread {
                if (granted) {
                    val intent = Intent(context, FHVideoCallActivity::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("VideoParams", videoParams)
                    context?.startActivity(intent)
                    // The floating window is closed after the full-screen activity has been
                    // started.
                    CallFloatUtils.get().close()
                }else{
                    refuseEvent(videoParams)
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * 应用是否在前台
     * @param context Context
     * @return Boolean
     */
    fun isForeground(context: Context?): Boolean {
        if (context != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The app's own process is looked up and must have foreground importance. A null
            // context skips the lookup and returns false.
            val processes = am.runningAppProcesses ?: return false
            return processes.any {
                it.processName == context.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    /**
     * 指定Activity是否处于栈顶
     * @param cls Class<*>
     * @param context Context?
     * @return Boolean
     */
    fun isActivityTop(cls: Class<*>, context: Context?): Boolean {
        try {
            // Any failure here, including a null context making the cast throw, is swallowed by
            // the catch below and the method returns false.
            val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfo = manager.getRunningTasks(1)
            if (runningTaskInfo != null && runningTaskInfo.size > 0) {
                val cpn = runningTaskInfo[0]
                if (cpn != null) {
                    return cpn.topActivity!!.className == cls.name
                }
            }
        } catch (e: Exception) {
        }
        return false
    }


    /**
     * 请求视频信息
     * @param context Context?
     * @param diagnoseId String?
     */
    private fun getVideoInitParams(context: Context?, diagnoseId: String?) {
        val jsonObject = JSONObject()
        try {
            // put only throws on invalid keys or values, so the empty catch never hides a missing
            // field here.
            jsonObject.put("appType", "APP_ANDROID")
            jsonObject.put("diagnoseId", diagnoseId)
        } catch (e: Exception) {
        }
        val requestBody: RequestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val api = HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)
        val observable = api?.queryByDiagnoseId(requestBody)
        HttpEngine.getEngineInstance()
            .sendRequest(observable, object : CommonObserver<BaseDto<VideoDiagnoseModel>>() {
                override fun onFailed(e: Throwable?) {
                    (context as? Activity)?.runOnUiThread {
                        FHToast.showFailedToast("网络请求失败，请稍后重试")
                    }
                }

                override fun onResponse(result: BaseDto<VideoDiagnoseModel>) {
                    if (result.isSuccess) {
                        // A successful response with no result body is ignored without any
                        // feedback.
                        if (result.result == null) return
                        val videoDiagnoseModel = result.getResultParse(VideoDiagnoseModel::class.java)
                        // The response may arrive off the main thread, so the dialog and activity
                        // start run on the UI thread of the current activity. If there is no
                        // current activity, nothing happens.
                        FHCallConstant.currentActivity?.runOnUiThread {
                            var callStatus: Int? =
                                if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
                                    videoDiagnoseModel?.callStatusD
                                } else {
                                    videoDiagnoseModel?.callStatusP
                                }
                            //状态为1、2、3时不能再发起呼叫
                            if (callStatus == 1 || callStatus == 2 || callStatus == 3) {
                                FHCommonDialogUtil.showCommonDialog_confirm(context, "通话进行中", "当前已有通话进行中，如需发起新通话，请先结束当前通话", "知道了") {}
                            } else {
                                startCallVideoEvent(context, videoDiagnoseModel)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 直接加入会议
     * @param context
     * @param videoDiagnoseModel VideoDiagnoseModel?
     */
    fun joinCallVideoEvent(context: Context?, videoDiagnoseModel: VideoDiagnoseModel?) {
        var callStatus = if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
            videoDiagnoseModel?.callStatusD
        } else {
            videoDiagnoseModel?.callStatusP
        }
        //仅处理状态为2的呼叫
        if (callStatus != 2) return

        val videoParams = VideoParams()
        videoParams.action = "Call"
        videoParams.callType = "1"
        videoParams.roleType = CallVideoManager.get().roleType?.type
        videoParams.diagnoseId = videoDiagnoseModel?.diagnoseId
        videoParams.roomId = videoDiagnoseModel?.imRoom
        if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
            videoParams.userId = videoDiagnoseModel?.userImAcc
        } else {
            videoParams.userId = videoDiagnoseModel?.doctorImAcc
        }
        //模拟call 走正常流程
        MessageManager.get().receiveCallEvent(videoParams)
    }


    /**
     * 发起视频
     * @param context Context?
     * @param videoDiagnoseModel VideoDiagnoseModel?
     */
    fun startCallVideoEvent(context: Context?, videoDiagnoseModel: VideoDiagnoseModel?) {
        val videoParams = VideoParams()
        videoParams.action = "Call"
        videoParams.callType = "1"
        videoParams.roleType = CallVideoManager.get().roleType?.type
        videoParams.diagnoseId = videoDiagnoseModel?.diagnoseId
        videoParams.roomId = videoDiagnoseModel?.imRoom
        if (CallVideoManager.get().roleType == VideoRoleType.DOCTOR) {
            videoParams.userId = videoDiagnoseModel?.userImAcc
        } else {
            videoParams.userId = videoDiagnoseModel?.doctorImAcc
        }
        MediaPlayHelper.get().start()
        // RING and CALL are set before the activity starts, so callEvent and queryCallingList
        // treat this call as active straight away.
        videoCallStatus = VideoCallStatus.RING
        videoCallType = VideoCallType.CALL
        MessageManager.get().sendQuickVideoMessage(videoParams, null)
        // The intent uses the current activity rather than the passed context. If there is no
        // current activity, the message is still sent but no screen opens.
        val intent = Intent(FHCallConstant.currentActivity, FHVideoCallActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("VideoParams", videoParams)
        FHCallConstant.currentActivity?.startActivity(intent)
    }

    /**
     * 查询当前是否有通话中的呼叫
     */
    fun queryCallingList(context: Context?, diagnoseId: String?) {
        //等待1秒
        Handler().postDelayed({
            val jsonObject = JSONObject()
            try {
                jsonObject.put("appType", "APP_ANDROID")
            } catch (e: Exception) {
            }
            val requestBody: RequestBody =
                jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val api = HttpEngine.getEngineInstance().getApiService(CallApiService::class.java)
            val observable = api?.queryCallingList(requestBody)
            HttpEngine.getEngineInstance()
                .sendRequest(observable, object : CommonObserver<BaseDto<List<VideoDiagnoseModel>>>() {
                    override fun onFailed(e: Throwable?) {
                    }

                    override fun onResponse(result: BaseDto<List<VideoDiagnoseModel>>) {
                        if (result.isSuccess) {
                            // A null result is ignored. An empty list also joins nothing.
                            if (result.result == null) return
                            val list = result.result!!
                            //当前没通话就匹配进行中的呼叫
                            if (list.isNotEmpty() && videoCallStatus != VideoCallStatus.CALLING && videoCallStatus != VideoCallStatus.RING) {
                                //根据diagnoseId获取进行中的会议
                                if (!TextUtils.isEmpty(diagnoseId)) {
                                    var sureOne = false
                                    for(item in list){
                                        if(item.diagnoseId == diagnoseId){
                                            joinCallVideoEvent(context, item)
                                            sureOne = true
                                            break
                                        }
                                    }
                                    // If no entry matches diagnoseId, the first ongoing call is
                                    // joined instead. For example, with [A, B] and diagnoseId C, A
                                    // is joined.
                                    if(!sureOne){
                                        //取第一个直接加入会议
                                        joinCallVideoEvent(context, list[0])
                                    }
                                } else {
                                    //取第一个直接加入会议
                                    joinCallVideoEvent(context, list[0])
                                }
                            }
                        }
                    }
                })
        }, 1000)
    }

}
