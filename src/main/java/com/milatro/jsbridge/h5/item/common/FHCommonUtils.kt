/*
 * Open class that returns results to the web page. getValueCallback builds a callback bean from an
 * id, status and message, serializes it with Gson and evaluates it as a DrateZoReceiveFromNative
 * call on the UI thread. The page's return value then goes to the optional callback. errorInfo
 * packages a code and description.
 */
package com.milatro.jsbridge.h5.item.common

import android.app.Activity
import com.milatro.jsbridge.h5.WebViewFragmentBean
import com.milatro.jsbridge.h5.WebViewFragmentCallbackBean
import com.milatro.jsbridge.h5.item.FHCommonCallBack
import com.milatro.jsbridge.utils.gson.GsonTools
import com.milatro.jsbridge.views.FHWebView
import com.tencent.smtt.sdk.ValueCallback

open class FHCommonUtils constructor(activity: Activity, webView: FHWebView){

    @JvmField var activity: Activity? = activity

    var webView: FHWebView? = webView

    /**
     * Starts null and is not assigned in this class.
     */
    @JvmField var webViewFragmentBean:WebViewFragmentBean? = null



    open fun getValueCallback(callbackId:String,status:Int,message:Any?,callBack: FHCommonCallBack.Callback?) {
        // When activity is null nothing is sent and callBack is never invoked.
        activity?.runOnUiThread {
            val bean = WebViewFragmentCallbackBean()
            bean.setHandlerID(callbackId)//识别码
            val data = WebViewFragmentCallbackBean.ResultDataDTO()
            data.setStatus(status)
            data.setMessage(message)
            bean.setResultData(data)
            // Gson output is passed as a literal argument to DrateZoReceiveFromNative;
            // callbackId lets the page match the reply to its request.
            webView?.evaluateJavascript("javascript:DrateZoReceiveFromNative(" + GsonTools.createGsonString(bean) + ")",
                ValueCallback<String?> { value ->
                    //回调数据, 包括error
                    callBack?.H5CallBack(value)
                })
        }
    }


     fun errorInfo(errorCode:String?,errorDesc:String?):FHCommonErrorInfo{

       var errorInfo =  FHCommonErrorInfo(errorCode,errorDesc)

        return errorInfo
    }

}
