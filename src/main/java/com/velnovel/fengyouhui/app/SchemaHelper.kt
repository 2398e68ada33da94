/*
 * Routes deep-link URIs whose host equals HOST to app screens: either a web page screen or a
 * native activity picked from the path after /app/. parseString handles raw strings: it decodes
 * them, wraps http or https links into the web scheme, and passes the result to parseUri. parseUri
 * sends /app/h5 to parseWeb. For any other path it turns the params JSON into intent extras
 * through parseAppParams, and sends the user to login first when needLogin is true and they are
 * not logged in. parseWeb starts MainActivity underneath the web screen when MainActivity is not
 * the base of a running task.
 */
package com.velnovel.fengyouhui.app

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity
import com.velnovel.youyibang.loginnew.LoginNewActivity
import com.velnovel.youyibang.loginnew.LoginNewModel
import com.velnovel.youyibang.mainPage.MainActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionActivity
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.utils.log.KLog
import kotlin.jvm.JvmStatic

object SchemaHelper {
    var SCHEME = "exampleapp"
    val HOST = "deeplink.example"

    /**
     * Both strings are built once when the object initializes, so reassigning SCHEME later leaves
     * them unchanged.
     */
    var WEB_SCHEME = SCHEME + "://" + HOST + "/app/h5"
    var APP_SCHEME = SCHEME + "://" + HOST + "/app/"

    /**
     * 主页面
     */
    val MAIN_ACTIVITY = "main"

    /**
     * 问诊室
     */
    val CONSULTING_ROOM = "consultingRoom"

    /**
     * 搜索诊断
     */
    val EP_FORM_WORK_LIST = "epFormworkList"


    /**
     * 患者详情
     */
    val PATIENT_DETAIL = "patientDetail"


    /**
     * Returns null for a null URI or another host; otherwise starts an activity and returns its
     * intent, which names LoginNewActivity when login is required and missing.
     */
    @JvmStatic
    fun parseUri(context: Context, uri: Uri?, isNew: Boolean? = true): Intent? {


        if (uri == null) {
            return null
        }

        if (HOST != uri.host) {
            return null
        }

        // Exact match only: a path such as /app/h5/ falls through to the native branch.
        if (uri.path == "/app/h5") {
            return parseWeb(context, "", uri, isNew)
        } else {
            val paramsObject = parseAppParams(uri)

            val intent = Intent()

            // Gson decodes JSON numbers as Double, so the as? String cast stores a null extra:
            // params {"id":12} gives a null id extra.
            if (paramsObject.isNotEmpty()) {
                val keys = paramsObject.keys
                for (key in keys) {
                    if (key == "needLogin") {
                        intent.putExtra(key, paramsObject[key] as? Boolean?)
                    } else {
                        intent.putExtra(key, paramsObject[key] as? String?)
                    }
                }
            }

            // Strips the prefix, so /app/patientDetail becomes patientDetail; an unmatched, empty
            // or null path opens MainActivity.
            val path = uri.path?.replace("/app/", "")
            var clazz: Class<*> = when {
                path == MAIN_ACTIVITY -> {
                    MainActivity::class.java
                }
                path == CONSULTING_ROOM -> {
                    MainActivity::class.java
                }
                path == PATIENT_DETAIL -> PatientinfoDetailActivity::class.java
                path == EP_FORM_WORK_LIST -> PrescriptionActivity::class.java
                else -> {
                    MainActivity::class.java
                }
            }
            KLog.d("SchemaHelper(路由) -> 参数：" + Gson().toJson(paramsObject) + ",path:" + path)

            // With isNew false or null no flags are set, and Android rejects a start from a
            // non-Activity context without FLAG_ACTIVITY_NEW_TASK.
            if (isNew == true) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Only a JSON true counts; the string "true" is a String and skips the login check.
            if (paramsObject.containsKey("needLogin") && paramsObject["needLogin"] == true) {
                if (!SharePreferenceUtils.getBool(context, Localstr.LOGINSTATE)) {

                    // 没登录，去登录页面
                    intent.setClass(context, LoginNewActivity::class.java)
                    // The login screen receives the same extras that were meant for the target
                    // activity.
                    context.startActivity(intent)
                    LoginNewModel.setFromGetToken(true)
                    return intent
                }
            }

            intent.setClass(context, clazz)
            context.startActivity(intent)

            return intent
        }

    }

    /**
     * Decodes path first, so a percent-encoded deep link works like a plain one; null or empty
     * input does nothing.
     */
    @JvmStatic
    fun parseString(context: Context, path: String?, isNew: Boolean?) {

        if (path.isNullOrEmpty()) {
            return
        }

        val uramString = Uri.decode(path)

        if (uramString.isNullOrEmpty()) {
            return
        }

        var tempScheme = uramString

        // http 链接包装成 H5 scheme
        if (path.startsWith("http://") || path.startsWith("https://")) {
            // The http check reads the undecoded path, and the link is wrapped as params {"url":
            // path}, which parseWeb reads into UrlParams.url.
            tempScheme = WEB_SCHEME + "?params=" + Uri.encode(JsonObject().apply { addProperty("url", path) }.toString())
        }

        parseUri(context, tempScheme.toUri(), isNew)
    }

    /**
     * 将 H5 链接的查询参数转换成 scheme
     */
    @JvmStatic
    fun simulationScheme(url: String?): String {
        KLog.d("转换前:$url")

        if (url.isNullOrEmpty()) {
            return ""
        }

        val uramString = Uri.decode(url)

        if (uramString.isNullOrEmpty()) {
            return ""
        }

        val uri = uramString.toUri()


        val queryParameterNames = uri.queryParameterNames

        val jsonObject = JsonObject()

        queryParameterNames.forEach { key ->
            jsonObject.addProperty(key, uri.getQueryParameter(key))
        }

        val tempurl = if (url.contains("?")) {
            url.split("?")[0]
        } else {
            ""
        }

        val tempParamsJson = "examplemain://app/h5?params=$jsonObject"

        KLog.d("转换后:$tempParamsJson")

        return tempParamsJson
    }

    /**
     * 获取可以跳转H5的 Intent
     */
    @JvmStatic
    fun parseWeb(context: Context, title: String? = "", uri: Uri, isNew: Boolean? = true): Intent {
        // The url query parameter is kept only when there is no params; otherwise the url field of
        // params replaces it, even when that field is null.
        var url: String? = ""
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames.contains("url")) {
            url = Uri.decode(uri.getQueryParameter("url"))
        }


        var mTitle: String?
        var navType: Int? = 1
        var pageParams: String? = null

        if (queryParameterNames.contains("params")) {

            val getWebParams = Uri.decode(uri.getQueryParameter("params"))
            // Malformed params JSON yields null, so url, title and pageParams become null and
            // navType falls back to 1 below.
            val urlParams: UrlParams? = try {
                Gson().fromJson(getWebParams, UrlParams::class.java)
            } catch (e: Exception) {
                KLog.e("url 参数配置异常 " + uri.getQueryParameter("params"))
                null
            }
            url = urlParams?.url
            mTitle = urlParams?.title
            navType = urlParams?.navType
            pageParams = urlParams?.pageParams?.toString()

        } else {
            // The title argument is used only when params is absent.
            mTitle = title
        }


        var intentt = JumpUtils.getWebViewDetailIntent(context, mTitle, url, navType
                ?: 1, pageParams, isNew ?: true)

        val token = SharePreferenceUtils.getString(context, Localstr.mTokenTAG, "")

        // Without MainActivity as a task base, the stack MainActivity then web screen is started,
        // so back returns to the main page.
        if (isExistMainActivity(context, MainActivity::class.java)) {
            context.startActivity(intentt)
        } else {
            val intent_main = Intent(context, MainActivity::class.java)

            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(intent_main.component)
            stackBuilder.addNextIntent(intent_main)
            stackBuilder.addParentStack(intentt.component)
            stackBuilder.addNextIntent(intentt)
            stackBuilder.startActivities()
        }

        return intentt
    }

    @JvmStatic
    private fun parseAppParams(uri: Uri): HashMap<String, Any?> {
        val queryParameterNames = uri.queryParameterNames

        var tempParams: HashMap<String, Any?> = HashMap()

        if (queryParameterNames.contains("params")) {
            val getWebParams = Uri.decode(uri.getQueryParameter("params"))

            try {
                tempParams = Gson().fromJson(getWebParams, object : TypeToken<HashMap<String, Any?>>() {}.type)
            } catch (e: Exception) {
                KLog.d(" 参数配置异常 " + uri.getQueryParameter("params"))
                return tempParams
            }
        }

        return tempParams
    }

    /**
     * Appends each params entry to the url query parameter as key=value; returns an empty string
     * when url is missing or empty, and url alone on bad JSON.
     */
    @JvmStatic
    private fun parseWebParms(uri: Uri): String {
        val queryParameterNames = uri.queryParameterNames
        var url = if (queryParameterNames.contains("url")) {
            val url = uri.getQueryParameter("url")
            if (!url.isNullOrEmpty()) {
                url
            } else {
                return ""
            }

        } else {
            ""
        }

        if (queryParameterNames.contains("params")) {
            var mHashMap = HashMap<String, Any?>()

            try {
                mHashMap = Gson().fromJson(uri.getQueryParameter("params"), mHashMap.javaClass)
            } catch (e: Exception) {
                KLog.d("url 参数配置异常 " + uri.getQueryParameter("params"))
                return url
            }

            if (mHashMap.isNotEmpty()) {
                if (url.contains("?")) {
                    url += "&"
                } else {
                    url += "?"
                }

                val keys = mHashMap.keys
                // i grows before each append, so & follows every entry but the last: with two
                // keys, i is 2 and then 3, checked against size 2.
                var i = 1
                for (key in keys) {
                    i++
                    url += "$key=${mHashMap[key]}"
                    if (i <= mHashMap.size) url += "&"
                }
            }


        }

        return url
    }

    /**
     * Returns true if the class of clazz is the base activity of one of up to 10 tasks from
     * getRunningTasks; returns false for a null context or a class that does not resolve.
     */
    @JvmStatic
    fun isExistMainActivity(context: Context?, clazz: Class<*>): Boolean {
        if (context == null) {
            return false
        }
        var isExist = false
        var intent = Intent(context, clazz)
        val cn = intent.resolveActivity(context.packageManager)
        if (cn != null) {
            var am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(10);
            for (taskInfo in taskList) {
                if (taskInfo.baseActivity != null) {
                    if (taskInfo.baseActivity == cn) {
                        isExist = true;
                        break
                    }
                }
            }
        }
        return isExist

    }
}
