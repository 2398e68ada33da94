/*
 * Holds a common response envelope with several alternative payload and status fields. It offers
 * typed re-parsing of the payload and a success check.
 */
package com.dratezo.common.net

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * des  基础bean,用于解析
 */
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
    val msg: String? = "",
) : Serializable {

    /**
     * Round-trips data through JSON to turn Gson's generic maps or lists into an instance of
     * aClass. A null data serializes to "null" and comes back as null.
     */
    fun getDataParse(aClass: Class<*>): T? {
        return Gson().fromJson<Any>(Gson().toJson(data), aClass) as T?
    }

    fun getResultParse(aClass: Class<*>): T? {
        return Gson().fromJson<Any>(Gson().toJson(result), aClass) as T?
    }

    /**
     * When code is present, success means code 0 or 200, or status 200; for example, code 500 with
     * status 200 is true. Without code, status 200 or success true counts.
     */
    fun isSuccess(): Boolean {
        return if (code != null) {
            code == 0 || code == 200 || status == 200
        } else {
            status == 200 || success == true
        }
    }
}
