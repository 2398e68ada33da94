/*
 * Turns an OkHttp response body into a BaseDto for the callback framework. It returns null when
 * there is no body or when parsing throws. The error and response hooks are empty, so subclasses
 * override them to act on results.
 */
package com.dratezo.common.net

import com.dratezo.model_network.okhttputils.callback.Callback
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Response

open class BaseCifCallBack<T> : Callback<BaseDto<T>>() {

    override fun parseNetworkResponse(response: Response?, id: Int): BaseDto<T>? {
        return try {
            val gson = Gson()
            val string = if (response == null || response.body == null) {
                null
            } else {
                // The body can be read only once, so it is kept in this string for both parses
                // below.
                response.body?.string()
            }
            if (gson.fromJson(string, BaseDto::class.java) is BaseDto<*>) {
                // Gson is given the raw BaseDto class, so the cast to BaseDto<T> is unchecked.
                gson.fromJson(string, BaseDto::class.java) as BaseDto<T>
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onError(call: Call?, e: Exception?, id: Int) {

    }

    override fun onResponse(response: BaseDto<T>?, id: Int) {

    }

}
