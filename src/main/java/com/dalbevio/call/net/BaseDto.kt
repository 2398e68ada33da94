/*
 * Wraps a backend response whose payload may arrive under result or data, alongside several status
 * fields; isSuccess folds those fields into one verdict, and the parse methods re-read the payload
 * as a given class.
 */
package com.dalbevio.call.net

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

/**
 * des:针对共用接口数据格式的处理类，若项目接口与此类格式不符，请单独处理
 */
data class BaseDto<T>(
    @SerializedName("callId")
    val callId: String? = "",
    /**
     * 结果码
     */
    @SerializedName("errorCode")
    val errorCode: String? = "",
    @SerializedName("errorMsg")
    val errorMsg: String? = "",
    /**
     * 结果
     */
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
    /**
     * True if any one check holds, so code 500 with status 0 still counts as success, and a null
     * code leaves the verdict to success or status.
     */
    fun isSuccess(): Boolean {
        return (code == null && success == true) ||
                (code != null && code == 0) ||
                (code != null && code == 200) ||
                (status != null && status == 200) ||
                (status != null && status == 0)
    }

    /**
     * Round-trips data through JSON, so a payload that Gson read as a generic map becomes an
     * instance of t; the cast to T is unchecked.
     */
    fun getDataParse(t: Class<*>): T? {
        val gson = Gson()
        return gson.fromJson<Any?>(gson.toJson(data), t as Type) as T?
    }

    fun getResultParse(t: Class<*>): T? {
        val gson = Gson()
        return gson.fromJson<Any?>(gson.toJson(result), t as Type) as T?
    }

}
