/*
 * Sends consulting-related navigation requests to one of two flows, chosen by a boolean switch
 * stored in shared preferences under Localstr.isTabABInquiry. When the switch is on, the code
 * opens a list through JumpUtils or a web view. When it is off, it opens in-app fragments or an
 * activity. getWhiteListType fetches the switch from the server, and saveLocalParams stores it and
 * then runs RongCloud registration, the connection and the entrance query. The entrance query
 * stores the settings URL that getToConsultingSettings later reads. dispatchEvent uses whatever
 * switch and URL are stored when it is called, so both can change once these requests finish.
 */
package com.velnovel.youyibang.utils.im

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.BaseJumpUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.im.consultroom.model.EntranceDetailBean
import com.dratezo.im.constant.IMNetConstant
import com.velnovel.youyibang.App
import com.velnovel.youyibang.DepartmentManager.Activity.DepartmentActivityChangeversionFragment
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.HomeTabABTypeDto
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment
import com.velnovel.youyibang.meModule.ConsultSettingNewFragment
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.utils.JumpUtils
import okhttp3.Call
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.HashMap

class WhiteListUtils {
    private var isWhiteList = false

    fun setWhiteList(whiteList: Boolean) {
        isWhiteList = whiteList
    }

    /**
     * Reads the stored switch each time and returns false if it has never been written. Only
     * saveLocalParams writes this key here.
     */
    fun isWhiteList(): Boolean {
//        从本地读取白名单开关
        return SharePreferenceUtils.getBool(App.getAppContext(), Localstr.isTabABInquiry, false)
    }

    /**
     * Each type maps to one helper. For example, CONSULROOM_WAITING goes to goToWaitRoom and then
     * to list index 2. UNKNOW matches no branch and does nothing. When the switch is off, the
     * helpers cast context to BaseActivity, so a context of any other type throws
     * ClassCastException.
     */
    fun dispatchEvent(type: WhiteListType, context: Context, params: Map<String, Any>?) {
        val contextWeakReference = WeakReference(context)
        if (contextWeakReference.get() == null) return
        when (type) {
            WhiteListType.CONSULROOM_ACCEPTING -> goToAccptRoom(contextWeakReference.get()!!)
            WhiteListType.CONSULROOM_WAITING -> goToWaitRoom(contextWeakReference.get()!!)
            WhiteListType.CONSULROOM_ALL -> goToALLRoom(contextWeakReference.get()!!)
            WhiteListType.CONSULTING_SETTINGS -> getToConsultingSettings(contextWeakReference.get()!!)
            WhiteListType.CONSULTATION_RECORDS -> getToConsultationRecords(contextWeakReference.get()!!)
            WhiteListType.CONSULTATION_FLLOWUP -> getToConsultationFllowUp(contextWeakReference.get()!!, params)
            else -> {

            }
        }
    }

    /**
     * Index 0 is passed to both branches, so both flows open the same list position.
     */
    private fun goToALLRoom(context: Context) {
        if (isWhiteList()) {
            JumpUtils.startConsoltingList(context, 0)
        } else {
            (context as BaseActivity).start(
                HomeConsultingListFragment.newInstance(
                    0
                )
            )
        }
    }

    private fun getToConsultationFllowUp(context: Context, params: Map<String, Any>?) {
    }

    /**
     * With the switch on, this opens the same list as goToALLRoom (index 0). With it off, it
     * starts DepartmentActivityChangeversionFragment with the int extra "type" = 0.
     */
    private fun getToConsultationRecords(context: Context) {
        if (isWhiteList()) {
            JumpUtils.startConsoltingList(context, 0)
        } else {
            (context as BaseActivity).startActivity(
                Intent(
                    context,
                    DepartmentActivityChangeversionFragment::class.java
                )
                    .putExtra("type", 0)
            )
        }
    }

    private fun getToConsultingSettings(context: Context) {
        if (isWhiteList()) {
            // The doctor id falls back to "0" when no user id has been cached.
            val masterCode = SharePreferenceUtils.getString(context, Localstr.mUserID, "0")
            val settingUrl = SharePreferenceUtils.getString(
                context,
                Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY,
                ""
            )
            // Runs only when getString returns a non-empty URL; the doctor id is appended as a
            // query parameter.
            settingUrl?.takeIf { it.isNotEmpty() }?.let {
                // For example, a stored URL "u" and user id "42" open
                // "u?masterCode=DALBEVIO_HEALTH&doctorId=42". With the switch on and no stored
                // URL, nothing opens.
                BaseJumpUtils.showWebViewDetail(
                    context, "", "$it?masterCode=DALBEVIO_HEALTH&doctorId=$masterCode",
                    1, null, false
                )
            }

        } else {
            (context as BaseActivity).start(ConsultSettingNewFragment.newInstance(null))
        }
    }

    /**
     * The waiting room uses index 2 in both flows.
     */
    private fun goToWaitRoom(context: Context) {
        if (isWhiteList()) {
            JumpUtils.startConsoltingList(context, 2)
        } else {
            (context as BaseActivity).start(
                HomeConsultingListFragment.newInstance(
                    2
                )
            )
        }
    }

    /**
     * The accepted room uses index 1 in both flows.
     */
    private fun goToAccptRoom(context: Context) {
        if (isWhiteList()) {
            JumpUtils.startConsoltingList(context, 1)
        } else {
            (context as BaseActivity).start(
                HomeConsultingListFragment.newInstance(
                    1
                )
            )
        }
    }


    companion object {

        /**
         * The getter creates the instance on first read, so the non-null assertion in get() never
         * fails.
         */
        private var instance: WhiteListUtils? = null
            get() {
                if (field == null) {
                    field = WhiteListUtils()
                }
                return field
            }

        @JvmStatic
        fun get(): WhiteListUtils {
            return instance!!
        }
    }


    private fun registerRongCloud() {
        RongCloudUtils.get().register()
    }

    /**
     *@desc     获取是否走色加开关
     */
    fun getWhiteListType() {
        // Records a sensors event when the request starts; both callbacks record the outcome under
        // the same category.
        SendSensorsDataUtils.getInstance()
            .sendVideoEvent("白名单业务", "getWhiteListType:获取白名单接口-开始")
        // Sends an empty userId when none has been cached.
        val cacheUserId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "")
        val map = HashMap<String, Any>()
        map["userId"] = cacheUserId
        map["appType"] = ""

        HttpRequestUtils.getInstance().toMapRequest(IMNetConstant.querySwitchDoctor, IMNetConstant.querySwitchDoctor, map, object : BaseCifCallBack<HomeTabABTypeDto>() {
            override fun onResponse(response: BaseDto<HomeTabABTypeDto>?, id: Int) {
                super.onResponse(response, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("白名单业务", "getWhiteListType:获取白名单接口-成功:${
                    response?.let { GsonTools.createGsonString(it) } ?: "数据为空"
                }")
                val dto = response?.getResultParse(HomeTabABTypeDto::class.java)
                if (dto != null) {
                    // If flag is null or empty, the switch is off. "OFF" turns it off, and any
                    // other value, such as "ON", turns it on.
                    saveLocalParams(if (TextUtils.isEmpty(dto.flag)) false else dto.flag != "OFF")
                } else {
                    // If the result cannot be parsed, the switch is stored as off.
                    saveLocalParams(false)
                }

            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("白名单业务", "getWhiteListType:获取白名单接口-失败：${e?.localizedMessage}")
                // On failure, the previously stored value is kept (false if none was stored).
                // saveLocalParams still runs, so registration, connection and the entrance query
                // happen whatever the request's outcome.
                val isTabABInquiry = SharePreferenceUtils.getBool(App.getAppContext(), Localstr.isTabABInquiry, false)
                saveLocalParams(isTabABInquiry)
            }
        })
    }

    /**
     * The switch is written before RongCloud registration, the connection (which takes the flow the
     * switch names) and the entrance query, so code run after it reads the new value.
     */
    private fun saveLocalParams(isSwitchOn: Boolean) {
        SharePreferenceUtils.putBool(App.getAppContext(), Localstr.isTabABInquiry, isSwitchOn)
        //注册融云
        registerRongCloud()
        RongCloundConnectUtils.get().connect()
        queryEntranceDetail()
    }

    /**
     * Requests the doctor-side entrance configuration and keeps
     * ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY in step with the reply.
     */
    private fun queryEntranceDetail() {
        //医生端入口参数:20220103002
        var params = mutableMapOf<String, Any>()
        // Fixed entrance parameters that are sent on every call.
        params["consultSource"] = "20220103002"
        params["configType"] = "APP_DOC_JUMP_H5_CONSULT_URL"
        HttpRequestUtils.getInstance().toMapRequest(IMNetConstant.queryEntranceDetail, IMNetConstant.queryEntranceDetail, params, object : BaseCifCallBack<EntranceDetailBean>() {

            override fun onResponse(response: BaseDto<EntranceDetailBean>?, id: Int) {
                super.onResponse(response, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("白名单业务-查询渠道详情信息", "queryEntranceDetail:获取接口-成功：${
                    response?.let { GsonTools.createGsonString(it) } ?: "数据为空"
                }")
                // A successful reply overwrites the stored URL only when configValue is present
                // and contains the key. If configValue is null or lacks the key, the earlier
                // stored URL is left in place.
                if (response != null && response.isSuccess()) {
                    response.getResultParse(EntranceDetailBean::class.java)?.let {
                        //                        根据服务器返回设置入口参数
                        it.configValue?.let { json ->
                            val jsonObject = JSONObject(json)
                            if (jsonObject.has(Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY)) {
                                val value = jsonObject.getString(Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY)
                                SharePreferenceUtils.put(App.getInstance(), Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY, value)
                            }
                        }
                    }
                } else {
                    // An unsuccessful reply clears the URL, so getToConsultingSettings opens
                    // nothing until a later query stores one.
                    SharePreferenceUtils.put(App.getInstance(), Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY, "")
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                SendSensorsDataUtils.getInstance().sendVideoEvent("白名单业务-查询渠道详情信息", "queryEntranceDetail:获取接口-失败：${e?.localizedMessage}")
                // A network error also clears the URL, the same as an unsuccessful reply.
                SharePreferenceUtils.put(App.getInstance(), Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY, "")
            }
        })
    }
}
