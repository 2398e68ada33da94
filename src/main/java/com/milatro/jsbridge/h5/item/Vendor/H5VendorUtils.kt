/*
 * Handles vendor actions sent from the web page. Only "his_unionLogin" is acted on: its
 * callbackURL is URL-encoded and appended as cbUrl to the URL stored in MMKV under "CloudHisUrl",
 * and the result is loaded into the web view. getInstance creates a new object on every call and
 * overwrites the static field, so the latest activity and view win.
 */
package com.milatro.jsbridge.h5.item.Vendor

import android.app.Activity
import com.milatro.jsbridge.h5.WebViewFragmentBean
import com.milatro.jsbridge.h5.WebViewFragmentCallbackBean
import com.milatro.jsbridge.utils.gson.GsonTools
import com.milatro.jsbridge.views.FHWebView
import com.tencent.mmkv.MMKV
import java.net.URLEncoder
import org.json.JSONObject

class H5VendorUtils private constructor(
    private val activity:Activity,
    private val webView: FHWebView
) {

    companion object{
        private var instance:H5VendorUtils? = null
        @JvmStatic
        fun getInstance(activity: Activity, webView: FHWebView):H5VendorUtils{
            instance = H5VendorUtils(activity, webView)
            return instance!!
        }

    }



    fun vendor(webViewFragmentBean: WebViewFragmentBean?, cmd: WebViewFragmentBean.Cmd?){

       // A null cmd or any other action does nothing.
       when(cmd?.action){
           "his_unionLogin"->{
               initHisUnionLogin(webViewFragmentBean)
           }
       }


    }

    private fun initHisUnionLogin(webViewFragmentBean: WebViewFragmentBean?){
        webViewFragmentBean?.apply {
            val str = args
            // Returns without loading when args is null or not a JSON object.
            val jsonStr = try { JSONObject(str) } catch (e: Exception) { return }
            if (!jsonStr.has("callbackURL")){
                return
            }
            val callbackUrl = jsonStr.get("callbackURL")
            // For example "a b&c" becomes "a+b%26c", so it stays a single query value.
            val callBack = URLEncoder.encode(callbackUrl?.toString(),"UTF-8")
            val url = MMKV.defaultMMKV().decodeString("CloudHisUrl","") + "&cbUrl=$callBack"
            webView.loadUrl(url!!)
        }
    }


    /**
     * Wraps the id, status and message in a callback bean and passes its Gson form to
     * DrateZoReceiveFromNative in the page.
     */
    private fun getValueCallback(callbackId:String, status:Int, message:Any?) {
        val bean = WebViewFragmentCallbackBean()
        bean.setHandlerID(callbackId)
        val data = WebViewFragmentCallbackBean.ResultDataDTO()
        data.setStatus(status)
        data.setMessage(message)
        bean.setResultData(data)
        GsonTools.createGsonString(bean)
        webView.evaluateJavascript("javascript:DrateZoReceiveFromNative(" + GsonTools.createGsonString(bean) + ")"
        ) {
            //回调数据, 包括error
        }
    }


}
