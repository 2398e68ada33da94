/*
 * Decides what happens when a page navigates to a URL and starts the native action for calls,
 * messages, documents and app downloads. handlerUrl decodes the URL and branches on its prefix,
 * and http URLs go on to dispatchHttpURLEvent, which branches on the suffix. The activity is held
 * through a WeakReference and checked for being destroyed or finishing before most actions start.
 * The result is false only for an http URL that is neither a known document nor an .apk.
 */
package com.milatro.jsbridge.webview

import android.Manifest
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.milatro.jsbridge.ui.activity.FHFileDisplayActivity
import com.milatro.jsbridge.utils.dialog.BaseShowCommonDialogUtil
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.lang.ref.WeakReference
import java.net.URLDecoder

class WebTools {
    companion object {
        /**
         * Created on its first read through this getter and reused afterwards, so get() never sees
         * null and its !! cannot throw.
         */
        private var instance: WebTools? = null
            get() {
                if (field == null) {
                    field = WebTools()
                }
                return field
            }

        fun get() = instance!!
    }

    /**
     * Example: "tel%3A123" decodes to "tel:123", so the tel branch gets the decoded text, while
     * the http and message branches get the undecoded url, and their suffix checks and intents see
     * any percent-escapes as written.
     */
    fun handlerUrl(activity: FragmentActivity, url: String?): Boolean {
        val weakReference = WeakReference<FragmentActivity>(activity)
        val realURL = URLDecoder.decode(url, "UTF-8")
        return when {
            realURL.startsWith(SchemaConstant.Schema_DratezoHtml) -> true
            realURL.startsWith(SchemaConstant.Schema_Http) -> {
                dispatchHttpURLEvent(weakReference, url!!)
            }
            // Returns true after starting the call flow, so the WebView does not load the tel: URL.
            realURL.startsWith(SchemaConstant.Schema_TEL) -> {
                startCall(weakReference, realURL)
                true
            }
            // Messaging schemes reuse the download dialog and, once confirmed, open the raw url
            // with ACTION_VIEW.
            realURL.startsWith(SchemaConstant.Schema_SMS) || realURL.startsWith(SchemaConstant.Schema_SMS) || realURL.startsWith(
                SchemaConstant.Schema_SMSTO
            ) ||
                realURL.startsWith(SchemaConstant.Schema_MMS) || realURL.startsWith(SchemaConstant.Schema_MMSTO) -> {
                commonLauchPage(weakReference, url)
                true
            }
            else -> true
        }
    }


    /**
     * The activity is checked before CALL_PHONE is requested; the callback gets the grant result
     * and the same decoded tel: string.
     */
    private fun startCall(weakReference: WeakReference<FragmentActivity>, telPhone: String) {
        val mActivity = weakReference.get()
        if (mActivity != null && !mActivity.isDestroyed && !mActivity.isFinishing) {
            PermissonUtil.getInstance().checkPermission(mActivity,
                    { isGranted -> callPhone(mActivity, isGranted, telPhone) },
                    Manifest.permission.CALL_PHONE)
        }
    }

    private fun callPhone(context: FragmentActivity, isGranted: Boolean, telPhone: String) {
        // Without the permission, ACTION_DIAL opens the dialer with the number filled in, which
        // needs no permission, and the user places the call.
        if (!isGranted) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(telPhone)
            context.startActivity(intent)
            return
        }
        // With the permission, a dialog shows the number without its prefix ("tel:123" shows 123);
        // only the "拨打" handler starts ACTION_CALL, and both handlers report the click to
        // analytics.
        BaseShowCommonDialogUtil.showDialog(
            context,
            "确认拨打电话 ${telPhone.removePrefix(SchemaConstant.Schema_TEL)}?",
            "拨打",
            { v ->
                if (!context.isDestroyed && !context.isFinishing) {
                    // Checked again because the tap comes later and the activity may have finished
                    // in the meantime.
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse(telPhone)
                    context.startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }, "取消", { v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })
    }

    /**
     * Case-insensitive test on the end of the whole string: "a/B.PDF" matches, but "a.pdf?x=1"
     * does not, because the query follows the extension.
     */
    fun canOpenFile(url: String): Boolean {
        return (url.endsWith(SchemaConstant.Schema_File_DOC, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_DOCX, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_XLS, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_XLSX, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_PDF, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_PPT, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_PPTX, ignoreCase = true) ||
                url.endsWith(SchemaConstant.Schema_File_TXT, ignoreCase = true))
    }

    private fun dispatchHttpURLEvent(weakReference: WeakReference<FragmentActivity>, url: String):Boolean{
        // Document suffixes are tested before .apk; a document opens in FHFileDisplayActivity and
        // an .apk goes through the download dialog.
        return if (canOpenFile(url)) {
            openFile(url, weakReference)
            true
        } else {
            if (url.endsWith(SchemaConstant.Schema_APK, ignoreCase = true)) {
                commonLauchPage(weakReference, url)
                true
            } else {
                false
            }
        }
    }

    private fun commonLauchPage(weakReference: WeakReference<FragmentActivity>, url: String?) {
        // weakReference.get() may already be null here; the click handler reads the reference
        // again and does nothing if it was cleared or the activity is finishing.
        BaseShowCommonDialogUtil.showDialog(
            weakReference.get(),
            "确认下载该网页关联的APP?",
            "去下载",
            { v ->
                weakReference.get()?.let {
                    if (!it.isDestroyed && !it.isFinishing) {
                        val uri = Uri.parse(url)
                        //第一个参数是打开系统浏览器  第二个是打开地址
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            //启用新的任务栈去启动
                            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        it.startActivity(intent)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            },"取消",{ v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            })


    }

    private fun openFile(url: String?, weakReference: WeakReference<FragmentActivity>) {
        val host = weakReference.get()
        // A null url or a destroyed or finishing activity skips the viewer.
        if (host != null && !host.isDestroyed && !host.isFinishing && url != null) {
            FHFileDisplayActivity.startActivity(host, url, null, 1)
        }
    }
}
