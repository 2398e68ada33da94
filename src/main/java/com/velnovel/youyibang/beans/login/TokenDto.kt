/*
 * Carries only the two session credentials, under the same keys LoginDto uses, as read-only
 * values.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenDto(
        @SerializedName("baseCifLoginToken")
        val baseCifLoginToken:String? = "",
        @SerializedName("baseCifSessionKey")
        val baseCifSessionKey:String? = ""
):Serializable
