/*
 * Runs a doctor-side video call from start to finish. It fetches call parameters from the backend,
 * logs into the TUI layer with the returned app id and signature, dials the owner, and reports
 * call status changes back to the server. One shared instance, reached through get(), keeps the
 * call identifiers and the parsed DoctorCallInfo between these steps, and status reports read
 * those stored ids. A successful login applies the doctor's nickname and avatar and can go
 * straight on to call(). Each call event passes through diapathRequestEvent into
 * changeVideoCallType, and logout() signs out and clears pending report requests.
 */
package com.dalbevio.call.utils

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalbevio.call.doctor.apiservice.DoctorCallApiService
import com.dalbevio.call.doctor.bean.DoctorCallInfo
import com.dalbevio.call.enum_.CallStatusType
import com.dalbevio.call.net.BaseDto
import com.dratezo.model_network.CommonObserver
import com.dratezo.model_network.HttpEngine
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.liteav.trtccalling.TUICalling
import com.tencent.liteav.trtccalling.TUICallingImpl
import com.tencent.liteav.trtccalling.model.TRTCCalling
import com.tencent.qcloud.tuicore.TUILogin
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RongCallUtils {
    /**
     * These ids are set by getDoctorUserSign and sent with each status report; ownerId is also the
     * id that call() dials after login.
     */
    var diagnoseId: String? = null
    var doctorId: String? = null
    var ownerId: String? = null
    var masterCode: String? = null

    /**
     * Tracks the disposables of status-report requests so that logout() can clear them; this class
     * never sets it to null.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds the last parsed parameter response. resetUserParams reads its doctor name and avatar,
     * and onCallEnd sets it back to null, so a later login with no fresh request leaves the
     * profile unchanged.
     */
    private var callParamBean: DoctorCallInfo? = null
    /**
     * Filled only from the getDoctorUserSign response and sent as videoId in status reports.
     */
    var videoId: String? = null
    /**
     * True once a parameter request has returned parsed info. It is reset to false when
     * getDoctorUserSign starts and after a successful logout.
     */
    var isTUIRequestSuc: Boolean = false

    companion object {
        /**
         * The getter creates the instance the first time it is read, so the !! in get() does not
         * see null through this path.
         */
        private var instance: RongCallUtils? = null
            get() {
                if (field == null) {
                    field = RongCallUtils()
                }
                return field
            }

        @JvmStatic
        fun get() = instance!!
    }

    /**
     * 腾讯音视频初始化登录
     * isContinueCall: 登录成功后，立马触发发起视频
     */
    fun initLogin(
        context: Context,
        appId: Int,
        userId: String,
        userSig: String,
        isContinueCall: Boolean
    ) {
        // The login callback reads the context through this reference, but the chained call()
        // below is given the context parameter directly.
        val callContext = WeakReference(context)
        if (callContext.get() == null) {
            return
        }
        val config = V2TIMSDKConfig();
        config.logLevel = 3; // 调试日志级别
        // Runs before login on the same shared TUI layer; the listener bodies are empty, so being
        // kicked offline or an expired sig causes no action here.
        TUILogin.init(
            callContext.get()!!,
            appId,
            config,

            object : V2TIMSDKListener() {
                override fun onKickedOffline() {
                    /**
                     * {@link #V2TIMSDKListener}
                     * 多端登录被踢下线，如手机）
                     */
                }

                override fun onUserSigExpired() {
                    /**
                     * {@link #V2TIMSDKListener}
                     * usersig 过期，需要重新获取
                     */
                }
            })

        TUILogin.login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                /**
                 * {@link #V2TIMCallback}
                 * 登录成功
                 */
                if (callContext.get() != null) {
                    // The profile is applied only after login succeeds; if no call info has been
                    // parsed, resetUserParams returns without changes.
                    resetUserParams(callContext.get()!!)
                }
                // getDoctorUserSign passes true and getDoctorInitParams passes false, so only the
                // first path dials as soon as login succeeds.
                if (isContinueCall) {
                    call(context, ownerId)
                }
            }

            // Login errors are ignored, so no call is placed and the flags stay as they are.
            override fun onError(errorCode: Int, errorMessage: String) {
                /**
                 * {@link #V2TIMCallback}
                 * 登录失败
                 */
            }
        })


        // Runs as soon as login has been requested, without waiting for its result, and turns on
        // the floating call window.
        var calling: TUICalling =
            TUICallingImpl.sharedInstance(callContext.get()) // 初始化呼叫组件
        calling.enableFloatWindow(true) // 开启悬浮窗
    }

    /**
     * Both setters use the shared calling instance and ignore their result codes.
     */
    internal fun resetUserParams(context: Context) {
        if (callParamBean == null) {
            return
        }

        TUICallingImpl.sharedInstance(context)
            .setUserNickname(callParamBean!!.doctorName) { code, message ->

            }
        TUICallingImpl.sharedInstance(context)
            .setUserAvatar(callParamBean!!.doctorAvatar) { code, message ->

            }

    }

    fun isTUILgin(): Boolean = TUILogin.isUserLogined()


    fun logout() {
        // isTUIRequestSuc is reset only when logout succeeds; on error it keeps its value.
        TUILogin.logout(object : V2TIMCallback {
            override fun onSuccess() {
                isTUIRequestSuc = false
                /**
                 * {@link #V2TIMCallback}
                 * 退出成功
                 */
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                /**
                 * {@link #V2TIMCallback}
                 * 退出失败
                 */
            }
        })

        // Runs right away, not after the logout result. clear() drops pending report requests
        // while leaving the container usable for later adds.
        compositeDisposable?.clear()
    }

    /**
     * 发起视频电话
     */
    fun call(context: Context?, userId: String?) {
        // Always a one-element array; a null userId is passed on as a null entry.
        val userIDs = arrayOf(userId)
        val calling: TUICalling = TUICallingImpl.sharedInstance(context)
        val listener = TUICallingImpl.CallingManagerListener { s, bundle ->
            Log.d("", "code:")
        }


        // Each call() registers a new listener that captures this call's context, so later events
        // report through that context.
        calling.setCallingListener(object : TUICalling.TUICallingListener {
            override fun onCallStart(
                userIDs: Array<out String>?,
                type: TUICalling.Type?,
                role: TUICalling.Role?,
                callingView: View?
            ) {
                Log.i("xxxx", "")

            }

            override fun onCallEnd(
                userIDs: Array<out String>,
                type: TUICalling.Type,
                role: TUICalling.Role,
                totalTime: Long
            ) {
                Log.i("xxxx", "")
                // Ending the call drops the parsed info, so the nickname and avatar are not set
                // again until a new parameter request succeeds.
                callParamBean = null
            }

            override fun onCallEvent(
                event: TUICalling.Event,
                type: TUICalling.Type,
                role: TUICalling.Role,
                message: String
            ) {
                Log.d(
                    "xxxx",

                    "onCallEvent: event = ${event} ,message = $message"
                )

                // Every event is forwarded; whether anything is reported depends only on the
                // message text.
                diapathRequestEvent(context, event, type, role, message)

            }

            override fun shouldShowOnCallView(): Boolean {
                // 返回 true 由 SDK 显示通话界面
                return true
            }
        })
        calling.call(userIDs, TUICalling.Type.VIDEO)

    }

    fun TRTCCalling.getRoomId(): Int = getRoomId()

    /**
     * Prepares login without dialing. The doctorId parameter hides the property, so this.doctorId
     * is not changed; the body is {"doctorId":"42"} for "42" and {} for null.
     */
    fun getDoctorInitParams(activity: AppCompatActivity, doctorId: String?, isContinueCall: Boolean) {
        val callContext = WeakReference(activity)

        val jsonObject = JSONObject()
        if (doctorId != null) {
            try {
                jsonObject.put("doctorId", doctorId)
            } catch (e: Exception) {
            }
        }

        val jsonStr = jsonObject.toString()
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())

        val observable =
            HttpEngine.getEngineInstance()
                .getApiService(DoctorCallApiService::class.java)?.getVideoInitParams(requestBody)

        // The activity parameter keeps the activity alive, so the weak reference still resolves at
        // this point.
        HttpEngine.getEngineInstance()
            .sendRequest(
                callContext.get()!!,
                observable,
                object : CommonObserver<BaseDto<DoctorCallInfo>>() {
                    override fun onResponse(response: BaseDto<DoctorCallInfo>) {
                        if (response.isSuccess()) {
                            // A success with no result body ends silently, and callParamBean keeps
                            // its previous value.
                            if (response.result == null) {
                                return
                            }

                            callParamBean = response.getResultParse(DoctorCallInfo::class.java)
                            callParamBean?.run {
                                SharePreferenceUtil.setSharePreferenceName("sharepreference_datas")
                                val context = activity
                                // The user id comes from the "mUserID" preference and is an empty
                                // string when it was never stored.
                                val userId: String = SharePreferenceUtil.get(context, "mUserID", "") as String
                                isTUIRequestSuc = true
                                // If already logged in, nothing more happens; this path never
                                // dials.
                                if (!isTUILgin()) {
                                    initLogin(context, appId, userId, doctorSign, false)
                                }
                            }


                        }
                    }

                    override fun onFailed(throwable: Throwable?) {
                    }
                })
    }

    /**
     * 医生端发起视频时调用，会触发发起视频
     * 获取sign
     */
    fun getDoctorUserSign(
        activity: AppCompatActivity,
        diagnoseId: String?,
        doctorId: String?,
        ownerId: String?,
        masterCode: String?
    ) {

        var callContext = WeakReference(activity)
        // Stored before the request is sent, so later status reports use these ids even if the
        // request fails.
        this.diagnoseId = diagnoseId
        this.doctorId = doctorId
        this.ownerId = ownerId
        this.masterCode = masterCode
        // Cleared first so that a success flag from an earlier request does not carry over to this
        // one.
        isTUIRequestSuc = false

        // Only non-null ids become keys; for example, diagnoseId "d1" with the rest null gives
        // {"diagnoseId":"d1"}.
        val jsonObject = JSONObject()
        try {
            if (diagnoseId != null) {
                jsonObject.put("diagnoseId", diagnoseId)
            }
            if (doctorId != null) {
                jsonObject.put("doctorId", doctorId)
            }
            if (ownerId != null) {
                jsonObject.put("ownerId", ownerId)
            }
            if (masterCode != null) {
                jsonObject.put("masterCode", masterCode)
            }
        } catch (e: Exception) {
        }
        val jsonStr = jsonObject.toString()
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        val observable =
            HttpEngine.getEngineInstance()
                .getApiService(DoctorCallApiService::class.java)?.getVideoUserSign(requestBody)
        HttpEngine.getEngineInstance().sendRequest(
            callContext.get()!!,
            observable,
            object : CommonObserver<BaseDto<DoctorCallInfo>>() {
                override fun onResponse(response: BaseDto<DoctorCallInfo>) {
                    if (response.isSuccess()) {
                        if (response.result == null) {
                            return
                        }

                        callParamBean = response.getResultParse(DoctorCallInfo::class.java)
                        callParamBean?.run {
                            // Inside run, a bare videoId means the parsed info's field, so the
                            // property is qualified. appId and doctorSign below also come from
                            // that info.
                            this@RongCallUtils.videoId = videoId
                            SharePreferenceUtil.setSharePreferenceName("sharepreference_datas")
                            val context = activity
                            val userId: String = SharePreferenceUtil.get(context, "mUserID", "") as String
                            isTUIRequestSuc = true
                            // If not logged in, login is called with isContinueCall true and dials
                            // after success; otherwise the call is placed at once.
                            if (!isTUILgin()) {
                                initLogin(context, appId, userId, doctorSign, true)
                            } else {//已登录  则直接通话
                                // ownerId here is this method's parameter, since local names take
                                // priority over members of the run receiver.
                                call(callContext.get(), ownerId)
                            }
                        }

                    }
                }

                override fun onFailed(throwable: Throwable?) {
                }
            })
    }

    /**
     * 处理视频通话事件上报
     */
    private fun diapathRequestEvent(
        context: Context?,
        event: TUICalling.Event,
        type: TUICalling.Type,
        role: TUICalling.Role,
        message: String?
    ) {

        // Only the CALL role counts as the doctor; any other role, such as the callee, is reported
        // as PATIENT.
        val operateRole = if (TUICalling.Role.CALL == role) {
            "DOCTOR"
        } else {
            "PATIENT"
        }
        val callStatusTypeType =
            CallStatusType.getType(message)
        // A report is sent only for a recognised, non-null status that has a non-null typeValue.
        if (callStatusTypeType != CallStatusType.UN_KNOWN && callStatusTypeType != null) {
            val typeValue = callStatusTypeType.typeValue
            // The context given to call() is cast to AppCompatActivity here, so call() is expected
            // to receive an activity.
            typeValue?.let { changeVideoCallType(context as AppCompatActivity, typeValue, operateRole) }
        }

    }

    /**
     *  上报视频通话状态
     *  videoCallType: 通话状态类型值
     * operateRole: 枚举值。    DOCTOR-医生端操作,    PATIENT-患者端操作
     */
    fun changeVideoCallType(activity: AppCompatActivity, videoCallType: String, operateRole: String) {

        // Read from the shared TRTCCalling instance at report time; the room id is added only when
        // it is above zero.
        val roomId = TRTCCalling.sharedInstance(activity).getRoomId()

        val jsonObject = JSONObject()
        try {
            // With org.json, putting a null value leaves the key out, so unset ids are simply
            // missing; for example, ownerId null gives a body without ownerId.
            jsonObject.put("doctorId", doctorId)
            jsonObject.put("ownerId", ownerId)
            jsonObject.put("operateRole", operateRole)
            jsonObject.put("videoCallType", videoCallType)
            jsonObject.put("videoId", videoId)
            if (roomId > 0) {
                jsonObject.put("roomId", roomId)
            }
        } catch (e: Exception) {
        }

        val jsonStr = jsonObject.toString()
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        val observable =
            HttpEngine.getEngineInstance()
                .getApiService(DoctorCallApiService::class.java)?.changeVideoCallType(requestBody)
        // This sendRequest overload takes no context and returns a disposable, which is kept so
        // that logout() can cancel it.
        val disposable = HttpEngine.getEngineInstance().sendRequest(
            observable,
            object : CommonObserver<BaseDto<Any>>() {
                override fun onResponse(response: BaseDto<Any>) {
                    // A successful response needs no further handling, and failures are ignored,
                    // so no report is retried.
                    if (response.isSuccess()) {

                    }
                }

                override fun onFailed(throwable: Throwable?) {
                }
            })
        disposable?.let {
            compositeDisposable?.add(it)
        }
    }

}
