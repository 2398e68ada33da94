/*
 * Base for models that call the server through HttpRequestUtils and turn each outcome into a
 * success or an error callback. Its three request methods (map body, map with headers, GET)
 * install the same callback: an optional wait dialog is shown in onBefore and hidden in onAfter,
 * and a successful BaseDto goes to onSuccess. Any other outcome becomes a ServerError and is also
 * sent as an analytics event with the url. errorAction turns a known ServerException code into a
 * toast, getContext derives a Context from a lifecycle owner, and cancelRequest cancels calls by
 * tag.
 */
package com.velnovel.youyibang.loginnew

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.dratezo.common.base.SuperModel
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCifCallBack
import com.dratezo.common.net.BaseDto
import com.dratezo.common.utils.SendSensorsDataUtils
import com.dratezo.common.utils.ToastUtil
import com.dratezo.model_network.okhttputils.OkHttpUtils
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.net.ServerError
import com.velnovel.youyibang.net.ServerException

import okhttp3.Call
import okhttp3.Request

open class BaseModel : SuperModel() {

    /**
     * lateinit, so reading it before a subclass or caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: LifecycleOwner

    /**
     * Declared var, so assigning a new MutableLiveData drops observers attached to the old
     * instance.
     */
    var status: MutableLiveData<Int> = MutableLiveData()
    var errorLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * An activity owner is returned as is. A fragment yields its host activity's base context, or
     * null once the fragment is detached and activity is null. Any other owner yields null.
     */
    fun getContext(owner: LifecycleOwner): Context? {
        return when (owner) {
            is FragmentActivity -> {
                owner
            }
            is Fragment -> {
                // This is the activity's baseContext rather than the activity itself, so callers
                // get a non-Activity Context here even though the activity branch returns an
                // Activity.
                owner.activity?.baseContext
            }
            else -> {
                null
            }
        }
    }

    /**
     * 已知错误码时弹出对应提示
     */
    fun errorAction(context: Context?, e: ServerException?): Boolean {
        // Entries are checked in declaration order and the first whose code equals e.code wins.
        // With a null e, e?.code is null, so only an entry whose own code is null could match.
        ServerException.values().forEach {
            if (e?.code == it.code) {
                ToastUtil.showLong(context, it.msg)
                // true tells the caller the error was shown to the user.
                return true
            }
        }

        // Reached for unmatched codes, so the caller must handle those itself.
        return false
    }

    /**
     * Posts map to url and reports through two lambdas. showLoading is a nullable Boolean, and
     * only an explicit true shows the dialog, so passing null behaves like false.
     */
    protected fun <T : Any> request(
            context: Context?,
            url: String,
            map: Map<String, Any>?,
            onSuccess: (BaseDto<T>) -> Unit,
            onError: (ServerError) -> Unit,
            showLoading: Boolean? = true
    ) {
        HttpRequestUtils.getInstance()
                .toMapRequest(
                        context,
                        url,
                        map,
                        object : BaseCifCallBack<T>() {
                            // Transport failure: the caller gets a ServerError with only msg set
                            // to "网络异常". The logged text ends in "null" when e or its message is
                            // null, because string concatenation of null yields "null".
                            override fun onError(call: Call?, e: Exception?, id: Int) {
                                onError.invoke(ServerError(msg = "网络异常"))
                                SendSensorsDataUtils.getInstance()
                                        .sendEvent("请求错误", "url:$url,error:" + e?.message)
                            }

                            // Checks the same captured showLoading as onAfter, so every dialog
                            // shown here is hidden again there.
                            override fun onBefore(request: Request?, id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.showWaitDialog()
                                }
                            }

                            override fun onAfter(id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.hideWaitDialog()
                                }
                            }

                            // Only a non-null response whose isSuccess() is true counts as
                            // success. A null response and a server-side failure both take the
                            // else branch.
                            override fun onResponse(response: BaseDto<T>?, id: Int) {
                                if (response != null && response.isSuccess()) {
                                    // The whole BaseDto is passed on, so unwrapping its payload is
                                    // left to the caller.
                                    onSuccess.invoke(response)
                                } else {
                                    // code and errorCode are copied, and are null when response is
                                    // null. msg takes the first non-null of message, errorMsg and
                                    // msg, then "数据异常". For example, message null and errorMsg "x"
                                    // gives "x". An empty string is non-null and is kept.
                                    onError.invoke(
                                            ServerError(
                                                    code = response?.code,
                                                    errorCode = response?.errorCode,
                                                    msg = response?.message ?: response?.errorMsg
                                                    ?: response?.msg
                                                    ?: "数据异常"
                                            )
                                    )
                                    // Repeats the same fallback chain, so the logged error text
                                    // always matches the msg handed to onError.
                                    SendSensorsDataUtils.getInstance()
                                            .sendEvent(
                                                    "请求错误",
                                                    "url:$url,error:" + (response?.message
                                                            ?: response?.errorMsg
                                                            ?: response?.msg
                                                            ?: "数据异常")
                                            )
                                }
                            }
                        })
    }

    /**
     * 带请求头的请求
     */
    protected fun <T : Any> requestHeaders(
            context: Context?,
            url: String,
            map: Map<String, Any>?,
            headerMap: Map<String, String>,
            onSuccess: (BaseDto<T>) -> Unit,
            onError: (ServerError) -> Unit,
            showLoading: Boolean? = true
    ) {

        // Same callback logic as request, with headerMap sent through toHeadersMapRequest. Error
        // and dialog handling is copied in all three request methods, so a change to one must be
        // repeated in the others.
        HttpRequestUtils.getInstance()
                .toHeadersMapRequest(
                        context,
                        url,
                        map,
                        headerMap,
                        object : BaseCifCallBack<T>() {
                            // Same transport-failure handling as in request: only msg is set, and
                            // the event carries the exception message.
                            override fun onError(call: Call?, e: Exception?, id: Int) {
                                onError.invoke(ServerError(msg = "网络异常"))
                                SendSensorsDataUtils.getInstance()
                                        .sendEvent("请求错误", "url:$url,error:" + e?.message)
                            }

                            override fun onBefore(request: Request?, id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.showWaitDialog()
                                }
                            }

                            override fun onAfter(id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.hideWaitDialog()
                                }
                            }

                            // Same success test and message fallback as request.
                            override fun onResponse(response: BaseDto<T>?, id: Int) {
                                if (response != null && response.isSuccess()) {
                                    onSuccess.invoke(response)
                                } else {
                                    onError.invoke(
                                            ServerError(
                                                    code = response?.code,
                                                    errorCode = response?.errorCode,
                                                    msg = response?.message ?: response?.errorMsg
                                                    ?: response?.msg
                                                    ?: "数据异常"
                                            )
                                    )
                                    // The event text uses the same fallback chain as the msg
                                    // handed to onError.
                                    SendSensorsDataUtils.getInstance()
                                            .sendEvent(
                                                    "请求错误",
                                                    "url:$url,error:" + (response?.message
                                                            ?: response?.errorMsg
                                                            ?: response?.msg
                                                            ?: "数据异常")
                                            )
                                }
                            }
                        })
    }

    /**
     * get请求
     */
    protected fun <T : Any> requestGet(
            context: Context?,
            url: String,
            map: Map<String, String>,
            onSuccess: (BaseDto<T>) -> Unit,
            onError: (ServerError) -> Unit,
            showLoading: Boolean? = true
    ) {

        // Unlike the other two methods, the parameter map is non-null and its values must be
        // String.
        HttpRequestUtils.getInstance()
                .toGetRequest(
                        context,
                        url,
                        map,
                        object : BaseCifCallBack<T>() {
                            // Network failure reports "网络异常" exactly as in the other two request
                            // methods.
                            override fun onError(call: Call?, e: Exception?, id: Int) {
                                onError.invoke(ServerError(msg = "网络异常"))
                                SendSensorsDataUtils.getInstance()
                                        .sendEvent("请求错误", "url:$url,error:" + e?.message)
                            }

                            override fun onBefore(request: Request?, id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.showWaitDialog()
                                }
                            }

                            // Hiding depends only on showLoading, not on whether the request
                            // succeeded.
                            override fun onAfter(id: Int) {
                                if (showLoading == true) {
                                    WaitDialogManager.hideWaitDialog()
                                }
                            }

                            // A null response or one whose isSuccess() is false is reported
                            // through onError.
                            override fun onResponse(response: BaseDto<T>?, id: Int) {
                                if (response != null && response.isSuccess()) {
                                    onSuccess.invoke(response)
                                } else {
                                    onError.invoke(
                                            ServerError(
                                                    code = response?.code,
                                                    errorCode = response?.errorCode,
                                                    msg = response?.message ?: response?.errorMsg
                                                    ?: response?.msg
                                                    ?: "数据异常"
                                            )
                                    )
                                    // The event carries the same message the caller received.
                                    SendSensorsDataUtils.getInstance()
                                            .sendEvent(
                                                    "请求错误",
                                                    "url:$url,error:" + (response?.message
                                                            ?: response?.errorMsg
                                                            ?: response?.msg
                                                            ?: "数据异常")
                                            )
                                }
                            }
                        })
    }

    /**
     * 取消请求
     */
    protected fun cancelRequest(tag: Any) {
        // Only calls registered with OkHttpUtils under this same tag object are cancelled. A tag
        // that matches nothing has no effect.
        OkHttpUtils.getInstance().cancelTag(tag)
    }

}
