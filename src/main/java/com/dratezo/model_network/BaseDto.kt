/*
 * Generic response envelope that Gson maps from JSON. It carries fields for several response
 * shapes, so the payload may arrive in either data or result.
 */
package com.dratezo.model_network

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//接口返回格式
data class BaseDto<T>(
    @SerializedName("callId") val callId: String? = "",
    @SerializedName("errorCode") val errorCode: String? = "",
    @SerializedName("errorMsg") val errorMsg: String? = "",
    @SerializedName("result") val result: T? = null,
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = "",
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("traceId") val traceId: String? = "",
    @SerializedName("msg") val msg: String? = ""
) : Serializable {
    fun isSuccess(): Boolean {
        // Success depends only on whether a payload is present. The success flag, code and
        // errorCode are ignored, so success=true with neither data nor result returns false.
        return data != null || result != null
    }
}
