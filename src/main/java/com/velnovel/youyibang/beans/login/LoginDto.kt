/*
 * Holds the login reply that Gson maps from JSON, one property per key named in @SerializedName,
 * and can be written out whole by Java serialization.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Almost every property is nullable with an empty or zero default, but businessUserNo has no
 * default; the token pair, businessUserNo and both password-expiry fields are var, so they can be
 * reassigned after parsing.
 */
data class LoginDto(
        @SerializedName("baseCifLoginToken")
        var baseCifLoginToken:String? = "",
        @SerializedName("baseCifSessionKey")
        var baseCifSessionKey:String? = "",
        @SerializedName("mobile")
        val mobile:String? = "",
        @SerializedName("newUserFlag")
        val newUserFlag:Boolean? = false,
        @SerializedName("registerAt")
        val registerAt:String? = "",
        @SerializedName("tokenTimeOut")
        val tokenTimeOut:Long? = 0,
        @SerializedName("ucToken")
        val ucToken:String? = "",
        @SerializedName("userLevel")
        val userLevel:Int? = 0,
        @SerializedName("userNo")
        val userNo:String? = "",
        @SerializedName("businessUserNo")
        var businessUserNo:Double?,
        @SerializedName("wxEncSession")
        val wxEncSession:String? = "",
        @SerializedName("wxOpenid")
        val wxOpenid:String? = "",
        @SerializedName("wxUnionId")
        val wxUnionId:String? = "",
        @SerializedName("passwordExpireFlag")
        var passwordExpireFlag: String = "",
        @SerializedName("passwordExpiredHit")
        var passwordExpiredHit: String = ""
):Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var verifyCode:String? = null
}
