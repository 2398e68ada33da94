/*
 * Wraps a server reply whose success and payload fields vary between endpoints: success can come
 * from code, success or status, and the payload from data or result. isSuccess combines these
 * flags into one answer. The two parse methods turn a loosely typed payload into a typed object.
 */
package com.dratezo.call.net

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

data class BaseDto<T>(
    @SerializedName("callId")
    val callId: String? = "",
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorMsg")
    val errorMsg: String? = "",
    @SerializedName("result")
    val result: T? = null,
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("traceId")
    val traceId: String? = "",
    @SerializedName("msg")
    val msg: String? = ""
) : Serializable {
    val isSuccess: Boolean
        get() {
            // Because && binds tighter than ||, any one of these makes the reply a success: code
            // 0, code null with success true, code 200, status 200, or status 0. For example, code
            // 500 with status 0 still gives true.
            return if (code != null && code == 0 || code == null && success == true) true else code != null && code == 200 || status != null && status == 200 || status != null && status == 0
        }

    @Suppress("UNCHECKED_CAST")
    fun getDataParse(aClass: Class<*>): T {
        // Turns data back into JSON and parses it as aClass, so a payload Gson read as a generic
        // map becomes the requested type. The result is cast to T unchecked, so a class that does
        // not match T fails only where the caller uses the value.
        return Gson().run { fromJson(toJson(this@BaseDto.data), aClass as Type) }
    }

    @Suppress("UNCHECKED_CAST")
    fun getResultParse(aClass: Class<*>): T {
        // Same JSON round trip as getDataParse, applied to result.
        return Gson().run { fromJson(toJson(this@BaseDto.result), aClass as Type) }
    }

}
