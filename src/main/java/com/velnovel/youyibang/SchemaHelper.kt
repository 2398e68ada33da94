/*
 * Routes in-app links to screens. parseString decodes a link, wraps plain http or https addresses
 * into a WEB_SCHEME link, and hands it to parseUri. parseUri passes the /app/h5 and /app/yifu
 * paths to parseWeb. For other paths it picks an activity from the text after /app/ and turns the
 * params JSON into extras, and a needLogin link opens login while the stored login flag is false.
 * parseWeb decodes the params JSON into UrlParams and starts a web view intent, placing
 * MainActivity beneath it when no task is rooted there.
 */
package com.velnovel.youyibang

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.core.app.TaskStackBuilder

import com.dratezo.call.utils.VideoCallUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.im.chat.activity.FHChatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity
import com.velnovel.youyibang.loginnew.LoginNewActivity
import com.velnovel.youyibang.loginnew.LoginNewModel
import com.velnovel.youyibang.mainPage.MainActivity
import com.velnovel.youyibang.net.NetConstant
import com.velnovel.youyibang.prescription.chat.PrescriptionActivity
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.log.KLog

import kotlin.jvm.JvmStatic

/**
 * APP跳转控制器
 */

object SchemaHelper {
    var SCHEME = "fosundoctor"
    val HOST = "dalbevio"

    /**
     * Concatenated once when the object initializes, so reassigning SCHEME afterwards leaves this
     * and APP_SCHEME unchanged; parseWeb strips this prefix plus "?" to reach the query.
     */
    var WEB_SCHEME = SCHEME + "://" + HOST + "/app/h5"

    /** 疫服 WEB_SCHEME **/
    val Yi_FU_WEB_SCHEME = SCHEME + "://" + HOST + "/app/yifu"

    var APP_SCHEME = SCHEME + "://" + HOST + "/app/"

    /**
     * app 首页 标示
     */
    val MAIN_ACTIVITY = "main"

    val CONSULTING_ROOM = "consultingRoom"

    /** 处方界面Fm **/
    val EP_FORM_WORK_LIST = "epFormworkList"

    /**患者详情**/
    val PATIENT_DETAIL = "patientDetail"

    /**图文详情**/
    val CONSULT_CHAT_DETAIL = "ConsultChatDetail"



    /**
     * 客户端跳转业务均以 APP_SCHEME 开头 后跟 path，scheme是用来区分面面
     * @param context 上下文
     * @param uri 客户端跳转url
     */
    @JvmStatic
    fun parseUri(context: Context, uri: Uri?, isNew: Boolean? = true): Intent? {
        // A null uri starts nothing and returns null, unlike parseWeb, which always starts an
        // intent.
        if (uri == null) {
            return null
        }

        // 直接从H5拼合地址
        if (uri.path == "/app/h5" || uri.path == "/app/yifu") {
            // Exact path match only; the empty title is used by parseWeb only when the link
            // carries no params= part.
            return parseWeb(context, "", uri, isNew)
        }

        // app域名解析
        val params = parseAppParams(uri)
        val i = Intent()
        // needLogin is copied as a Boolean extra and every other key as a String, so a JSON
        // number, boolean or object under another key lands as a null extra, e.g. {"id":5} gives a
        // null id.
        if (!params.isEmpty()) {
            params.keys.forEach { s ->
                if (s == "needLogin") {
                    i.putExtra(s, params[s] as? Boolean)
                } else {
                    i.putExtra(s, params[s] as? String)
                }
            }
        }
        var cls: Class<out Any> = MainActivity::class.java

        val path = uri.path?.replace("/app/", "")

        // 路径匹配
        if (path == MAIN_ACTIVITY) {
            // 首页
            cls = MainActivity::class.java
        } else if (path == CONSULTING_ROOM) {
            //问诊界面
            cls = MainActivity::class.java
        } else if (path == PATIENT_DETAIL) {
            //患者详情界面
            cls = PatientinfoDetailActivity::class.java
        } else if (path == EP_FORM_WORK_LIST) {
            //处方界面
            cls = PrescriptionActivity::class.java
        } else if (path == CONSULT_CHAT_DETAIL) {
            //图文详情界面
            cls = FHChatActivity::class.java
        }

        KLog.d("SchemaHelper(路由) -> 参数：" + Gson().toJson(params) + ",path:" + path)

        //要清除重置堆栈
        if (isNew == true)
            // A null or false isNew leaves the intent flags untouched.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        // Only a JSON boolean true triggers the check; the string "true" decodes as a String and
        // is ignored.
        if (params.containsKey("needLogin") && params["needLogin"] == true) {
            val token =
                SharePreferenceUtils.getBool(context, Localstr.LOGINSTATE)
            if (!token) {
                i.setClass(context, LoginNewActivity::class.java)
                context.startActivity(i)
                LoginNewModel.setFromGetToken(true)

                return i  //没有登录过，直接从接口里面获取 Token，本地没有存token
            }
        }

        i.setClass(context, cls)
        context.startActivity(i)
        return i
    }

    /**
     * 解析包含的跳转地址及参数
     * @param title 标题
     * @param uri 客户端跳转url
     */
    @JvmStatic
    fun parseWeb(
        context: Context,
        title: String? = "",
        uri: Uri,
        isNew: Boolean? = true
    ): Intent? {

        var intent: Intent?
        var paramsJson: String?


        paramsJson = if (Uri.decode(uri.toString()).contains(WEB_SCHEME)) {
            uri.toString().replace("$WEB_SCHEME?", "")
        } else if (Uri.decode(uri.toString()).contains(Yi_FU_WEB_SCHEME)) {
            uri.toString().replace("$Yi_FU_WEB_SCHEME?", "")
        } else {
            ""
        }

        // Only the first params= is removed, leaving the still-encoded JSON; without it, the else
        // branch opens an empty url with navType 1 and the caller's title.
        if (!TextUtils.isEmpty(paramsJson) && paramsJson.contains("params=")) {
            paramsJson = paramsJson.replaceFirst("params=", "")
        } else {
            paramsJson = null
        }

        var url: String?
        var navType: Int?
        var webTitle: String?
        var paramJson: String?
        var diagnoseId: String?
        //判断是否携带params信息
        if (paramsJson != null) {

            if (!TextUtils.isEmpty(paramsJson)){
                paramsJson = Uri.decode(paramsJson)
            }

            // Malformed JSON is logged and yields null, so url and title stay null and navType
            // later falls back to 1.
            val params = try {
                Gson().fromJson(paramsJson, UrlParams::class.java)
            } catch (e: Exception) {
                KLog.e("url 参数配置异常 " + uri.getQueryParameter("params"))
                null
            }
            url = params?.url
            navType = params?.navType

            //疫服 URL 拼接参数
            if (Uri.decode(uri.toString()).contains(Yi_FU_WEB_SCHEME)) {
                // The target page becomes the encoded cbUrl of the H5 login page, and navType is
                // forced to 3 whatever the JSON says.
                url =
                    "${NetConstant.getH5BaseUrl()}fe-h5-login/index?grantType=MS&cbUrl=${Uri.encode(params?.url)}"
                navType = 3
            }

            webTitle = params?.title
            paramJson = params?.pageParams?.let { GsonTools.createGsonString(it) }
            //如果用户登录过，获取diagnoseId再调接口查询是否有通话
            if (SharePreferenceUtils.getBool(
                    App.getAppContext(),
                    Localstr.LOGINSTATE
                ) && params != null && !TextUtils.isEmpty(params.diagnoseId)
            ) {
                diagnoseId = params.diagnoseId
                VideoCallUtils.get().queryCallingList(context, diagnoseId)
            }
        } else {
            url = ""
            navType = 1
            webTitle = title
            paramJson = null
        }

        // navType is null here only when params failed to parse, giving 1; a navType absent from
        // the JSON decodes into the primitive Int field as 0 and passes through. A null isNew
        // counts as true.
        intent = JumpUtils.getWebViewDetailIntent(
            context,
            webTitle,
            url,
            if (navType == null) 1 else navType,
            paramJson, isNew ?: true
        )

        val mToken = SharePreferenceUtils.getString(context, Localstr.mTokenTAG, "")
        if (mToken != null) {
            mToken.length
        }

        // Starts directly when MainActivity roots a running task; otherwise the built stack puts
        // MainActivity, after its manifest parents, below the web page so Back returns to the main
        // screen.
        if (isExistMainActivity(context, MainActivity::class.java)) {
            context.startActivity(intent)
        } else {
            val taskStackBuilder = TaskStackBuilder.create(context)
            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.component?.let { taskStackBuilder.addParentStack(it) }
            taskStackBuilder.addNextIntent(mainIntent)
            intent.component?.let { taskStackBuilder.addParentStack(it) }
            taskStackBuilder.addNextIntent(intent)
            taskStackBuilder.startActivities()
        }


        return intent
    }

    /**
     * 解析参数
     */
    @JvmStatic
    private fun parseAppParams(uri: Uri): HashMap<String, Any?> {
        // Returns an empty map when there is no params query or its JSON fails to parse;
        // getQueryParameter has already percent-decoded the value.
        var map = hashMapOf<String, Any?>()
        val names = uri.queryParameterNames
        if (names.contains("params")) {
            val paramsS = uri.getQueryParameter("params")
            val paramsJson = paramsS
            map = try {
                // With the generic map type, Gson returns strings as String, numbers as Double,
                // booleans as Boolean and nested objects as maps, which parseUri then narrows per
                // key.
                val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                Gson().fromJson(paramsJson, type)
            } catch (e: Exception) {
                KLog.d(" 参数配置异常 " + uri.getQueryParameter("params"))
                return map
            }
        }

        return map
    }
    /**
     * 解析参数
     */
    @JvmStatic
    private fun parseWebParms(uri: Uri): String? {
        val names = uri.queryParameterNames
        var link: String? = ""
        if (names.contains("url")) {
            link = uri.getQueryParameter("url")
            if (link.isNullOrEmpty()) {
                return ""
            }
        }

        if (names.contains("params")) {
            val hashMap = hashMapOf<String, Any>()
            val paramsS = uri.getQueryParameter("params")
            val params = try {
                Gson().fromJson(paramsS, hashMap.javaClass)
            } catch (e: Exception) {
                KLog.d("url 参数配置异常 " + uri.getQueryParameter("params"))
                return link
            }

            if (!params.isNullOrEmpty()) {
                link += if (link?.contains("?") == true) {
                    "&"
                } else {
                    "?"
                }

                var i = 1
                params.keys.forEach { key ->
                    i++
                    link += key + "=" + params[key]
                    if (i <= params.size) {
                        link += "&"
                    }
                }
            }
        }

        return link
    }

    @JvmStatic
    fun parseString(context: Context, path: String?, isNew: Boolean?) {
        if (path == null || path.isEmpty()) {
            return
        }

        //防止可能包含中文，解析失败
        var urlLine = Uri.decode(path)
        if (urlLine == null || urlLine.isEmpty()) {
            return
        }

        // The check runs on the raw path; a link L becomes WEB_SCHEME?params= followed by the
        // encoded {"url":"L"}, whose /app/h5 path makes parseUri hand it to parseWeb, while other
        // strings go on decoded.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            //内部跳转，直接启动内部的浏览器webview

            urlLine = "${WEB_SCHEME}?params=" + Uri.encode("{\"url\":\"$path\"}")
        }

        parseUri(context, Uri.parse(urlLine), isNew)
    }

    /**
     * 将H5传递过来的链接转换为可处理的链接
     * @param url 链接地址
     * @return 新的scheme
     */
    @JvmStatic
    fun simulationScheme(url: String?): String {
        KLog.d("转换前:$url")
        if (url == null || url.isEmpty()) {
            return ""
        }

        //防止可能包含中文，解析失败
        val decode = Uri.decode(url)
        var jsonUri = decode
        if (decode == null || decode.isEmpty()) {
            return ""
        }

        val uri = Uri.parse(jsonUri)

        val queryParameterNames = uri.queryParameterNames

        val params = JsonObject()
        queryParameterNames.forEach {
            val property = uri.getQueryParameter(it)
            params.addProperty(it, property)
        }

        //构建新的
        if (url.contains("?")) {
            val segmentated = url.split("?")[0]
        }
        val simulationUri = "dratezo://app/h5?params=$params"
        KLog.d("转换后:$simulationUri")
        return simulationUri
    }

    /**
     * True only when clazz resolves to an activity that roots one of the examined tasks; a null
     * context gives false.
     */
    @JvmStatic
    fun isExistMainActivity(context: Context?, clazz: Class<*>): Boolean {
        if (context == null) {
            return false
        }
        val intent = Intent(context, clazz)
        val resolveInfo = intent.resolveActivity(context.packageManager)
        if (resolveInfo != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 10 tasks are examined, and on current Android versions
            // getRunningTasks returns just the caller's own tasks.
            val taskInfoList = am.getRunningTasks(10)
            for (taskInfo in taskInfoList) {
                if (taskInfo.baseActivity?.equals(resolveInfo) == true) {
                    return true
                }
            }
        }
        return false
    }


}
